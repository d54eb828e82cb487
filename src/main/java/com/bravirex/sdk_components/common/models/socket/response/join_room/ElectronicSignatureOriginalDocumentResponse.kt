/*
 * Serializable model for an original document's optional public URL, which is null when absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class ElectronicSignatureOriginalDocumentResponse(
    val publicUrl: String? = null
)
