/*
 * Pairs a step's nullable result data with a nullable verification error.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class StepVerificationResult<out T>(val data: T? = null, val error: VerificationError?)
