/*
 * Verification step with a fixed additional-consents inputId and a Brazilian credit-check flag; a
 * plain class, so equality is by identity.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ConsentVerificationStep(
    val isBrazilianCreditCheck: Boolean
) : VerificationStep(inputId = InputIdType.ADDITIONAL_CONSENTS.inputId), Parcelable
