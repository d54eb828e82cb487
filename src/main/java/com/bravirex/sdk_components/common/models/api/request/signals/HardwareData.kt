/*
 * Holds device hardware and system readings as a kotlinx-serializable request signal payload.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates missing keys; three fields map to
 * differently spelled JSON keys.
 */
@Serializable
data class HardwareData(
    val systemVersion: String? = null,
    @SerialName("boottime") val bootTime: Int? = null,
    @SerialName("processorNumber") val numberOfProcessors: String? = null,
    val systemName: String? = null,
    @SerialName("lowPowermodeEnabled") val isLowPowerModeEnabled: Boolean? = null,
    val physicalMemory: String? = null,
)
