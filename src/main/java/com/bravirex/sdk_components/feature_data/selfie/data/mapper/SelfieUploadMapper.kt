/*
 * Maps both outcomes of a selfie upload step into a StepVerificationResult with no payload type,
 * carrying only an error or null.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

class SelfieUploadMapper : VerificationResultMapper<Any?>() {

    /**
     * Success here rests only on inputData being present. A null inputData becomes
     * MediaVerificationError.OTHER, while any non-null inputData gives no error whatever its
     * status.
     */
    override fun inputJoinRoomMapper(input: Input) =
        StepVerificationResult<Any?>(
            error = if (input.inputData == null) VerificationError(MediaVerificationError.OTHER) else null
        )

    /**
     * Server error responses are converted through the shared toVerificationError extension.
     */
    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<*> =
        StepVerificationResult<Any?>(
            error = verificationErrorResponse.toVerificationError()
        )
}
