/*
 * Keeps the email one-time-code limits in a SavedStateHandle so they survive recreation: code
 * attempts (cap 3), resends (cap 5), a resend cool-down deadline, the last email and a
 * success-shown flag. Submitting an email or sending a code resets attempts, counts one more
 * resend and pushes the cool-down deadline forward.
 */
package com.bravirex.sdk_components.feature.email

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class EmailSharedVm(private val savedState: SavedStateHandle) : ViewModel() {

    /**
     * ARG_COOL_DOWN must already be in the saved state when the ViewModel is created, or the `!!`
     * throws. Reading it as Number accepts either an Int or a Long.
     */
    private val coolDown: Long = savedState.get<Number>(ARG_COOL_DOWN)!!.toLong()

    /**
     * An exact-equality check is enough, because the setter never stores a value above the limit.
     */
    val codeAttemptLocked get() = codeAttemptCount == CODE_ATTEMPT_LIMIT

    @VisibleForTesting
    fun setCodeAttemptCount(value: Int) {
        // Values outside 0..3 are dropped silently. A count of 3 stays 3 after
        // increaseCodeAttemptsCount, so the lock holds.
        if (value in 0..CODE_ATTEMPT_LIMIT) {
            savedState[ARG_CODE_ATTEMPT_COUNT] = value
        }
    }

    val resendLocked get() = resendCount == RESEND_LIMIT

    val resendCount get() = savedState.get<Int>(ARG_RESEND_COUNT) ?: 0

    /**
     * The default 0 means a resend is allowed when no deadline has been stored.
     */
    val coolDownUntil get() = savedState.get<Long>(ARG_RESEND_BLOCKED_UNTIL) ?: 0L

    val otpSuccessShown get() = savedState.get<Boolean>(ARG_OTP_SUCCESS_SHOWN) ?: false

    val codeAttemptCount get() = savedState.get<Int>(ARG_CODE_ATTEMPT_COUNT) ?: 0

    val codeAttemptLeft get() = CODE_ATTEMPT_LIMIT - codeAttemptCount

    val lastEmail get() = savedState.get<String>(ARG_LAST_EMAIL)

    @VisibleForTesting
    fun setLastEmail(value: String?) {
        savedState[ARG_LAST_EMAIL] = value
    }

    fun setCoolDownUntil(value: Long) {
        savedState[ARG_RESEND_BLOCKED_UNTIL] = value
    }

    /**
     * Checks whether the resend cool down has passed.
     */
    fun resendIsAllowed(): Boolean = System.currentTimeMillis() > coolDownUntil

    /**
     * This function must be called when the new code is sent to user's email.
     * Resets code attempts count to 0
     * Increases resend count
     * Sets the new value for resending cool down
     */
    fun onCodeSent() {
        resetCodeAttemptsCount()
        increaseResendCount()
        updateCoolDownValue()
    }

    @VisibleForTesting
    fun updateCoolDownValue() {
        // Example: if now is 1000 ms and coolDown is 60000, the deadline becomes 61000, and
        // resendIsAllowed returns true only after that.
        setCoolDownUntil(System.currentTimeMillis() + coolDown)
    }

    /**
     * Saves the email and calls [onCodeSent]
     */
    fun onNewEmailSubmitted(email: String) {
        setLastEmail(email)
        onCodeSent()
    }

    private fun setOtpSuccessShown(value: Boolean) {
        savedState[ARG_OTP_SUCCESS_SHOWN] = value
    }

    fun resetCodeAttemptsCount() = setCodeAttemptCount(0)

    /**
     * At 5, the attempted 6 is rejected, so the count stays 5 and resendLocked remains true.
     */
    fun increaseResendCount() = setResendCount(resendCount + 1)

    @VisibleForTesting
    fun setResendCount(value: Int) {
        if (value in 0..RESEND_LIMIT) {
            savedState[ARG_RESEND_COUNT] = value
        }
    }

    fun increaseCodeAttemptsCount() = setCodeAttemptCount(codeAttemptCount + 1)

    fun lockCodeAttemptsCount() = setCodeAttemptCount(CODE_ATTEMPT_LIMIT)

    fun lockResendCount() = setResendCount(RESEND_LIMIT)

    fun updateOtpSuccessShown(shown: Boolean) {
        setOtpSuccessShown(shown)
    }

    companion object {
        private const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
        private const val ARG_CODE_ATTEMPT_COUNT = "ARG_CODE_ATTEMPT_COUNT"
        private const val ARG_LAST_EMAIL = "ARG_LAST_EMAIL"
        /**
         * The value is stored under the key "ARG_LAST_RESEND", not under the constant's own name.
         */
        private const val ARG_RESEND_BLOCKED_UNTIL = "ARG_LAST_RESEND"
        private const val ARG_RESEND_COUNT = "ARG_RESEND_COUNT"
        private const val ARG_OTP_SUCCESS_SHOWN = "ARG_OTP_SUCCESS_SHOWN"

        private const val RESEND_LIMIT = 5
        private const val CODE_ATTEMPT_LIMIT = 3
    }
}
