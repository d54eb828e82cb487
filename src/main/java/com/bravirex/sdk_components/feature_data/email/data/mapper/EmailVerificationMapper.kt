/*
 * Converts the outcomes of checking an email code into StepVerificationResult<Nothing>, so these
 * results can carry an error but never a value. The join path judges the Input by its status code,
 * and the processed path converts a server error response.
 */
package com.bravirex.sdk_components.feature_data.email.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class EmailVerificationMapper : VerificationResultMapper<Nothing>() {
    /**
     * Flags OTHER unless the status code is exactly 200, and a missing status counts as failure
     * because null != 200. For example, 201 or null give an error and 200 gives none.
     */
    override fun inputJoinRoomMapper(input: Input): StepVerificationResult<Nothing> = StepVerificationResult(
        error = VerificationError(
            type = MediaVerificationError.OTHER
        ).takeIf { input.status?.code != 200 }
    )

    override fun inputProcessedMapper(
        verificationErrorResponse: VerificationErrorResponse
    ): StepVerificationResult<Nothing> = StepVerificationResult(
        error = verificationErrorResponse.toVerificationError()
    )
}
