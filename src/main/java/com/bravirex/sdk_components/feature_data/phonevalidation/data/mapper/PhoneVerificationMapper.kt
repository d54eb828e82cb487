/*
 * Converts phone-verification server outcomes into StepVerificationResult values: an error
 * response becomes its mapped VerificationError, and a join-room input counts as success only on
 * status code 200.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class PhoneVerificationMapper : VerificationResultMapper<Any?>() {

    /**
     * The result carries only an error built by toVerificationError, with no payload set.
     */
    override fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Any> {
        val verificationError = verificationErrorResponse.toVerificationError()
        return StepVerificationResult(error = verificationError)
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<Any> {
        // A null status or any code other than 200 (for example 404) gives a generic OTHER error.
        // Exactly 200 gives a null error.
        val error = if (input.status?.code == 200) null else VerificationError(
            MediaVerificationError.OTHER
        )
        return StepVerificationResult(error = error)
    }
}
