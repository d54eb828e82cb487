/*
 * Classifies a Document by its concrete type and its country code, and returns false when the
 * country or its code is null.
 */
package com.bravirex.sdk_components.common

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId

const val BRAZIL_COUNTRY_CODE = "BR"

const val COLOMBIA_COUNTRY_CODE = "CO"

fun Document.isBrazilianDrivingLicence(): Boolean {
    // Both the type check and an exact, case-sensitive code match must pass, so a DrivingLicense
    // with code "CO" returns false.
    return this is DrivingLicense && country?.code == BRAZIL_COUNTRY_CODE
}

fun Document.isBrazilianNationalId(): Boolean {
    return this is NationalId && country?.code == BRAZIL_COUNTRY_CODE
}

fun Document.isColombianNationalId(): Boolean {
    return this is NationalId && country?.code == COLOMBIA_COUNTRY_CODE
}
