/*
 * Phone verification event payload; the upload state stays raw JSON.
 */
package com.bravirex.sdk_components.analytics.events.phone

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class PhoneVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    @SerialName("countryCode") val countryCode: String? = null,
    @SerialName("codeRetriesCount") val codeRetriesCount: Int? = null
)
