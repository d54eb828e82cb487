/*
 * Serializable payload of the biometry upload event; uploadState is kept as raw JSON, not a typed
 * value.
 */
package com.bravirex.sdk_components.analytics.events.biometric

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class BiometryVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val biometryType: String
)
