/*
 * Fetches a translation document as raw JSON with an HTTP GET and reports the outcome as an
 * ApiResponse instead of throwing. The request URL comes from the given URI, with host and port
 * then set from the web verification base URL that UrlManager supplies. Any failure in the request
 * or in reading the body is caught and classified: HTTP error responses by status code, and
 * unknown host, timeouts and other failures by exception type.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.request_manager.setHostAndPort
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

import java.net.UnknownHostException

import kotlinx.serialization.json.JsonElement

class TranslationsApi internal constructor(
    private val client: HttpClient,
    private val urlManager: UrlManager
) {

    suspend fun getTranslationsForMerlinType(
        translationURI: String
    ): ApiResponse<JsonElement> {
        return runCatching {
            client.request {
                method = HttpMethod.Get
                url.takeFrom(translationURI)
                // takeFrom runs before this block, so the base URL's host and port are applied
                // afterwards and are not overwritten by those parsed from translationURI.
                url {
                    setHostAndPort(urlManager.defineUrls().webVerificationBaseUrl)
                }
            }.body<JsonElement>()
        }.map { ApiResponse.Success(it) }
            .fold(
                onSuccess = { it },
                onFailure = {
                    when (it) {
                        is ResponseException -> {
                            // For example, a 404 status gives requestTypeByResponseCode(404); the
                            // exception's message, not the raw response body, becomes
                            // errorMessage.
                            val responseCode = it.response.status.value
                            val errorBody = it.message
                            ApiResponse.Error(
                                requestErrorType = RequestErrorType.requestTypeByResponseCode(responseCode),
                                errorMessage = errorBody
                            )
                        }
                        is UnknownHostException -> {
                            ApiResponse.Error(requestErrorType = RequestErrorType.UnknownHostError)
                        }
                        is HttpRequestTimeoutException -> {
                            ApiResponse.Error(requestErrorType = RequestErrorType.RequestTimeout)
                        }
                        is ConnectTimeoutException -> {
                            ApiResponse.Error(requestErrorType = RequestErrorType.RequestConnectTimeout)
                        }
                        is SocketTimeoutException -> {
                            ApiResponse.Error(requestErrorType = RequestErrorType.RequestSocketTimeout)
                        }
                        else -> {
                            // Anything unmatched, including a failure to parse the body as JSON,
                            // ends up as Other.
                            ApiResponse.Error(requestErrorType = RequestErrorType.Other)
                        }
                    }
                }
            )
    }

}
