/*
 * Serializable token response where "access_token" and "id_token" are required, while an absent
 * "error" key leaves errorMessage null instead of failing decoding.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewAuthorizationTokenResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("id_token")
    val idToken: String,
    @SerialName("error")
    val errorMessage: String? = null
)
