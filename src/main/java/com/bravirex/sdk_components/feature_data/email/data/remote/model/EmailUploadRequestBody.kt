/*
 * Request body wrapping the email payload, serialized under the key "data", alongside an optional
 * input type.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EmailUploadRequestBody(
    @SerialName("data")
    val uploadData: EmailUploadData? = null,
    val inputType: String? = null
)
