/*
 * Uploads a recorded file for a voice liveness step. It delegates to the shared MediaUploadApi,
 * with the media type fixed to VOICE_LIVENESS.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient

class VoiceLivenessUploadApi(
    client: HttpClient,
    urlManager: UrlManager,
) : MediaUploadApi(
    mainHttpClient = client,
    urlManager = urlManager
) {
    /**
     * The result type is inferred from uploadMedia. VoiceLivenessRepo calls this inside
     * processVerification.
     */
    suspend fun uploadVoiceLiveness(
        verificationId: String,
        filePath: String,
    ) = uploadMedia(
        verificationId = verificationId,
        mediaType = MediaType.VOICE_LIVENESS,
        filePath = filePath,
    )
}
