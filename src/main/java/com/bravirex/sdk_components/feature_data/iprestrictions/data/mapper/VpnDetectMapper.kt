/*
 * Converts connection-data verification outcomes into StepVerificationResult values with no
 * payload and restriction details. Results come from two sources: the room-join input status and a
 * processed error response. The join path hard-codes the VPN-detected error type. The processed
 * path lets the response decide the type. Both paths default optional to false and attempts left
 * to 0 when those fields are absent.
 */
package com.bravirex.sdk_components.feature_data.iprestrictions.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class VpnDetectMapper : VerificationResultMapper<Any?>() {
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<*> {
        // A null status or any other code, such as 403, counts as not finished and produces an
        // error.
        val isInputFinished = input.status?.code == 200
        val verificationError = if (isInputFinished) {
            null
        } else {
            VerificationError(
                type = MediaVerificationError.CONNECTION_DATA_VPN_DETECTED,
                details = ErrorDetails.RestrictionErrorDetails(
                    optional = input.error?.optional ?: false,
                    triesCount = input.error?.inputErrorDetail?.attemptsLeft ?: 0
                )
            )
        }
        // Success is expressed only by a null error, since the result carries no data.
        return StepVerificationResult<Unit>(error = verificationError)
    }

    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<*> {
        val verificationErrorDetailsResponse = verificationErrorResponse
            .verificationErrorCodeResponse
            ?.verificationErrorDetailsResponse

        // The error type here comes from the response through toVerificationError and is not fixed
        // to VPN-detected, unlike the join-room path.
        return StepVerificationResult<Unit>(
            error = verificationErrorResponse.toVerificationError(
                errorDetails = ErrorDetails.RestrictionErrorDetails(
                    optional = verificationErrorResponse.optional ?: false,
                    triesCount = verificationErrorDetailsResponse?.attemptsLeft ?: 0
                )
            )
        )
    }
}
