/*
 * Wraps the phone details under the serialized key data, alongside an optional input type string.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PhoneUploadRequestBody(
    @SerialName("data")
    val uploadData: PhoneUploadData? = null,
    val inputType: String? = null
)
