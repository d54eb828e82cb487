/*
 * Deserializable JSON model where the "_id" key fills merchantId and businessName is required,
 * while a missing "tags" key leaves tags null.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IdTokenResponse(
    @SerialName("_id")
    val merchantId: String,
    @SerialName("businessName")
    val businessName: String,
    @SerialName("tags")
    val tags: List<String>? = null,
)
