/*
 * Maps the outcome of uploading document photos into StepVerificationResult values typed with
 * DocUploadResponse. The join-room path checks only whether the input carries data. The processed
 * path forwards the error from the error response, together with any DocUploadResponse it
 * contains.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse

/**
 * Маппер результата на загрузку фоток из домена
 */
internal class DocUploadMapper : VerificationResultMapper<DocUploadResponse>() {

    /**
     * The only test is whether inputData is present; its content is not inspected. A null value
     * becomes MediaVerificationError.OTHER.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<DocUploadResponse> {
        return StepVerificationResult(
            error = if (input.inputData == null) VerificationError(MediaVerificationError.OTHER) else null
        )
    }

    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<DocUploadResponse> {
        val error = verificationErrorResponse.toVerificationError()
        val result = verificationErrorResponse.docUploadResponse
        // When docUploadResponse is present, it is returned alongside the error, so one result can
        // hold data and an error at once. Otherwise only the error is set.
        return if (result != null) {
            StepVerificationResult(
                data = result,
                error = error
            )
        } else StepVerificationResult(
            error = error
        )
    }
}
