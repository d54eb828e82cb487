/*
 * Serializable document verification model: a name, an integer group, and its accepted document
 * types.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.Serializable

@Serializable
class DocumentVerificationData(
    val name: String,
    val group: Int,
    val acceptedDocumentTypes: List<AcceptedDocumentType>
)
