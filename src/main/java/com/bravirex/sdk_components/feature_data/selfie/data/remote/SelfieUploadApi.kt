/*
 * Selfie upload endpoint that reuses the MediaUploadApi base with the caller's client and
 * UrlManager and fixes the media type to SELFIE.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType

import io.ktor.client.HttpClient

class SelfieUploadApi(
    client: HttpClient,
    urlManager: UrlManager,
) : MediaUploadApi(client, urlManager) {

    /**
     * Returns the base uploadMedia result unchanged.
     */
    suspend fun uploadSelfie(
        verificationId: String,
        filePath: String,
    ) = uploadMedia(verificationId, MediaType.SELFIE, filePath)
}
