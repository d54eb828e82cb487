/*
 * Pairs a document id with its original document, decoded from a join-room socket response.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class ElectronicSignatureDocumentListResponse(
    val id: String,
    val originalDocument: ElectronicSignatureOriginalDocumentResponse
)
