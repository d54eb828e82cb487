/*
 * Wraps three HTTP POST calls through the injected Ktor client: getting an OAuth token, creating a
 * verification with it, and sending signals data. A caller is expected to take the access token
 * from createAuthToken's result and pass it to createVerification. Each call returns
 * ApiResponse.Success with the decoded body, or catches any Throwable and passes it to
 * toErrorResponse, which turns it into ApiResponse.Error with a RequestErrorType. No state is held
 * between calls beyond the injected client and Json instance.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote

import android.util.Base64

import com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

import java.net.UnknownHostException

import kotlin.text.Charsets

import kotlinx.serialization.json.Json

/**
 * The client is used as given, so base URL, serialization and response validation come from
 * however it was built; jsonBuilder is used only to parse metadata in createVerification.
 */
class InitializationApi(
    private val client: HttpClient,
    private val jsonBuilder: Json
) {
    suspend fun createAuthToken(
        clientId: String,
        flowId: String?
    ): ApiResponse<NewAuthorizationTokenResponse> {
        return try {
            val response = client.post("oauth/token") {
                headers {
                    // The Basic credential is the client id as user name with an empty password,
                    // so "abc" becomes "abc:" and then "YWJjOg=="; NO_WRAP keeps Android's Base64
                    // from adding line breaks, which would break the header.
                    append(
                        HttpHeaders.Authorization,
                        "Basic ${Base64.encodeToString("$clientId:".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)}"
                    )
                }
                // The body is form-encoded, and the client id is sent both in the header and as
                // the application_key field.
                setBody(FormDataContent(Parameters.build {
                    append("grant_type", "application_key")
                    append("application_key", clientId)
                    append("scope", "openid verification_flow")
                    // flow_id is sent only when a flow id is given; a null leaves the field out
                    // instead of sending an empty value.
                    flowId?.let { append("flow_id", flowId) }
                }))
            }.body<NewAuthorizationTokenResponse>()
            ApiResponse.Success(response)
        } catch (e: Throwable) {
            toErrorResponse(e)
        }
    }

    suspend fun createVerification(
        accessToken: String,
        flowId: String?,
        identityId: String?,
        metadataProxy: MetadataProxy?,
        configurationId: String?,
        encryptionConfigurationId: String?
    ): ApiResponse<CreateVerificationResponse> {
        return try {

            // The extra metadata is turned into text and parsed back into a JsonElement, so it is
            // sent as nested JSON rather than as a quoted string. A parse failure is thrown inside
            // the try and ends up as RequestErrorType.Other.
            val bodyJSON = metadataProxy?.additionalDataJson?.let { json ->
                jsonBuilder.parseToJsonElement(json.toString())
            }

            val response = client.post("verifications") {
                // Expects the access token from createAuthToken's result.
                headers { append(HttpHeaders.Authorization, "Bearer $accessToken") }
                contentType(ContentType.Application.Json)
                setBody(
                    CreateVerificationRequestBody(
                        flowId = flowId,
                        identityId = identityId,
                        metadata = bodyJSON,
                        configurationId = configurationId,
                        encryptionConfigurationId = encryptionConfigurationId
                    )
                )
            }.body<CreateVerificationResponse>()
            ApiResponse.Success(response)
        } catch (e: Throwable) {
            toErrorResponse(e)
        }
    }

    suspend fun sendSignalsData(signalsDataBody: SignalsDataBody): ApiResponse<Unit> {
        return try {
            // Unlike the other two calls, this one adds no Authorization header of its own.
            val response = client.post("/verification/v1/signals") {
                contentType(ContentType.Application.Json)
                setBody(signalsDataBody)
            }.body<Unit>()
            ApiResponse.Success(response)
        } catch (e: Throwable) {
            toErrorResponse(e)
        }
    }

    private fun <T> toErrorResponse(e: Throwable): ApiResponse<T> {
        return when (e) {
            is ResponseException -> {
                // The numeric HTTP status, for example 401, is handed to RequestErrorType, and the
                // exception message is kept alongside it.
                val response = RequestErrorType.requestTypeByResponseCode(
                    e.response.status.value
                )
                ApiResponse.Error(
                    requestErrorType = response,
                    errorMessage = e.message
                )
            }
            is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
            is HttpRequestTimeoutException -> ApiResponse.Error(RequestErrorType.RequestTimeout)
            is ConnectTimeoutException -> ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
            is SocketTimeoutException -> ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
            else -> ApiResponse.Error(RequestErrorType.Other)
        }
    }
}
