/*
 * Serializable operating system description made of a name and a version string.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
class OSAnalyticsData(
    val name: String,
    val version: String
)
