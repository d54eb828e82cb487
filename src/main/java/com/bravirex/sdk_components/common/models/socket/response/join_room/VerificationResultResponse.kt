/*
 * Models one decoded verification result from a join-room socket message.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so JSON with missing keys still decodes; the "data" and "error"
 * keys fill the renamed properties.
 */
@Serializable
public data class VerificationResultResponse(
    val id: String? = null,
    val optional: Boolean? = null,
    val group: Int? = null,
    @SerialName("data") val verificationData: VerificationDataResponse? = null,
    @SerialName("error") val errorResponse: ErrorResponse? = null,
)
