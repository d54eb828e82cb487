/*
 * Builds a SensorInfo for Koin from the unqualified Application in the calling scope, creating a
 * new one on every invoke and ignoring parameters.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SensorInfoFactory : (Scope, ParametersHolder) -> SensorInfo {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SensorInfo =
        SensorInfo(scope.get(Application::class, null, null))
}
