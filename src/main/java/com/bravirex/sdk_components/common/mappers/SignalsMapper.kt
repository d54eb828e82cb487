/*
 * Turns readings from the device info helpers into the request models of the signals payload. Each
 * mapper calls its helper's getters and places the results in the matching model. Several numeric
 * readings, such as volume, battery percentage, core count and screen metrics, are converted to
 * strings. Device make, model and OS version come straight from Build rather than from the
 * helpers. The device and hardware mappers each need a second helper passed in.
 */
package com.bravirex.sdk_components.common.mappers

import android.os.Build
import com.bravirex.sdk_components.common.models.api.request.signals.AudioData
import com.bravirex.sdk_components.common.models.api.request.signals.BatteryData
import com.bravirex.sdk_components.common.models.api.request.signals.BlueToothData
import com.bravirex.sdk_components.common.models.api.request.signals.CarrierData
import com.bravirex.sdk_components.common.models.api.request.signals.DeviceData
import com.bravirex.sdk_components.common.models.api.request.signals.DiscData
import com.bravirex.sdk_components.common.models.api.request.signals.HardwareData
import com.bravirex.sdk_components.common.models.api.request.signals.LocalData
import com.bravirex.sdk_components.common.models.api.request.signals.NetworkData
import com.bravirex.sdk_components.common.models.api.request.signals.ScreenData
import com.bravirex.sdk_components.common.models.api.request.signals.SensorsData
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

/**
 * The volume reading is sent in its string form.
 */
internal fun SystemInfo.toAudioData(): AudioData {
    return AudioData(
        getAudioVolume().toString()
    )
}

/**
 * Battery percentage is converted to a string, while the status value passes through as returned.
 */
internal fun BatteryInfo.toBatteryData(): BatteryData {
    return BatteryData(
        getBatteryPercentage().toString(),
        getBatteryStatus()
    )
}

/**
 * Carries only the availability flag.
 */
internal fun BlueToothInfo.toBlueToothData(): BlueToothData {
    return BlueToothData(isAvailable = available())
}

internal fun CarrierInfo.toCarrierData(): CarrierData =
    CarrierData(
        isVoip = isVoip(),
        carrierName = carrierName(),
        carrierCountryIso = carrierCountryIso()
    )

/**
 * Manufacturer and model come from Build, not from CommonInfo. Orientation is read from the
 * SystemInfo passed in, so callers must supply both helpers.
 */
internal fun CommonInfo.toDeviceData(systemInfo: SystemInfo): DeviceData = DeviceData(
    name = Build.MANUFACTURER,
    model = Build.MODEL,
    deviceId = getAndroidId(),
    isSimulator = isEmulator(),
    orientation = systemInfo.getOrientation()
)

/**
 * Used, free and total disc space are passed by position in that order, so they must follow the
 * DiscData parameter order.
 */
internal fun DiscInfo.toDiscData(): DiscData {
    return DiscData(
        discSpaceUsed(),
        discSpaceFree(),
        discSpaceTotal()
    )
}

/**
 * The system name is the fixed string "Android" and the version is Build.VERSION.RELEASE. The core
 * count comes from the separate CpuInfo and is sent as a string.
 */
internal fun SystemInfo.toHardwareData(cpuInfo: CpuInfo): HardwareData {
    return HardwareData(
        systemVersion = Build.VERSION.RELEASE,
        bootTime = getBootTimeInSeconds(),
        numberOfProcessors = cpuInfo.getNumCores().toString(),
        systemName = "Android",
        isLowPowerModeEnabled = lowPowerModeEnabled(),
        physicalMemory = getTotalRAMInGB()
    )
}

/**
 * Arguments are positional, so their order must match the LocalData constructor: language, time
 * zone, zone name, country, currency, currency symbol, metric flag.
 */
internal fun LocaleInfo.toLocalData(): LocalData =
    LocalData(
        currentLanguage(),
        currentTimeZone(),
        currentTimeZoneName(),
        currentCountry(),
        currentCurrency(),
        currentCurrencySymbol(),
        usesMetricSystem()
    )

/**
 * Cellular and Wi-Fi are separate flags, so both can be reported at once.
 */
internal fun NetworkInfo.toNetworkData(): NetworkData {
    return NetworkData(
        isConnectedViaCellular = isCellularConnected(),
        isConnectedViaWiFi = isWifiConnected()
    )
}

/**
 * Width, height and brightness are each converted to strings and passed by position in that order.
 */
internal fun SystemInfo.toScreenData(): ScreenData {
    return ScreenData(
        getScreenWidth().toString(),
        getScreenHeight().toString(),
        getScreenBrightness().toString()
    )
}

/**
 * The four sensor flags are passed by position, so reordering them would swap the fields.
 */
internal fun SensorInfo.toSensorsData(): SensorsData {
    return SensorsData(
        hasAccelerometer(),
        hasGyroscope(),
        hasMagnetometer(),
        hasDeviceMotion()
    )
}
