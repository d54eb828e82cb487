/*
 * Holds a decoded reusage socket response with a found flag and a list of inputs.
 */
package com.bravirex.sdk_components.common.models.socket.response.reusage

import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty JSON object still decodes.
 */
@Serializable
internal data class ReusageDataResponse(
    val found: Boolean? = null,
    val inputs: List<InputResponse>? = null
)
