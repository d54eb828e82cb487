/*
 * Bundles twelve groups of collected signals into one kotlinx.serialization object, so they encode
 * as a single payload keyed by the SerialName values, not the property names.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property is nullable or defaulted, so decoding fails if any of the twelve keys is missing.
 */
@Serializable
data class SignalsData(
    @SerialName("device")
    val deviceData: DeviceData,
    @SerialName("bluetooth")
    val bluetoothData: BlueToothData,
    @SerialName("network")
    val networkData: NetworkData,
    @SerialName("locale")
    val localData: LocalData,
    @SerialName("carrier")
    val carrierData: CarrierData,
    @SerialName("hardware")
    val hardwareData: HardwareData,
    @SerialName("screen")
    val screenData: ScreenData,
    @SerialName("sensors")
    val sensorsData: SensorsData,
    @SerialName("audio")
    val audioData: AudioData,
    @SerialName("disk")
    val discData: DiscData,
    @SerialName("battery")
    val batteryData: BatteryData,
    @SerialName("application")
    val applicationData: ApplicationData
)
