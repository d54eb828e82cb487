/*
 * Runs Ktor HTTP requests and turns their outcome into an ApiResponse, so callers get a value
 * rather than an exception. The POST, PUT and GET helpers pass a fixed method to requestCatching.
 * Both requestCatching and submitFormCatching run the call and the body<T>() decoding inside
 * runCatching, then hand the Result to apiResponseFromResult. That function wraps a value in
 * Success or maps the exception to a RequestErrorType, and it rethrows coroutine cancellation. The
 * helpers are inline with reified T, so body<T>() gets the target type at each call site.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.content.PartData
import io.ktor.http.takeFrom
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend inline fun <reified T : Any?> HttpClient.postCatching(
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {}
): ApiResponse<T> {
    return requestCatching(HttpMethod.Post, urlString, block)
}

suspend inline fun <reified T : Any?> HttpClient.putCatching(
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {}
): ApiResponse<T> {
    return requestCatching(HttpMethod.Put, urlString, block)
}

suspend inline fun <reified T : Any?> HttpClient.getCatching(
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {}
): ApiResponse<T> {
    return requestCatching(HttpMethod.Get, urlString, block)
}

/**
 * The method and URL are set before block runs, so block can still change them. A failure in
 * sending the request or in decoding the body into T becomes an error value.
 */
suspend inline fun <reified T : Any?> HttpClient.requestCatching(
    method: HttpMethod,
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {}
): ApiResponse<T> {
    return apiResponseFromResult(
        runCatching {
            request {
                this.method = method
                url.takeFrom(urlString)
                block()
            }.body<T>()
        }
    )
}

suspend inline fun <reified T : Any?> HttpClient.submitFormCatching(
    url: String,
    formData: List<PartData>,
    block: HttpRequestBuilder.() -> Unit = {}
): ApiResponse<T> {
    return apiResponseFromResult(
        runCatching {
            // formData is sent as a multipart body, so no HTTP method is passed here.
            submitFormWithBinaryData(url, formData, block).body<T>()
        }
    )
}

// Wraps a successful result, or maps the failure to the matching request error type.
@PublishedApi
internal inline fun <T : Any?> apiResponseFromResult(result: Result<T>): ApiResponse<T> {
    return result
        .mapCatching {
            ApiResponse.Success(it)
        }
        .getOrElse {
            when (it) {
                is ResponseException -> {
                    // The status code, such as 404, goes to requestTypeByResponseCode, and the
                    // exception message is kept in errorMessage.
                    ApiResponse.Error(
                        requestErrorType = RequestErrorType.requestTypeByResponseCode(
                            it.response.status.value
                        ),
                        errorMessage = it.message
                    )
                }
                is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                is HttpRequestTimeoutException -> ApiResponse.Error(RequestErrorType.RequestTimeout)
                is ConnectTimeoutException -> ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
                is SocketTimeoutException -> ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
                is CancellationException -> throw it
                else -> {
                    // Any other failure becomes Other with no message.
                    ApiResponse.Error(RequestErrorType.Other)
                }
            }
        }
}
