package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

/**
 * The mobile carrier; name and country stay null without a SIM.
 */
@Serializable
data class CarrierData(
    val isVoip: Boolean,
    val carrierName: String? = null,
    val carrierCountryIso: String? = null,
)
