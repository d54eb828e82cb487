/*
 * Turns a video agreement step's outcome into a StepVerificationResult for the shared
 * VerificationResultMapper base. A join-room Input succeeds only on status code 200. Every
 * processed error response becomes an error result through toVerificationError, with no extra
 * details.
 */
package com.bravirex.sdk_components.feature_data.videokyc.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

class VideoKYCVerificationMapper : VerificationResultMapper<Any?>() {

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<*> {
        return StepVerificationResult<Any?>(
            error = if (input.status?.code == 200) null else {
                VerificationError(type = MediaVerificationError.OTHER)
            },
        )
    }

    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<*> {
        // No details argument is passed here, whereas the voice liveness mapper forwards text
        // details.
        return StepVerificationResult<Any?>(error = verificationErrorResponse.toVerificationError())
    }
}
