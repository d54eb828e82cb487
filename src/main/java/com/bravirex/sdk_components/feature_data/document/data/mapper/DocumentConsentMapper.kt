/*
 * Maps the outcome of sending consent to processing into String-typed StepVerificationResult
 * values, though neither method ever fills in data. The join-room path fails with
 * MediaVerificationError.OTHER when the input has no inputData. The processed path carries only
 * the error taken from the error response.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

/**
 * Маппер результата на отправку согласия на обработку
 */
internal class DocumentConsentMapper : VerificationResultMapper<String>() {

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> {
        return StepVerificationResult(
            error = if (input.inputData == null) VerificationError(MediaVerificationError.OTHER) else null
        )
    }

    /**
     * Unlike DocUploadMapper, this keeps nothing from the error response except the converted
     * error.
     */
    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<String> {
        val error = verificationErrorResponse.toVerificationError()
        return StepVerificationResult(
            error = error
        )
    }
}
