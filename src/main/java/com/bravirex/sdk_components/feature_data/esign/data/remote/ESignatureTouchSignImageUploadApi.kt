/*
 * Uploads the signature image file for a verification through the inherited MediaUploadApi path,
 * tagged as MediaType.ESIGNATURE_IMAGE. The HTTP client and UrlManager are handed to the parent,
 * whose uploadMedia performs the request and returns its ApiResponse.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.HttpClient

class ESignatureTouchSignImageUploadApi(client: HttpClient, urlManager: UrlManager) :
    MediaUploadApi(mainHttpClient = client, urlManager = urlManager) {

    suspend fun uploadSignatureImage(
        verificationId: String,
        filePath: String
    ): ApiResponse<Unit> = uploadMedia(
        verificationId = verificationId,
        MediaType.ESIGNATURE_IMAGE,
        filePath
    )

}
