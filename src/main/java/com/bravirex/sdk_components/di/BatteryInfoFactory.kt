/*
 * Builds a BatteryInfo for Koin from the unqualified Application in the calling scope, creating a
 * new one on every invoke and ignoring parameters.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BatteryInfoFactory : (Scope, ParametersHolder) -> BatteryInfo {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BatteryInfo =
        BatteryInfo(scope.get(Application::class, null, null))
}
