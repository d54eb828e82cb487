/*
 * Turns verification outcomes for the location step into StepVerificationResult values that carry
 * no payload in either case. The results differ only in whether an error is set.
 */
package com.bravirex.sdk_components.feature_data.location.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

class UploadLocationMapper : VerificationResultMapper<String>() {

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> {
        // Any non-null inputData counts as success with a null error, while null inputData yields
        // the generic OTHER media error.
        return if (input.inputData != null) {
            StepVerificationResult(
                error = null
            )
        } else {
            StepVerificationResult(
                error = VerificationError(MediaVerificationError.OTHER)
            )
        }
    }

    /**
     * Passes the server's error response through the shared toVerificationError extension and sets
     * nothing else on the result.
     */
    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<String> {
        return StepVerificationResult(
            error = verificationErrorResponse.toVerificationError()
        )
    }
}
