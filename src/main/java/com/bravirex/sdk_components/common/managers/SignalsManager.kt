/*
 * Gathers readings from the injected device-info providers and maps each one into its section of a
 * signals request with extension mappers. The sections are wrapped together with a verification id
 * and handed back as an org.json JSONObject under the name "trackSignals". Control runs in one
 * direction: createSignalsDataBody calls generateSignalsData, wraps the result in SignalsDataBody,
 * and encodes it with the injected Json instance. No state is kept between calls.
 */
package com.bravirex.sdk_components.common.managers

import com.bravirex.sdk_components.common.mappers.toAudioData
import com.bravirex.sdk_components.common.mappers.toBatteryData
import com.bravirex.sdk_components.common.mappers.toBlueToothData
import com.bravirex.sdk_components.common.mappers.toCarrierData
import com.bravirex.sdk_components.common.mappers.toDeviceData
import com.bravirex.sdk_components.common.mappers.toDiscData
import com.bravirex.sdk_components.common.mappers.toHardwareData
import com.bravirex.sdk_components.common.mappers.toLocalData
import com.bravirex.sdk_components.common.mappers.toNetworkData
import com.bravirex.sdk_components.common.mappers.toScreenData
import com.bravirex.sdk_components.common.mappers.toSensorsData
import com.bravirex.sdk_components.common.models.api.request.signals.ApplicationData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsJsonData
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

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import org.json.JSONObject

class SignalsManager(
    private val blueToothInfo: BlueToothInfo,
    private val commonInfo: CommonInfo,
    private val networkInfo: NetworkInfo,
    private val localeInfo: LocaleInfo,
    private val carrierInfo: CarrierInfo,
    private val systemInfo: SystemInfo,
    private val sensorInfo: SensorInfo,
    private val discInfo: DiscInfo,
    private val batteryInfo: BatteryInfo,
    private val cpuInfo: CpuInfo,
    private val json: Json
) {
    /**
     * Builds one SignalsData per call. systemInfo feeds four sections: device (with commonInfo),
     * hardware (with cpuInfo), screen and audio. applicationData is a default-constructed
     * ApplicationData and is not taken from any provider.
     */
    private fun generateSignalsData() = SignalsData(
        deviceData = commonInfo.toDeviceData(systemInfo),
        networkData = networkInfo.toNetworkData(),
        bluetoothData = blueToothInfo.toBlueToothData(),
        localData = localeInfo.toLocalData(),
        carrierData = carrierInfo.toCarrierData(),
        hardwareData = systemInfo.toHardwareData(cpuInfo),
        screenData = systemInfo.toScreenData(),
        sensorsData = sensorInfo.toSensorsData(),
        audioData = systemInfo.toAudioData(),
        discData = discInfo.toDiscData(),
        batteryData = batteryInfo.toBatteryData(),
        applicationData = ApplicationData()
    )

    /**
     * verificationId goes into the body unchanged, and a fresh signals snapshot is built on each
     * call.
     */
    fun createSignalsDataBody(
        verificationId: String
    ): SignalsJsonData {
        val signalsDataBody = SignalsDataBody(
            verificationId = verificationId,
            signalsData = generateSignalsData()
        )

        // The SignalsDataBody serializer is looked up through the injected Json's
        // serializersModule, so that instance's configuration shapes the output. Turning the
        // element into JSON text lets org.json parse it, which bridges the kotlinx and org.json
        // types.
        val body = json.encodeToJsonElement<SignalsDataBody>(json.serializersModule.serializer(), signalsDataBody)
            .toString()

        // "trackSignals" is passed as the first argument of SignalsJsonData, next to the parsed
        // body object.
        return SignalsJsonData("trackSignals", JSONObject(body))
    }
}
