/*
 * Holds one custom document requirement decoded with kotlinx.serialization from a join-room socket
 * response.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "type" fills id and "example" fills hintImages; no property has a default, so each
 * key must be present for decoding to succeed.
 */
@Serializable
data class CustomDocumentResponse(
    @SerialName("isSkippable")
    val skippable: Boolean,
    @SerialName("example")
    val hintImages: CustomDocumentImagesResponse,
    val pages: Int,
    @SerialName("isSingleFile")
    val singleFile: Boolean,
    val name: String,
    val description: String,
    @SerialName("type")
    val id: String
)
