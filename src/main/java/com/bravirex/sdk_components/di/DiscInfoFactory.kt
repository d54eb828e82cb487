/*
 * Builds a DiscInfo for Koin from the unqualified Application in the calling scope, creating a new
 * one on every invoke and ignoring parameters.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiscInfoFactory : (Scope, ParametersHolder) -> DiscInfo {
    override fun invoke(scope: Scope, parameter: ParametersHolder): DiscInfo =
        DiscInfo(scope.get(Application::class, null, null))
}
