/*
 * Serializable device description made of a name and a model string.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
class DeviceAnalyticsData(
    val name: String,
    val model: String
)
