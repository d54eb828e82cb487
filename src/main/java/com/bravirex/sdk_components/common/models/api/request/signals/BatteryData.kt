/*
 * Serializable pair of optional level and state strings, both defaulting to null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class BatteryData(
    val level: String? = null,
    val state: String? = null,
)
