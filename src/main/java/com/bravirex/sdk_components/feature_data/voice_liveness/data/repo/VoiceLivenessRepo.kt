/*
 * Sends a voice liveness recording through NetManager.processVerification. The call is tagged
 * VOICE_LIVENESS, and its outcome is interpreted by a new VoiceLivenessVerificationMapper. The
 * actual upload runs in a lambda through VoiceLivenessUploadApi. The repo implements VideoRepo, so
 * it is used through the same upload contract as the video agreement repo.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.mapper.VoiceLivenessVerificationMapper
import com.bravirex.sdk_components.feature_data.voice_liveness.data.remote.VoiceLivenessUploadApi

/**
 * The whole class is internal, so code outside this module cannot reference it directly.
 */
internal class VoiceLivenessRepo(
    private val netManager: NetManager,
    private val voiceLivenessUploadApi: VoiceLivenessUploadApi
) : VideoRepo {

    override suspend fun upload(verificationId: String, path: String): StepVerificationResult<*> {
        return netManager.processVerification(
            verificationType = VerificationType.VOICE_LIVENESS,
            mapper = VoiceLivenessVerificationMapper(),
            timeout = TIMEOUT,
        ) {
            // The upload runs only when processVerification invokes this lambda, within the
            // timeout given above.
            voiceLivenessUploadApi.uploadVoiceLiveness(verificationId = verificationId, filePath = path)
        }
    }

    private companion object {
        /**
         * This is 120000, smaller than the 180000 used for video agreement uploads.
         */
        private const val TIMEOUT = 120000L
    }
}
