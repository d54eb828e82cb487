/*
 * Models a web container configuration decoded with kotlinx.serialization from a join-room socket
 * response.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the four string keys is missing, while order alone may be absent and
 * then becomes null.
 */
@Serializable
data class WebContainerConfigResponse(
    @SerialName("inputId")
    val inputID: String,
    @SerialName("iconUri")
    val iconURI: String,
    @SerialName("retrievingUri")
    val retrievingURI: String,
    @SerialName("translationUri")
    val translationURI: String,
    val order: String? = null
)
