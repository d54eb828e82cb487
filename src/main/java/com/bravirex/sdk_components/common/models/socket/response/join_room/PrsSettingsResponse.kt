/*
 * Decodes a serialized settings object whose required "inputs" key holds a list of strings.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrsSettingsResponse(
    @SerialName("inputs")
    val inputs: List<String>
)
