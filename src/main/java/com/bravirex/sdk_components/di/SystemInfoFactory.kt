/*
 * Builds a SystemInfo for Koin from the unqualified Application in the calling scope, creating a
 * new one on every invoke and ignoring parameters.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SystemInfoFactory : (Scope, ParametersHolder) -> SystemInfo {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SystemInfo =
        SystemInfo(scope.get(Application::class, null, null))
}
