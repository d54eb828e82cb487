/*
 * Models the IP validation payload; an absent allowedRegions key decodes to null rather than
 * failing.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class IpValidationResponse(
    val allowedRegions: List<AllowedRegionsCountryResponse>? = null,
)
