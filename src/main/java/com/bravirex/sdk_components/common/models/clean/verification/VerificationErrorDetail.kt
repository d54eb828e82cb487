/*
 * Wraps one nullable text value in a plain data class that is not Parcelable.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class VerificationErrorDetail(
    val text: String?
)
