package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The created verification: its id, the identity it belongs to and the data its inputs start
 * with (the voice liveness text, the consents to sign).
 */
@Serializable
data class CreateVerificationResponse(
    @SerialName("id") val verificationId: String,
    @SerialName("identity") val identityId: String,
    val inputData: CreateVerificationInputDataResponse? = null,
) {
    val consents: List<Consent>? get() = inputData?.consent
}
