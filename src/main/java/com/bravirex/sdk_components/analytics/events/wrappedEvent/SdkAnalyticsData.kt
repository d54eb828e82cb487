/*
 * Serializable type and version pair describing the SDK in analytics payloads.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
class SdkAnalyticsData(
    val type: String,
    val version: String
)
