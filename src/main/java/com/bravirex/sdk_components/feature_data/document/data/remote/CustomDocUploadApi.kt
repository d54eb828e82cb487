/*
 * Sends one custom document file to the upload server as a multipart form and reports the outcome
 * as ApiResponse<Unit>. uploadCustomDoc first assembles the form fields and file bytes, then posts
 * them. Ktor response, DNS and timeout exceptions become specific RequestErrorType values, and any
 * other throwable becomes Other. Host and port are read from UrlManager on every call.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.request_manager.setHostAndPort
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.core.utils.Util

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

import java.io.File
import java.net.UnknownHostException

class CustomDocUploadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager,
) {

    suspend fun uploadCustomDoc(
        verificationId: String,
        filePath: String,
        docPage: DocPage<CustomDoc>? = null,
    ): ApiResponse<Unit> {
        // CUSTOM_DOCUMENT supplies both the inputId value and the multipart key of the file part.
        val mediaType = MediaType.CUSTOM_DOCUMENT
        // Form data is built before the request, so file read errors are not mapped to ApiResponse.Error
        val formData = formData {
            append("verificationId", verificationId)
            append("inputId", mediaType.code)
            // Without a docPage, the form carries only verificationId, inputId and the file part,
            // with no documentType, country, region or pageId.
            docPage?.let {
                append("documentType", docPage.document.id)
                // Country and region are sent only when set, and country is sent by its code.
                docPage.document.country?.let { country ->
                    append("country", country.code)
                }
                docPage.document.region?.let { region ->
                    append("region", region)
                }
                append(
                    "pageId", when {
                        // singleFile takes precedence over the side. A single-file document is
                        // sent as multi even when isFrontSide is false; otherwise true gives front
                        // and false gives back.
                        docPage.document.singleFile -> "multi"
                        docPage.isFrontSide -> "front"
                        else -> "back"
                    }
                )
            }
            val file = File(
                filePath
            )
            // The whole file is read into memory, and its name goes into the Content-Disposition
            // header.
            append(
                mediaType.multiPartKey,
                file.readBytes(),
                Headers.build {
                    // If no MIME type is found for the path, the part is sent without a
                    // Content-Type header.
                    Util.getMimeTime(filePath)?.let { mime ->
                        append(HttpHeaders.ContentType, mime)
                    }
                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                }
            )
        }
        return try {
            client
                .post {
                    setBody(
                        MultiPartFormDataContent(
                            formData
                        )
                    )
                    // This sets the request path; the block below then applies host and port from
                    // the uploadUrl that UrlManager defines.
                    url("file")
                    url {
                        setHostAndPort(urlManager.defineUrls().uploadUrl)
                    }
                }
                .body<Unit>()
            // The response content is read as Unit and discarded, so Success means only that no
            // exception was thrown.
            ApiResponse.Success(Unit)
        } catch (errorResponse: ResponseException) {
            // The HTTP status value selects the RequestErrorType, and the exception message is
            // kept.
            ApiResponse.Error(
                requestErrorType = RequestErrorType.requestTypeByResponseCode(errorResponse.response.status.value),
                errorMessage = errorResponse.message
            )
        } catch (e: UnknownHostException) {
            ApiResponse.Error(RequestErrorType.UnknownHostError)
        } catch (e: HttpRequestTimeoutException) {
            ApiResponse.Error(RequestErrorType.RequestTimeout)
        } catch (e: ConnectTimeoutException) {
            ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
        } catch (e: SocketTimeoutException) {
            ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
        } catch (t: Throwable) {
            // Any failure not matched above ends here as Other, with no message.
            ApiResponse.Error(requestErrorType = RequestErrorType.Other)
        }
    }
}
