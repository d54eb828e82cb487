/*
 * Serializable read record holding a document id and a read time, both null when absent.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class ESignReadDetails(
    val documentId: String? = null,
    val readAt: String? = null
)
