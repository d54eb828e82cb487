/*
 * Decodes the SDK config object; if the "privacyPolicyUri" key is absent, the property defaults to
 * null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SdkConfigResponse(
    @SerialName("privacyPolicyUri")
    val privacyPolicyUri: String? = null
)
