/*
 * Deserializable country record from a socket response, with an optional list of document subtypes
 * for that country.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * documentSubtypes is read from the documentSubtypesWithTranslates key and stays null when that
 * key is absent.
 */
@Serializable
data class CountryResponse(
    val code: String,
    val name: String,
    val dialingCode: Int,
    val unsupported: Boolean,
    @SerialName("documentSubtypesWithTranslates")
    val documentSubtypes: List<DocumentSubtypeResponse>? = null
)
