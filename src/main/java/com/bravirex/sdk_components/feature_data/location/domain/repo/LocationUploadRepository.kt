/*
 * Uploads a location-intelligence request body for the current verification. It hands
 * NetManager.processVerification the LOCATION type, a new UploadLocationMapper, a null third
 * argument, the skip flag and a lambda that posts through LocationUploadApi, and returns that
 * call's result unchanged.
 */
package com.bravirex.sdk_components.feature_data.location.domain.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.mapper.UploadLocationMapper
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi

class LocationUploadRepository constructor(
    private val locationUploadRepository: LocationUploadApi,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val netManager: NetManager
){

    /**
     * Read from the prefetch holder only on first access and then cached for this repository's
     * lifetime, so later uploads reuse that first id.
     */
    private val verificationId by lazy { prefetchDataHolder.getVerificationId() }

    suspend fun uploadLocation(requestBody: LocationIntelligenceRequestBody, isSkipStep: Boolean): StepVerificationResult<String> {
        val apiRequestCall = netManager.processVerification(
            VerificationType.LOCATION,
            UploadLocationMapper(),
            null,
            isSkipStep
        ) {
            // Runs inside processVerification, so the cached id is resolved only when that call
            // invokes the lambda.
            locationUploadRepository.uploadLocationApi(verificationId, requestBody)
        }
        return apiRequestCall
    }
}
