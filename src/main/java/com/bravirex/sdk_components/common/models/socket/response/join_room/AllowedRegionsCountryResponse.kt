/*
 * Wraps one optional country string for kotlinx.serialization; a missing field decodes as null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class AllowedRegionsCountryResponse(
    val country: String? = null,
)
