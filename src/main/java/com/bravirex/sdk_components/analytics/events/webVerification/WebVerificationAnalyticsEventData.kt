/*
 * Serializable payload holding an upload state as a raw, untyped JSON element.
 */
package com.bravirex.sdk_components.analytics.events.webVerification

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class WebVerificationAnalyticsEventData(
    val uploadState: JsonElement
)
