/*
 * Builds a CarrierInfo for Koin from the unqualified Application in the calling scope, creating a
 * new one on every invoke and ignoring parameters.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CarrierInfoFactory : (Scope, ParametersHolder) -> CarrierInfo {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CarrierInfo =
        CarrierInfo(scope.get(Application::class, null, null))
}
