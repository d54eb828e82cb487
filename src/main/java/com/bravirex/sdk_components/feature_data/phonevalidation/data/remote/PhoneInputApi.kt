/*
 * Sends a phone number, and later a confirmation code, to the verification backend through a Ktor
 * HttpClient. Both calls post JSON to the same input path, built from the verification id and the
 * PHONE_VERIFICATION type id. They differ only in whether confirmationCode is passed. Each call
 * returns an ApiResponse instead of throwing: success carries Unit, and a caught exception becomes
 * an ApiResponse.Error whose RequestErrorType is chosen by the exception's class.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote

import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadData
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadRequestBody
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

class PhoneInputApi(
    private val client: HttpClient
) {

    /**
     * Posts the phone data without passing a confirmation code.
     */
    suspend fun sendSms(
        verificationId: String,
        phoneNumber: String,
        selectedCountry: Country
    ): ApiResponse<Unit> {
        val input = VerificationType.PHONE_VERIFICATION.id
        // For example, verificationId "abc" gives "verifications/abc/inputs/" followed by the type
        // id. Both calls share this path, so only the body tells the two steps apart.
        val url = "verifications/$verificationId/inputs/$input"
        // runCatching catches failures from both the network call and body decoding, and
        // mapCatching wraps the Unit body in Success. In the error mapping below, the first
        // matching type wins: a ResponseException uses its HTTP status value and message, the
        // known network exceptions get their own types, and anything else becomes Other.
        val response: Result<ApiResponse<Unit>> = runCatching {
            client.post(url) {
                contentType(ContentType.Application.Json)
                // The locale is read from LocaleManager each time the request is built, so the
                // body holds the language that is current when the call runs.
                setBody(
                    PhoneUploadRequestBody(
                        PhoneUploadData(
                            phoneNumber = phoneNumber,
                            countryCode = selectedCountry.code,
                            dialingCode = selectedCountry.dialingCode,
                            locale = LocaleManager.language.iso
                        ),
                        inputType = input
                    )
                )
            }.body<Unit>()
        }.mapCatching { ApiResponse.Success(it) }
        // Map request failures to typed API errors
        return response.getOrElse { e ->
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
     * Same request as sendSms, but it also sends the entered code as confirmationCode. Errors are
     * mapped the same way.
     */
    suspend fun processVerification(
        verificationId: String,
        phoneNumber: String,
        selectedCountry: Country,
        code: String
    ): ApiResponse<Unit> {
        val input = VerificationType.PHONE_VERIFICATION.id
        val url = "verifications/$verificationId/inputs/$input"
        val response: Result<ApiResponse<Unit>> = runCatching {
            client.post(url) {
                contentType(ContentType.Application.Json)
                // The country code and the dialing code both come from selectedCountry, so one
                // Country value supplies both fields.
                setBody(
                    PhoneUploadRequestBody(
                        PhoneUploadData(
                            phoneNumber = phoneNumber,
                            countryCode = selectedCountry.code,
                            dialingCode = selectedCountry.dialingCode,
                            locale = LocaleManager.language.iso,
                            confirmationCode = code
                        ),
                        inputType = input
                    )
                )
            }.body<Unit>()
        }.mapCatching { ApiResponse.Success(it) }
        // Map request failures to typed API errors
        return response.getOrElse { e ->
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
