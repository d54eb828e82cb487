/*
 * Builds a CommonInfo for Koin from the unqualified Application in the calling scope, creating a
 * new one on every invoke and ignoring parameters.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonInfoFactory : (Scope, ParametersHolder) -> CommonInfo {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CommonInfo =
        CommonInfo(scope.get(Application::class, null, null))
}
