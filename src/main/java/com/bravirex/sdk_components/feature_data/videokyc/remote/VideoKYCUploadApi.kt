/*
 * Uploads a file for a video agreement step by delegating to the shared MediaUploadApi, with the
 * media type fixed to VIDEO_AGREEMENT.
 */
package com.bravirex.sdk_components.feature_data.videokyc.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient

class VideoKYCUploadApi(
    client: HttpClient,
    urlManager: UrlManager,
) : MediaUploadApi(
    mainHttpClient = client,
    urlManager = urlManager
) {
    /**
     * The return type is inferred from uploadMedia, so callers get exactly what the base upload
     * returns.
     */
    suspend fun uploadVideo(
        verificationId: String,
        filePath: String,
    ) = uploadMedia(
        verificationId = verificationId,
        mediaType = MediaType.VIDEO_AGREEMENT,
        filePath = filePath,
    )
}
