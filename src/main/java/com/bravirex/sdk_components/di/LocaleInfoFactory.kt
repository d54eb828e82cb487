/*
 * Builds a LocaleInfo for Koin from the unqualified Application in the calling scope, creating a
 * new one on every invoke and ignoring parameters.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocaleInfoFactory : (Scope, ParametersHolder) -> LocaleInfo {
    override fun invoke(scope: Scope, parameter: ParametersHolder): LocaleInfo =
        LocaleInfo(scope.get(Application::class, null, null))
}
