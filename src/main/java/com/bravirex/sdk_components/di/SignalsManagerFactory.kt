/*
 * Assembles a SignalsManager for Koin from ten device-info collectors and a Json instance, each
 * resolved without a qualifier from the calling scope. The parameters passed with the request are
 * never read. Every one of these eleven types needs a definition reachable from the scope, because
 * a single failed lookup aborts the whole construction.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.SignalsManager
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json

internal object SignalsManagerFactory : (Scope, ParametersHolder) -> SignalsManager {
    /**
     * Arguments are passed by position, so this order has to follow the SignalsManager
     * constructor's parameter order. The lookups run top to bottom, so a failure surfaces at the
     * first type that is not registered.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): SignalsManager =
        SignalsManager(
            scope.get(BlueToothInfo::class, null, null),
            scope.get(CommonInfo::class, null, null),
            scope.get(NetworkInfo::class, null, null),
            scope.get(LocaleInfo::class, null, null),
            scope.get(CarrierInfo::class, null, null),
            scope.get(SystemInfo::class, null, null),
            scope.get(SensorInfo::class, null, null),
            scope.get(DiscInfo::class, null, null),
            scope.get(BatteryInfo::class, null, null),
            scope.get(CpuInfo::class, null, null),
            scope.get(Json::class, null, null)
        )
}
