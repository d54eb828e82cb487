/*
 * Decodes one serialized step; both URI keys must be present, while "params" also accepts a null
 * value.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrsStepResponse(
    @SerialName("iconUri")
    val iconUri: String,
    @SerialName("translationsUri")
    val translationsUri: String,
    @SerialName("params")
    val params: String?
)
