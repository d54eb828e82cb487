/*
 * Holds the serializable payload of a verification analytics event; the verification state and
 * step stay raw JSON elements rather than typed values.
 */
package com.bravirex.sdk_components.analytics.events.verification

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class VerificationAnalyticsEventData(
    val requiredDocuments: List<String>,
    val verificationState: JsonElement,
    val verificationStep: JsonElement,
    val requiredDocumentsCount: Int,
    val biometryType: String
)
