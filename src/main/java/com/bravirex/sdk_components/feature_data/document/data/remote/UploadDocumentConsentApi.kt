/*
 * Posts one signed document consent for a verification and returns the result as an ApiResponse
 * instead of throwing. The request body wraps a single DocConsents built from the ConsentData and
 * the caller's signedAt. On success the raw response body comes back as a String, and HTTP error
 * statuses and network or timeout failures each map to a RequestErrorType.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.feature_data.document.domain.model.Data
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsentRequestBody
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsents
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.net.UnknownHostException

class UploadDocumentConsentApi(private val client: HttpClient) {

    suspend fun uploadDocumentConsent(
        verificationId: String,
        data: ConsentData,
        signedAt: String
    ): ApiResponse<String> {
        return try {
            // verificationId is put into the path exactly as given, so the caller must pass a
            // value that is valid in a URL path.
            val response = client.request("verifications/$verificationId/inputs/additional-consents") {
                method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                // The step id serves as the consent id, and signed is always true, so this call
                // can only record an acceptance.
                val consent = DocConsents(
                    consentId = data.stepId,
                    signed = true,
                    signedAt = signedAt,
                    countryCode = data.country,
                    documents =data.documents
                )
                // The consents list holds exactly one entry per call.
                val body = DocConsentRequestBody(
                    data = Data(mutableListOf(consent))
                )
                setBody(body)
            }.body<String>()
            ApiResponse.Success(response)
        } catch (e: ResponseException) {
            val code = e.response.status.value
            val message = e.message
            // The numeric status, for example 404, chooses the error type, and the exception
            // message is passed on with it.
            val errorType = RequestErrorType.requestTypeByResponseCode(code)
            ApiResponse.Error(errorType, message)
        } catch (e: UnknownHostException) {
            ApiResponse.Error(RequestErrorType.UnknownHostError)
        } catch (e: HttpRequestTimeoutException) {
            ApiResponse.Error(RequestErrorType.RequestTimeout)
        } catch (e: ConnectTimeoutException) {
            ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
        } catch (e: SocketTimeoutException) {
            ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
        } catch (e: Throwable) {
            ApiResponse.Error(RequestErrorType.Other)
        }
    }
}
