/*
 * Maps the JSON keys data and error onto renamed properties. Every field defaults to null, so any
 * key may be missing when decoding.
 */
package com.bravirex.sdk_components.common.models.api.response.error

import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetailsResponse
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A "verification.input.processed" event read for its outcome: the input's data and, when it
 * failed, the error code and details.
 */
@Serializable
data class VerificationErrorResponse(
    val id: String? = null,
    val optional: Boolean? = null,
    @SerialName("data") val docUploadResponse: DocUploadResponse? = null,
    @SerialName("error") val verificationErrorCodeResponse: VerificationErrorCodeResponse? = null,
) {
    /**
     * Shortcut to the nested details; it is null when either error or its details is absent.
     */
    val verificationErrorDetailsResponse: ErrorDetailsResponse?
        get() = verificationErrorCodeResponse?.verificationErrorDetailsResponse
}

/**
 * The error object: a code key and a details key, both optional.
 */
@Serializable
data class VerificationErrorCodeResponse(
    @SerialName("code") val verificationProcessErrorCode: String? = null,
    @SerialName("details") val verificationErrorDetailsResponse: ErrorDetailsResponse? = null,
)
