package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

/**
 * Uploads a recorded video of a step and waits for the server to process it.
 */
interface VideoRepo {
    suspend fun upload(verificationId: String, path: String): StepVerificationResult<*>
}
