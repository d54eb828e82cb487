/*
 * Posts skip requests for one input of a verification; both calls use the same path builder.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.postCatching
import com.bravirex.sdk_components.common.models.api.request.SkipDocRequestBody
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Tells the server that the user skipped an optional input.
 */
class SkipApi(private val client: HttpClient) {

    suspend fun skip(verificationId: String, inputId: String): ApiResponse<Unit> =
        client.postCatching(skipPath(verificationId, inputId))

    /**
     * Hits the same endpoint as skip, but adds a JSON body naming the document type and group.
     */
    suspend fun skipDoc(verificationId: String, inputId: String, documentType: String, group: Int): ApiResponse<Unit> =
        client.postCatching(skipPath(verificationId, inputId)) {
            contentType(ContentType.Application.Json)
            setBody(SkipDocRequestBody(documentType, group))
        }

    /**
     * For example, verificationId "v1" and inputId "documentPhoto" give
     * "verifications/v1/inputs/documentPhoto/skip".
     */
    private fun skipPath(verificationId: String, inputId: String) = "verifications/$verificationId/inputs/$inputId/skip"
}
