/*
 * Builds a multipart form for one media file and posts it to the upload host that UrlManager
 * defines, returning an ApiResponse. Subclasses call uploadMedia. The document fields are added
 * only when a DocPage is given, and country and region only when that document has them.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.request_manager.setHostAndPort
import com.bravirex.sdk_components.common.managers.request_manager.submitFormCatching
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.core.utils.Util
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.formData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File

/**
 * Uploads a photo or video of a step to the media host as a multipart form, the same way
 * CustomDocUploadApi sends custom documents.
 */
abstract class MediaUploadApi(
    private val mainHttpClient: HttpClient,
    private val urlManager: UrlManager,
) {

    protected suspend fun uploadMedia(
        verificationId: String,
        mediaType: MediaType,
        filePath: String,
        docPage: DocPage<*>? = null,
    ): ApiResponse<Unit> {
        val file = File(filePath)
        val formData = formData {
            append("verificationId", verificationId)
            append("inputId", mediaType.code)
            docPage?.let {
                append("documentType", it.document.id)
                it.document.country?.let { country -> append("country", country.code) }
                it.document.region?.let { region -> append("region", region) }
                // isFrontSide true is sent as "front", false as "back".
                append("pageId", if (it.isFrontSide) "front" else "back")
            }
            // The whole file is read into memory, so a large video is held entirely as bytes while
            // the form is built.
            append(
                mediaType.multiPartKey,
                file.readBytes(),
                Headers.build {
                    // The content type header is added only when Util.getMimeTime returns one;
                    // otherwise the part is sent without it.
                    Util.getMimeTime(filePath)?.let { mime -> append(HttpHeaders.ContentType, mime) }
                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                }
            )
        }
        return mainHttpClient.submitFormCatching("file", formData) {
            // Host and port are replaced by those of uploadUrl, which defineUrls supplies anew on
            // every upload.
            url { setHostAndPort(urlManager.defineUrls().uploadUrl) }
        }
    }
}
