/*
 * Uploads a touch-drawn signature image for a verification and returns the result as a
 * StepVerificationResult. The upload runs inside the network manager's processVerification, tagged
 * E_SIGN and mapped with VideoKYCVerificationMapper.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.ESignSignatureTouchSignUploadRepo
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignatureTouchSignImageUploadApi
import com.bravirex.sdk_components.feature_data.videokyc.mapper.VideoKYCVerificationMapper

class ESignSignatureTouchSignUploadRepoImpl(
    private val netManager: NetManager,
    private val eSignatureTouchSignImageUploadAPI: ESignatureTouchSignImageUploadApi
) : ESignSignatureTouchSignUploadRepo{
    /**
     * Unlike ESignRepo.accept, the caller supplies the verification id here instead of it being
     * read from the prefetch holder.
     */
    override suspend fun upload(verificationId:String, imagePath:String): StepVerificationResult<*> {
        return netManager.processVerification(
            verificationType = VerificationType.E_SIGN,
            mapper = VideoKYCVerificationMapper()
        ) {
            eSignatureTouchSignImageUploadAPI.uploadSignatureImage(verificationId, imagePath)
        }
    }
}
