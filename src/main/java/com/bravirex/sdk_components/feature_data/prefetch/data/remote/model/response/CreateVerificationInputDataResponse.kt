/*
 * Decodes a response of optional text plus a list of Consent records.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The singular consent property reads the JSON key consents; absent keys leave it null.
 */
@Serializable
data class CreateVerificationInputDataResponse(
    val text: String? = null,
    @SerialName("consents")
    val consent: List<Consent>? = null,
)
