/*
 * Posts the connection-data input for a verification as a JSON request and wraps the outcome in
 * ApiResponse. Request failures become RequestErrorType values, so callers branch on a result
 * instead of catching exceptions. Coroutine cancellation is still thrown through.
 */
package com.bravirex.sdk_components.feature_data.iprestrictions.data.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class ConnectionApi(private val client: HttpClient) {

    suspend fun connect(verificationId: String): ApiResponse<Unit> {
        // For verification id "abc", this gives "verifications/abc/inputs/" followed by the
        // CONNECTION_DATA id. The path is relative, so the client's setup decides the host.
        val path = "verifications/$verificationId/inputs/${VerificationType.CONNECTION_DATA.id}"
        // runCatching catches every Throwable, including CancellationException, which is why the
        // when below has to rethrow it.
        return runCatching {
            client.post(path) {
                contentType(ContentType.Application.Json)
            }.body<Unit>()
        }.mapCatching { ApiResponse.Success(it) }
            .getOrElse { e ->
                // Map request failures to the matching error type
                when (e) {
                    is ResponseException -> ApiResponse.Error(
                        RequestErrorType.requestTypeByResponseCode(e.response.status.value),
                        e.message
                    )
                    is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                    is HttpRequestTimeoutException -> ApiResponse.Error(RequestErrorType.RequestTimeout)
                    is ConnectTimeoutException -> ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
                    is SocketTimeoutException -> ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
                    is CancellationException -> throw e
                    else -> ApiResponse.Error(RequestErrorType.Other)
                }
            }
    }
}
