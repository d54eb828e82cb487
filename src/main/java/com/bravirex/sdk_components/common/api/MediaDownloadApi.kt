/*
 * Downloads a media file's bytes with an HTTP GET and returns every outcome as an ApiResponse
 * instead of throwing. The location is sent as a query parameter on a relative path. Host and port
 * come from the upload URL that UrlManager defines, which is read again on every call. runCatching
 * catches any failure, and the failure's exception type selects a RequestErrorType. Only response
 * errors keep the exception message.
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

class MediaDownloadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager,
) {
    suspend fun downloadMedia(location: String): ApiResponse<ByteArray> {
        return kotlin.runCatching<ByteArray> {
            client.request {
                method = HttpMethod.Get
                // takeFrom sets the path and query first, and the url block below then fills in
                // the host and port on the same builder.
                url.takeFrom("file/?location=$location")
                url {
                    // defineUrls runs on each download, so a changed upload URL applies to the
                    // next request.
                    setHostAndPort(urlManager.defineUrls().uploadUrl)
                }
            }.body()
        }.fold(onSuccess = { data ->
            ApiResponse.Success(data = data)
        }, onFailure = { throwable ->
            when (throwable) {
                is ResponseException -> {
                    // The numeric HTTP status from the failed response selects the error type, and
                    // the exception message is passed along as the error message.
                    ApiResponse.Error(
                        requestErrorType = RequestErrorType.requestTypeByResponseCode(throwable.response.status.value),
                        errorMessage = throwable.message
                    )
                }
                is UnknownHostException -> {
                    ApiResponse.Error(
                        requestErrorType = RequestErrorType.UnknownHostError
                    )
                }
                is HttpRequestTimeoutException -> {
                    ApiResponse.Error(
                        requestErrorType = RequestErrorType.RequestTimeout
                    )
                }
                is ConnectTimeoutException -> {
                    ApiResponse.Error(
                        requestErrorType = RequestErrorType.RequestConnectTimeout
                    )
                }
                is SocketTimeoutException -> {
                    ApiResponse.Error(
                        requestErrorType = RequestErrorType.RequestSocketTimeout
                    )
                }
                else -> {
                    ApiResponse.Error(
                        requestErrorType = RequestErrorType.Other
                    )
                }
            }
        })
    }
}
