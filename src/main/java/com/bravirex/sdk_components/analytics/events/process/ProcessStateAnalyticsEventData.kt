/*
 * Serializable payload of a process event: the state as raw JSON, plus a text field written under
 * the key "details".
 */
package com.bravirex.sdk_components.analytics.events.process

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class ProcessStateAnalyticsEventData(
    val state: JsonElement,
    @SerialName("details")
    val biometryType: String,
)
