package com.bravirex.sdk_components.feature_data.email.domain.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

/**
 * Only submitEmail returns data; verifyEmail and skip are typed Nothing and report only success or
 * an error.
 */
interface EmailVerificationRepository {

    suspend fun submitEmail(
        verificationId: String,
        email: String
    ): StepVerificationResult<String>

    suspend fun verifyEmail(
        verificationId: String,
        email: String,
        code: String
    ): StepVerificationResult<Nothing>

    suspend fun skip(verificationId: String): StepVerificationResult<Nothing>
}
