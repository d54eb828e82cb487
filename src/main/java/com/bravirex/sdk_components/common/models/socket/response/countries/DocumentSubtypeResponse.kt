/*
 * Serializable id and title pair held in CountryResponse's documentSubtypes list.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries

import kotlinx.serialization.Serializable

@Serializable
data class DocumentSubtypeResponse(
    val id: String,
    val title: String
)
