/*
 * Serializable width and height pair for the screen section of analytics payloads.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
class ScreenAnalyticsData(
    val width: Int,
    val height: Int
)
