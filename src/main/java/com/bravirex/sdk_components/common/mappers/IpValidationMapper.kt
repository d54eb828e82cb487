/*
 * Converts an IP validation response into an IpValidation that holds only the allowed region
 * countries.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation
import com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse

fun IpValidationResponse.toIpValidation(): IpValidation {
    // A null region list gives an empty list, and regions with a null country are skipped.
    val allowedRegions = allowedRegions?.mapNotNull { it.country } ?: emptyList()
    return IpValidation(allowedRegions)
}
