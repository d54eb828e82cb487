/*
 * Serializable wrapper that nests one location snapshot under the data field.
 */
package com.bravirex.sdk_components.feature_data.location.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationIntelligenceRequestBody(
    val data: LocationIntelligenceData
)
