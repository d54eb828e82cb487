/*
 * Converts the outcomes of submitting an email address into StepVerificationResult<String> values
 * for the shared VerificationResultMapper base. One path checks the local Input after joining and
 * sets a generic OTHER error when no input data is present. The other path turns a server error
 * response into a verification error.
 */
package com.bravirex.sdk_components.feature_data.email.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class EmailSubmissionMapper : VerificationResultMapper<String>() {
    /**
     * The error is set only when inputData is null: takeIf returns null for present data, so the
     * result then carries no error. For example, a null inputData gives an error of type OTHER.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> = StepVerificationResult(
        error = VerificationError(
            type = MediaVerificationError.OTHER
        ).takeIf { input.inputData == null }
    )

    /**
     * Every processed response maps to a result built only from the error that toVerificationError
     * derives; no other argument is passed.
     */
    override fun inputProcessedMapper(
        verificationErrorResponse: VerificationErrorResponse
    ): StepVerificationResult<String> = StepVerificationResult(
        error = verificationErrorResponse.toVerificationError()
    )
}
