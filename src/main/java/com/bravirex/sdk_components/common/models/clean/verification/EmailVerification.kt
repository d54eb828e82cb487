/*
 * Describes an email confirmation-code verification step as parcelable data, with its inputId
 * taken from the email-with-code input type.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailVerification(
    val optional: Boolean,
    val attemptLimit: Int,
    val coolDown: Int,
) : VerificationStep(inputId = InputIdType.EMAIL_ADDRESS_WITH_CONFIRMATION_CODE.inputId), Parcelable {
    companion object {
        /**
         * Key string visible only within this module.
         */
        internal const val KEY_OPTIONAL = "optional"
    }
}
