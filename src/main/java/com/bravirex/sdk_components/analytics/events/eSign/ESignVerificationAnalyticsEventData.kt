/*
 * Holds the eSign analytics payload for kotlinx serialization; errorMessage is written under the
 * JSON key "message" and may be null.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class ESignVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val documentsToSignCount: Int,
    @SerialName("message")
    val errorMessage: String?
)
