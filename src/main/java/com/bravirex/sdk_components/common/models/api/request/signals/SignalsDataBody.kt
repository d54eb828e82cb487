/*
 * Serializable request body that sends signal data under the JSON key mobileSignal, alongside
 * verificationId.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignalsDataBody(
    @SerialName("verificationId")
    val verificationId: String,
    @SerialName("mobileSignal")
    val signalsData: SignalsData
)
