/*
 * Serializable model holding a list of order strings and a list of signature documents.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The documents property is read from and written to the JSON key list.
 */
@Serializable
data class ElectronicSignatureTemplatesResponse(
    val order: List<String>,
    @SerialName("list")
    val documents: List<ElectronicSignatureDocumentListResponse
    >,
)
