package com.bravirex.sdk_components.feature_data.esign.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class ESignMapper : VerificationResultMapper<String>() {

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<String> {
        return StepVerificationResult(
            error = if (input.inputData == null) {
                VerificationError(type = MediaVerificationError.OTHER)
            } else {
                null
            }
        )
    }

    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<String> {
        // Only the error is filled in, converted from the server response.
        return StepVerificationResult(error = verificationErrorResponse.toVerificationError())
    }
}
