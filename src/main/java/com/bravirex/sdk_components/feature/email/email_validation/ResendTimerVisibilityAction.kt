/*
 * Calls the fragment's showResend only while the countdown label is visible; otherwise invoking
 * this does nothing.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import android.view.View

internal class ResendTimerVisibilityAction(
    private val fragment: EmailVerificationFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.binding.tvResendTimer.visibility == View.VISIBLE) {
            fragment.showResend()
        }
    }
}
