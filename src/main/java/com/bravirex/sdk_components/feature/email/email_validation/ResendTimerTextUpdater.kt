/*
 * Rewrites the resend countdown label with the given time, which fills the format placeholder of
 * the localized resend string.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import com.bravirex.metamap_sdk.R

internal class ResendTimerTextUpdater(
    private val fragment: EmailVerificationFragment
) : (String) -> Unit {
    override fun invoke(time: String) {
        fragment.binding.tvResendTimer.text =
            fragment.getString(R.string.metamap_label_sms_check_resend_android)
                .format(time)
    }
}
