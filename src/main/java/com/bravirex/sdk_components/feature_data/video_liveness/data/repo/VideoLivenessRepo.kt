/*
 * Implements VideoRepo for liveness videos by sending the upload through NetManager with the
 * LIVENESS verification type, its own mapper and an explicit timeout.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.mapper.VideoLivenessVerificationMapper
import com.bravirex.sdk_components.feature_data.video_liveness.data.remote.VideoLivenessUploadApi

class VideoLivenessRepo(
    private val netManager: NetManager,
    private val videoLivenessUploadApi: VideoLivenessUploadApi,
) : VideoRepo {

    companion object {
        /**
         * 1_000L * 120 evaluates to 120000, and the L suffix keeps the product a Long.
         */
        private const val TIMEOUT = 1_000L * 120
    }

    override suspend fun upload(verificationId: String, path: String): StepVerificationResult<*> {
        // Unlike SelfieRepo, this call passes a timeout by name. The upload lambda is only handed
        // over here, so NetManager controls when it runs.
        return netManager.processVerification(
            VerificationType.LIVENESS,
            mapper = VideoLivenessVerificationMapper(),
            timeout = TIMEOUT
        ) { videoLivenessUploadApi.uploadVideoLiveness(verificationId, path) }
    }
}
