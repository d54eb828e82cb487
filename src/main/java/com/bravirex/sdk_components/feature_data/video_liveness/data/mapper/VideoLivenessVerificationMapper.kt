/*
 * Maps video liveness step outcomes into StepVerificationResult values that carry only an error or
 * null.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

class VideoLivenessVerificationMapper : VerificationResultMapper<Any?>() {

    /**
     * Unlike the selfie mapper, success depends on the input status. Only a code of exactly 200
     * clears the error, while a null status or any other code, such as 201 or 500, yields
     * MediaVerificationError.OTHER.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<*> =
        StepVerificationResult<Any?>(
            error = if (input.status?.code == 200) null else VerificationError(MediaVerificationError.OTHER)
        )

    /**
     * Server error responses go through the shared toVerificationError extension.
     */
    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<*> =
        StepVerificationResult<Any?>(
            error = verificationErrorResponse.toVerificationError()
        )
}
