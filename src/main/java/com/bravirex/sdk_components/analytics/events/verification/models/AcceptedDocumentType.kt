/*
 * Serializable model naming one accepted document type by its string id.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.Serializable

@Serializable
class AcceptedDocumentType(
    val id: String
)
