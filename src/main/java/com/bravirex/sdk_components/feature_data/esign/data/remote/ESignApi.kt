/*
 * Submits a signer's e-signature acceptance for one verification over Ktor and turns the outcome
 * into an ApiResponse. accept builds the input path from the verification id and the E_SIGN type
 * id. It then posts a JSON body with the signer's name, per-document read times and signing time.
 * Any thrown error is mapped to a RequestErrorType rather than rethrown.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignData
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignReadDetails
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignUploadRequestBody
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

class ESignApi(
    private val client: HttpClient
) {

    /**
     * Failures are returned, not thrown: every Throwable ends as ApiResponse.Error, and only a
     * ResponseException keeps its message next to the type derived from its HTTP status code.
     */
    suspend fun accept(
        verificationId: String,
        name: String,
        documentIdToReadTime: Map<String, String>,
        signedAt: String
    ): ApiResponse<Unit> =
        try {
            // For verification id "v1" the path is "verifications/v1/inputs/" followed by the
            // E_SIGN type's id, with no leading slash.
            val url = buildString {
                append("verifications/")
                append(verificationId)
                append("/inputs/")
                append(VerificationType.E_SIGN.id)
            }
            client.post(url) {
                contentType(ContentType.Application.Json)
                // Each map entry becomes one ESignReadDetails of document id and read time, in the
                // map's iteration order; an empty map sends an empty readDetails list.
                setBody(
                    ESignUploadRequestBody(
                        data = ESignData(
                            fullName = name,
                            readDetails = documentIdToReadTime.map {
                                ESignReadDetails(it.key, it.value)
                            },
                            signedAt = signedAt
                        )
                    )
                )
            }.body<Unit>()
            // Reached only when posting and reading the body threw nothing; the response content
            // itself is not used.
            ApiResponse.Success(Unit)
        } catch (t: Throwable) {
            // Map the failure to the matching request error type
            when (t) {
                is ResponseException -> ApiResponse.Error(
                    RequestErrorType.requestTypeByResponseCode(t.response.status.value),
                    t.message
                )
                is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                is HttpRequestTimeoutException -> ApiResponse.Error(RequestErrorType.RequestTimeout)
                is ConnectTimeoutException -> ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
                is SocketTimeoutException -> ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
                else -> ApiResponse.Error(RequestErrorType.Other)
            }
        }

}
