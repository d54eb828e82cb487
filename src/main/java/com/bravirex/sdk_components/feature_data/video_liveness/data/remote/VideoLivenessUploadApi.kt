/*
 * Upload endpoint for video liveness recordings that reuses the MediaUploadApi base with the
 * caller's client and UrlManager and fixes the media type to VIDEO_LIVENESS.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType

import io.ktor.client.HttpClient

class VideoLivenessUploadApi(
    client: HttpClient,
    urlManager: UrlManager,
) : MediaUploadApi(client, urlManager) {

    /**
     * Sends the file at filePath for the given verification id and returns the base uploadMedia
     * result unchanged.
     */
    suspend fun uploadVideoLiveness(
        verificationId: String,
        filePath: String
    ) = uploadMedia(verificationId, MediaType.VIDEO_LIVENESS, filePath)
}
