/*
 * Holds two required credit-check flags, Brazil and Colombian, carried as a non-null Parcelable
 * field of every VerificationFlow.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationPatterns(
    val brazilCreditCheck: Boolean,
    val colombianCreditCheck: Boolean
) : Parcelable
