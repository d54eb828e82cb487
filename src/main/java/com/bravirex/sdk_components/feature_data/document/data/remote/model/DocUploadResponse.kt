/*
 * Holds the decoded JSON reply to a document upload; keys missing from the JSON take the defaults
 * below.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * inputID is read from the "inputId" key and isOneSided from "isCompleted"; the other properties
 * use their own names as keys.
 */
@Serializable
data class DocUploadResponse(
    @SerialName("inputId")
    val inputID: String? = null,
    val documentType: String? = null,
    val isBackPageOptional: Boolean? = false,
    @SerialName("isCompleted")
    val isOneSided: Boolean? = null,
    val documentSubtype: String? = null,
    val revisionDocumentType: String? = null,
    val revisionCountry: String? = null
)
