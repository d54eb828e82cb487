/*
 * Maps the decoded countries list into clean Country models, one per response and in the same
 * order. Each document subtype keeps only its id and title.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.countries.DocumentSubtypeResponse

fun List<CountryResponse>.toCountries(): List<Country> = this.map { it.toCountry() }

/**
 * unsupported is carried into unSupported. A null documentSubtypes stays null and does not become
 * an empty list.
 */
fun CountryResponse.toCountry(): Country = Country(
    code = this.code,
    name = this.name,
    dialingCode = this.dialingCode,
    unSupported = this.unsupported,
    documentSubtypes = this.documentSubtypes?.toDocumentSubtypeList()
)

fun DocumentSubtypeResponse.toDocumentSubtype(): DocumentSubtype = DocumentSubtype(
    id = this.id,
    title = this.title
)

fun List<DocumentSubtypeResponse>.toDocumentSubtypeList(): List<DocumentSubtype> =
    this.map { it.toDocumentSubtype() }
