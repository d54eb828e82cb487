/*
 * Holds location settings decoded by kotlinx.serialization: whether the location step is
 * mandatory, a target accuracy, and a whole-number timeout.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when "mandatory", "accuracy" or "timeout" is missing.
 */
@Serializable
data class LocationAccuracyParams(
    @SerialName("mandatory") val isLocationFlowMandatory: Boolean,
    @SerialName("accuracy") val locationAccuracy: Float,
    @SerialName("timeout") val timeOutInSeconds: Int,
)
