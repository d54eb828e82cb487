/*
 * Posts location data for one verification with Ktor and reports the outcome as an ApiResponse
 * value instead of throwing. The verification id is formatted into a relative path, the body is
 * sent as JSON, and the response body is read as a String. Any exception along the way is caught
 * by runCatching and sorted into a RequestErrorType.
 */
package com.bravirex.sdk_components.feature_data.location.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException

/**
 * The single %s takes the verification id, so id abc gives
 * verifications/abc/inputs/geolocation-data.
 */
private const val URL_UPLOAD_LOCATION = "verifications/%s/inputs/geolocation-data"

class LocationUploadApi(private val client: HttpClient) {
    /**
     * Failure types are checked in the listed order: a 404 response becomes
     * requestTypeByResponseCode(404) with the exception message, a DNS lookup failure becomes
     * UnknownHostError, and any unlisted exception becomes Other.
     */
    suspend fun uploadLocationApi(verificationId: String, requestBody: LocationIntelligenceRequestBody): ApiResponse<String> =
        runCatching {
            client.post(URL_UPLOAD_LOCATION.format(verificationId)) {
                contentType(ContentType.Application.Json)
                setBody(requestBody)
            }.body<String>()
        }.mapCatching {
            ApiResponse.Success(it)
        }.getOrElse { e ->
            // Map request failures to typed API errors
            when (e) {
                is ResponseException -> ApiResponse.Error(
                    RequestErrorType.requestTypeByResponseCode(e.response.status.value),
                    e.message
                )
                is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                is HttpRequestTimeoutException -> ApiResponse.Error(RequestErrorType.RequestTimeout)
                is ConnectTimeoutException -> ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
                is SocketTimeoutException -> ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
                else -> ApiResponse.Error(RequestErrorType.Other)
            }
        }
}
