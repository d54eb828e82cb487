/*
 * Records a verification error as a required code plus optional detail.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class VerificationResultError(
    val code: String,
    val optional: Boolean,
    val verificationErrorDetail: VerificationErrorDetail? = null
)
