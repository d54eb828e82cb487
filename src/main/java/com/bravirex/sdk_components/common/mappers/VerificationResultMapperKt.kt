/*
 * Extension functions that turn verification error and result responses into clean verification
 * models, using the supplied Json instance to parse embedded error payloads.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationDataResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResult
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationResultResponse
import kotlinx.serialization.json.Json

/**
 * Returns null when the response has no error code. Otherwise it looks up the
 * MediaVerificationError by code and pairs it with the details passed in, which default to null.
 */
fun VerificationErrorResponse.toVerificationError(errorDetails: ErrorDetails? = null): VerificationError? {
    val errorCodeResponse = verificationErrorCodeResponse
    if (errorCodeResponse != null) {
        val error = MediaVerificationError.byId(errorCodeResponse.verificationProcessErrorCode)
        return VerificationError(error, errorDetails)
    }
    return null
}

/**
 * A missing group becomes index 0. The error response is parsed twice with the same Json, once for
 * the display text and once for the result error. Only inputId is kept from the verification data.
 */
fun VerificationResultResponse.toVerificationResult(json: Json): VerificationResult = VerificationResult(
    id = id,
    groupIdx = group ?: 0,
    optional = optional,
    text = errorResponse?.toErrorDetailResponse(json)?.text,
    verificationDataResult = verificationData?.let { VerificationDataResult(inputId = it.inputId) },
    verificationResultError = errorResponse?.toVerificationResultError(json)
)
