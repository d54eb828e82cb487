package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

/**
 * Uploads the picture of a hand-drawn signature and waits for the server to process it.
 */
interface ESignSignatureTouchSignUploadRepo {
    suspend fun upload(verificationId: String, imagePath: String): StepVerificationResult<*>
}
