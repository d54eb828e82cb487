/*
 * Carries one verification outcome, pairing optional result data with an optional error.
 */
package com.bravirex.sdk_components.common.models.clean.verification

/**
 * Every field has a default, but groupIdx starts at 0 rather than null.
 */
data class VerificationResult(
    val id: String? = null,
    val groupIdx: Int? = 0,
    val text: String? = null,
    val optional: Boolean? = null,
    val verificationDataResult: VerificationDataResult? = null,
    val verificationResultError: VerificationResultError? = null
)
