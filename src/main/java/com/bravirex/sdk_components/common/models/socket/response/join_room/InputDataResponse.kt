/*
 * Holds an input's deserialized data: pages from the JSON key "pages" and an optional country
 * code.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InputDataResponse(
    @SerialName("pages") val inputDataPages: InputDataPagesResponse? = null,
    val countryCode: String? = null,
)
