/*
 * Turns the outcome of a custom document upload into a StepVerificationResult that carries only an
 * error, never data. The join-room path judges success by the status code alone. The processed
 * path takes its error from the server's error response.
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
 * Данные ответа на загрузку из кастомной верефикации для домена
 */
internal class CustomDocUploadMapper : VerificationResultMapper<Any>() {

    /**
     * Only a status code of exactly 200 counts as success. Any other code, such as 201, or a
     * missing status gives VerificationError with MediaVerificationError.OTHER.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<Any> {
        return StepVerificationResult(
            error = if (input.status?.code == 200) null else VerificationError(MediaVerificationError.OTHER)
        )
    }

    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Any> {
        return StepVerificationResult(
            error = verificationErrorResponse.toVerificationError()
        )
    }
}
