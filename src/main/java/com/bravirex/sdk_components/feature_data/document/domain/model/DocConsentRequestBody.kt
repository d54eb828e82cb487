package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

/**
 * Body of the additional-consents input: the consents the user signed.
 */
@Serializable
data class DocConsentRequestBody(val data: Data)

@Serializable
data class Data(val consents: List<DocConsents>)

@Serializable
data class DocConsents(
    val consentId: String,
    val signed: Boolean,
    val signedAt: String,
    val countryCode: String,
    val documents: List<String>,
)
