/*
 * Describes one input from a join-room socket response; only id is required, and other fields
 * become null when missing.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InputResponse(
    val id: String,
    val status: Int? = null,
    val group: Int? = null,
    @SerialName("data") val inputData: InputDataResponse? = null,
    val optional: Boolean? = null,
    @SerialName("error") val errorResponse: ErrorResponse? = null
)
