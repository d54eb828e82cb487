/*
 * Uploads a standard document page by delegating to the shared MediaUploadApi upload with the
 * DOCUMENT media type.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.DocPage

import io.ktor.client.HttpClient

class DocumentUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {

    /**
     * Unlike the custom upload, docPage is required here, and it may hold any document type.
     */
    suspend fun uploadDoc(
        verificationId: String,
        filePath: String,
        docPage: DocPage<*>,
    ): ApiResponse<Unit> {
        return uploadMedia(
            verificationId,
            MediaType.DOCUMENT,
            filePath,
            docPage
        )
    }
}
