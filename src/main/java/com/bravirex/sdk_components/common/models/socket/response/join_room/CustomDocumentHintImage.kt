/*
 * Serializable model holding one hint image as just its public URL string.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class CustomDocumentHintImage(
    val publicUrl: String
)
