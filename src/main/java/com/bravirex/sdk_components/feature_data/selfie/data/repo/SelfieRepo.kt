/*
 * Sends a selfie upload through NetManager together with the SELFIE verification type and a selfie
 * mapper, and returns the resulting StepVerificationResult.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.selfie.data.mapper.SelfieUploadMapper
import com.bravirex.sdk_components.feature_data.selfie.data.remote.SelfieUploadApi

class SelfieRepo(
    private val netManager: NetManager,
    private val selfieUploadApi: SelfieUploadApi,
) {

    suspend fun upload(verificationId: String, path: String): StepVerificationResult<*> {
        // A new SelfieUploadMapper is built for each call. The upload is passed as a lambda rather
        // than run here, so it happens only when NetManager invokes it.
        return netManager.processVerification(
            VerificationType.SELFIE,
            SelfieUploadMapper()
        ) { selfieUploadApi.uploadSelfie(verificationId, path) }
    }
}
