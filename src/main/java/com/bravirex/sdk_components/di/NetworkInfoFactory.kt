/*
 * Builds a NetworkInfo for Koin from the unqualified Application in the calling scope, creating a
 * new one on every invoke and ignoring parameters.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkInfoFactory : (Scope, ParametersHolder) -> NetworkInfo {
    override fun invoke(scope: Scope, parameter: ParametersHolder): NetworkInfo =
        NetworkInfo(scope.get(Application::class, null, null))
}
