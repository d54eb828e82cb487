/*
 * Base for mappers that build a typed StepVerificationResult either from a processed-input error
 * response or from a join-room input. Subclasses choose T and implement both paths.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

abstract class VerificationResultMapper<T> {
    abstract fun inputProcessedMapper(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<T>
    abstract fun inputJoinRoomMapper(input: Input): StepVerificationResult<T>
}
