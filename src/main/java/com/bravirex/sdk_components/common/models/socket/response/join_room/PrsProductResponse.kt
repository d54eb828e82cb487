/*
 * Decoded join-room product: a name plus its build configuration, read from the key
 * "webContainerConfig".
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrsProductResponse(
    val name: String,
    @SerialName("webContainerConfig")
    val prsConfigResponse: PrsConfigResponse
)
