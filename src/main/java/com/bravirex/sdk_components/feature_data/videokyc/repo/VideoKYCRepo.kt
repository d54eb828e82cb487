/*
 * Runs a video agreement upload through NetManager.processVerification. That call receives the
 * verification type, a fresh VideoKYCVerificationMapper to interpret the outcome, a timeout, and a
 * lambda that performs the upload through VideoKYCUploadApi. The repo keeps no state beyond its
 * two injected collaborators.
 */
package com.bravirex.sdk_components.feature_data.videokyc.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.videokyc.mapper.VideoKYCVerificationMapper
import com.bravirex.sdk_components.feature_data.videokyc.remote.VideoKYCUploadApi

/**
 * The class is public, but its constructor is internal, so instances can only be created inside
 * this module.
 */
class VideoKYCRepo internal constructor(
    private val netManager: NetManager,
    private val videoLivenessUploadApi: VideoKYCUploadApi,
) : VideoRepo {
    override suspend fun upload(verificationId: String, path: String): StepVerificationResult<*> {
        return netManager.processVerification(
            verificationType = VerificationType.VIDEO_AGREEMENT,
            mapper = VideoKYCVerificationMapper(),
            timeout = TIMEOUT
        ) {
            // This lambda is handed to processVerification, which decides when it runs. The upload
            // therefore happens under that manager's control and timeout, not directly in upload.
            videoLivenessUploadApi.uploadVideo(
                verificationId = verificationId,
                filePath = path,
            )
        }
    }

    private companion object {
        /**
         * This is 180000, larger than the 120000 the voice liveness repo passes for the same
         * parameter.
         */
        private const val TIMEOUT = 180000L
    }
}
