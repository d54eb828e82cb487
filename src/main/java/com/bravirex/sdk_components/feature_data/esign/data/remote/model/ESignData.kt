/*
 * Serializable e-sign payload built by ESignApi.accept, holding signer name, per-document read
 * details and signing time, with name and time defaulting to null.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ESignData(
    @SerialName("fullName")
    val fullName: String? = null,
    @SerialName("readDetails")
    val readDetails: List<ESignReadDetails>,
    @SerialName("signedAt")
    val signedAt: String? = null
)
