/*
 * Holds the inputId of a verification result; null by default.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class VerificationDataResult(val inputId: String? = null)
