/*
 * Serializable location snapshot with nullable coordinates and accuracy, device and client
 * strings, and a millisecond timestamp.
 */
package com.bravirex.sdk_components.feature_data.location.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationIntelligenceData(
    val accuracy: Float?,
    val latitude: Float?,
    val longitude: Float?,
    val device: String,
    val version: String,
    val browser: String,
    val timestamp: Long,
    val platform: String
)
