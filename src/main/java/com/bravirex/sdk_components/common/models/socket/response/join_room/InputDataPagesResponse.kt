/*
 * Deserializable payload with one front flag, which is null when the key is absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class InputDataPagesResponse(
    val front: Boolean? = null
)
