/*
 * Posts the email address, and then the address with a confirmation code, to the verification
 * inputs endpoint through the injected Ktor HttpClient, returning an ApiResponse instead of
 * throwing. Both calls build the same path from the verification id and the EMAIL_VERIFICATION id,
 * send JSON with the current language, and sort failures through matching exception tables. They
 * differ only in whether the body carries confirmationCode.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote

import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadData
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadRequestBody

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

internal class EmailProcessApi(
    private val client: HttpClient
) {
    /**
     * Sends the address without a code. Success comes back whenever posting and reading the empty
     * body finish without an exception; whether a non-2xx status throws depends on the client's
     * configuration, not on this code.
     */
    suspend fun submitEmail(
        verificationId: String,
        emailAddress: String
    ): ApiResponse<Unit> {
        // Used twice, as the last path segment and as inputType in the body, so the two always
        // agree.
        val inputId = VerificationType.EMAIL_VERIFICATION.id

        return runCatching {
            client.post("verifications/$verificationId/inputs/$inputId") {
                contentType(ContentType.Application.Json)
                // The locale is read when the request is built, so a language change between calls
                // shows up in the next request.
                setBody(
                    EmailUploadRequestBody(
                        uploadData = EmailUploadData(
                            emailAddress = emailAddress,
                            locale = LocaleManager.getLanguage().iso
                        ),
                        inputType = inputId
                    )
                )
            }.body<Unit>()
        }.mapCatching {
            // Reached only if nothing threw. Any exception from the request or the body read goes
            // to the getOrElse table below: a ResponseException keeps its status code and message,
            // known network failures map to fixed types, and anything else becomes Other.
            ApiResponse.Success(it)
        }.getOrElse { e ->
            // Map request failures to typed request errors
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

    /**
     * Sends the address together with the given code to the same endpoint. Its error table is a
     * separate copy of submitEmail's, so editing one leaves the other unchanged.
     */
    suspend fun verifyEmail(
        verificationId: String,
        emailAddress: String,
        code: String
    ): ApiResponse<Unit> {
        val inputId = VerificationType.EMAIL_VERIFICATION.id

        return runCatching {
            client.post("verifications/$verificationId/inputs/$inputId") {
                contentType(ContentType.Application.Json)
                setBody(
                    EmailUploadRequestBody(
                        uploadData = EmailUploadData(
                            emailAddress = emailAddress,
                            locale = LocaleManager.getLanguage().iso,
                            confirmationCode = code
                        ),
                        inputType = inputId
                    )
                )
            }.body<Unit>()
        }.mapCatching {
            // As in submitEmail, Success only means no exception was raised; the Unit body holds
            // no verdict about the code.
            ApiResponse.Success(it)
        }.getOrElse { e ->
            // Map request failures to typed request errors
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
}
