/*
 * Maps voice liveness step outcomes to StepVerificationResult. A join-room Input succeeds only
 * when its status code is 200. A processed error response becomes an error result that may carry
 * the server's text as VoiceLivenessErrorDetails.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

class VoiceLivenessVerificationMapper : VerificationResultMapper<Any?>() {
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<*> {
        return StepVerificationResult<Any?>(
            error = if (input.status?.code == 200) null else {
                VerificationError(type = MediaVerificationError.OTHER)
            },
        )
    }

    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<*> {
        // Details are built only when both verificationErrorDetailsResponse and its text are
        // non-null. Otherwise errorDetails is null.
        val errorDetails = verificationErrorResponse.verificationErrorDetailsResponse?.text?.let {
            ErrorDetails.VoiceLivenessErrorDetails(text = it)
        }
        // Whether errorDetails is null or not, the result always holds an error; only the attached
        // details differ.
        return StepVerificationResult<Any?>(error = verificationErrorResponse.toVerificationError(errorDetails))
    }
}
