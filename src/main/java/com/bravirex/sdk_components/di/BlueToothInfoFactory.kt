/*
 * Builds a BlueToothInfo for Koin from the unqualified Application found in the calling scope,
 * creating a new one on every invoke and ignoring parameters.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlueToothInfoFactory : (Scope, ParametersHolder) -> BlueToothInfo {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BlueToothInfo =
        BlueToothInfo(scope.get(Application::class, null, null))
}
