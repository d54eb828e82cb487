/*
 * Turns the outcome of skipping a document hint into a StepVerificationResult that holds only an
 * error, never data. A join-room input passes only with status code 200. A processed response
 * passes its error through toVerificationError.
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
 * Данные ответа на пропуск хинта домена
 */
internal class DocHintSkipMapper : VerificationResultMapper<Any>() {

    /**
     * A null status or null code compares unequal to 200, so it fails the same way as a non-200
     * code, for example 404.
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
