/*
 * Serializable upload body wrapping one optional ESignData payload, which defaults to null.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class ESignUploadRequestBody(
    val data: ESignData? = null,
)
