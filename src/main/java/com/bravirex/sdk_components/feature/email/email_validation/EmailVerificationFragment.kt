/*
 * Drives the email one-time-code screen. The user types a code into the pass-code view, and a
 * complete code goes to the verification view model. A state collector then calls back into this
 * fragment's progress, success and error methods to update the views. Code-attempt and resend
 * counters, their locks and the resend cool-down deadline are read from the shared view model
 * whenever a state is chosen. When both code attempts and resends are locked, the user is sent to
 * an attempts-exhausted screen. The top-level trackCoolDown counts the remaining cool-down down
 * once per second as mm:ss text.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentEmailVerificationBinding
import com.bravirex.sdk_components.analytics.events.email.EmailCodeFailed
import com.bravirex.sdk_components.analytics.events.email.EmailCodeObtained
import com.bravirex.sdk_components.analytics.events.email.EmailResent
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.EMAIL_TOO_MANY_RESENDS
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.OTHER
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.PassCodeView
import com.bravirex.sdk_components.widget.hideKeyboard
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Screen for confirming an email address with a code; every view change is made through the
 * internal callbacks that EmailVerificationStateCollector invokes.
 */
internal class EmailVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_email_verification) {

    override val screenName: String
        get() = "EmailVerification"

    /**
     * Throws on first access if the fragment was opened without ARG_EMAIL; destination() always
     * puts it in the bundle.
     */
    private val email: String by lazy { requireArguments().getString(ARG_EMAIL)!! }

    internal val binding by viewBinding(MetamapFragmentEmailVerificationBinding::bind)

    private val emailVerificationVm: EmailVerificationVm by viewModel()
    /**
     * The shared view model's saved state is seeded from this fragment's arguments, which carry
     * the email, attempt limit and cool-down set by destination().
     */
    private val emailSharedVm: EmailSharedVm by sharedStateViewModel(state = { requireArguments() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and the subtitle are set before state collection starts, so the first
        // collected state finds a ready view.
        setListeners()
        setValues()
        observeState()
    }

    private fun setListeners() {
        // Runs on every edit: it clears any shown error and red tint, and drops the tap-to-reset
        // listener that showWrongCodeState installs. Only a complete code hides the keyboard,
        // starts verification and is tracked.
        binding.pcvPassCode.onChangeListener = PassCodeView.OnChangeListener { code, isComplete ->
            binding.tvError.visibility = View.INVISIBLE
            resetPassCodeColor()
            binding.pcvPassCode.setOnClickListener(null)
            if (isComplete) {
                binding.pcvPassCode.hideKeyboard()
                emailVerificationVm.verifyEmail(email, code)

                track(EmailVerificationEvent(EmailCodeObtained()))
            }
        }
    }

    private fun observeState() {
        // Collection pauses whenever the view is below RESUMED, so callbacks that touch the
        // binding only run while the screen is in front.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            emailVerificationVm.state.collect(EmailVerificationStateCollector(this@EmailVerificationFragment))
        }
    }

    private fun setValues() {
        // Puts the subtitle prefix and the masked address on separate lines.
        binding.tvSubtitle.text = String.format(
            "%s \n %s", getString(R.string.metamap_subtitle_prefix_email_verification), maskedEmail()
        )
    }

    // Keeps the first character and everything from '@' on, masks the rest of the local part
    private fun maskedEmail(): String {
        return email.mapIndexed { i, char ->
            val atSignIndex = email.indexOf('@')
            if (i in 1 until atSignIndex) "\u25cf"
            else char
        }.joinToString(separator = "")
    }

    /**
     * A message passed by the caller takes priority over the error's own subtitle. showResend runs
     * last so the resend button or timer matches the current locks after every error.
     */
    private fun showError(error: MediaVerificationError, errorMessage: String? = null) {
        binding.pcvPassCode.changeColor(R.color.metamap_color_red)
        binding.tvError.setTextColor(ResourcesCompat.getColor(resources, R.color.metamap_color_red, null))
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = errorMessage ?: getString(error.subtitle)
        binding.pbProgress.visibility = View.INVISIBLE

        showResend()
    }

    private fun resetPassCodeColor() {
        binding.pcvPassCode.changeColor(R.color.metamap_view_element)
    }

    /**
     * Re-enables input and clears the typed digits, which showTooManyAttemptsError and
     * onVerificationProgress may have disabled.
     */
    private fun resetPassCodeView() {
        binding.pcvPassCode.reset()
        binding.pcvPassCode.setOnClickListener(null)
        binding.pcvPassCode.setEnabled(true)
        binding.pcvPassCode.setClickable(true)
        resetPassCodeColor()
    }

    /**
     * Leaves the pass-code view disabled so no further codes can be entered, and reports the
     * current attempt count with the failure event.
     */
    private fun showTooManyAttemptsError() {
        binding.pcvPassCode.isEnabled = false
        binding.pcvPassCode.isClickable = false
        showError(EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS)
        track(EmailVerificationEvent(EmailCodeFailed(emailSharedVm.codeAttemptCount)))
    }

    /**
     * Chooses between three outcomes: both locks set leads to the exhausted screen, only the code
     * lock set shows the too-many-attempts state, and otherwise the user may retry.
     */
    private fun showWrongCodeState() {
        if (emailSharedVm.codeAttemptLocked) {
            if (emailSharedVm.resendLocked) {
                navigation.navigateTo(
                    AttemptsExhaustedFragment.destination(
                        EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED,
                    )
                )
            } else {
                showTooManyAttemptsError()
            }
        } else {
            binding.pcvPassCode.isEnabled = true
            binding.pcvPassCode.isClickable = true
            // After a wrong code, tapping the view returns it to its initial state. The change
            // listener removes this handler as soon as typing resumes.
            binding.pcvPassCode.setOnClickListener {
                showInitialState()
            }
            var errorMessage = getString(EMAIL_WRONG_CONFIRMATION_CODE.subtitle)
            // The first wrong code shows the generic message; from the second on, the text reports
            // codeAttemptLeft through the attempts-left format string.
            if (emailSharedVm.codeAttemptCount > 1) {
                errorMessage = String.format(
                    getString(R.string.metamap_label_attempt_left),
                    emailSharedVm.codeAttemptLeft
                )
            }
            showError(MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE, errorMessage)
        }
    }

    /**
     * Even a reset to the initial state honours the code lock, so input cannot be re-enabled once
     * attempts are locked.
     */
    internal fun showInitialState() {
        if (emailSharedVm.codeAttemptLocked) {
            showTooManyAttemptsError()
        } else {
            resetPassCodeView()
            binding.tvError.visibility = View.INVISIBLE
            binding.pbProgress.visibility = View.INVISIBLE

            showResend()
        }
    }

    /**
     * Picks one of three resend states: resends locked, a resend allowed now, or a cool-down still
     * running with a timer.
     */
    internal fun showResend() {
        binding.tvResendTimer.visibility = View.INVISIBLE

        if (emailSharedVm.resendLocked) {
            binding.btnActionPrimary.visibility = View.INVISIBLE

            // The message is written only when no error is already showing. The first time resends
            // are locked, a green success text appears and the shared flag is set, so every later
            // time shows the red too-many-resends text.
            if (binding.tvError.visibility != View.VISIBLE) {
                binding.tvError.visibility = View.VISIBLE
                if (emailSharedVm.otpSuccessShown) {
                    binding.tvError.setTextColor(ResourcesCompat.getColor(resources, R.color.metamap_color_red, null))
                    binding.tvError.text = getString(R.string.metamap_error_description_too_many_resends)
                } else {
                    emailSharedVm.updateOtpSuccessShown(true)
                    binding.tvError.setTextColor(ResourcesCompat.getColor(resources, R.color.metamap_green_text, null))
                    binding.tvError.text = getString(R.string.metamap_label_otp_success)
                }
            }
            return
        } else if (emailSharedVm.resendIsAllowed()) {
            // The button stays hidden while a request is in progress; only its click handler is
            // refreshed.
            if (!binding.pbProgress.isVisible) {
                binding.btnActionPrimary.visibility = View.VISIBLE
            }
            binding.btnActionPrimary.setSingleClickListener {
                track(EmailVerificationEvent(EmailResent()))
                emailVerificationVm.resendCode(email)
            }
            return
        }

        binding.btnActionPrimary.visibility = View.INVISIBLE
        binding.tvResendTimer.visibility = View.VISIBLE

        // The countdown runs in the view lifecycle scope, so it is cancelled along with the view
        // and suspends while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            trackCoolDown(
                emailSharedVm.coolDownUntil,
                ResendTimerTextUpdater(this@EmailVerificationFragment),
                ResendTimerVisibilityAction(this@EmailVerificationFragment)
            )
        }
    }

    /**
     * Input is disabled until a result arrives, which prevents a second submission while
     * verification is in progress.
     */
    internal fun onVerificationProgress() {
        binding.pcvPassCode.isEnabled = false
        binding.pcvPassCode.isClickable = false
        resetPassCodeColor()

        binding.tvError.visibility = View.INVISIBLE
        binding.pbProgress.visibility = View.VISIBLE
        binding.btnActionPrimary.visibility = View.INVISIBLE
    }

    internal fun onVerificationSuccess() {
        navigation.openNextStep()
    }

    /**
     * Only wrong-code and too-many-attempts errors update the shared counters and keep the user on
     * this screen; any other error leaves for the generic error screen.
     */
    internal fun onVerificationError(error: MediaVerificationError) {
        when (error) {
            EMAIL_WRONG_CONFIRMATION_CODE -> {
                emailSharedVm.increaseCodeAttemptsCount()
                showWrongCodeState()
            }
            EMAIL_TOO_MANY_RESENDS -> {
                emailSharedVm.lockResendCount()
                showError(error)
            }
            EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS -> {
                // The lock is recorded first, so the resendLocked check and any later
                // showInitialState see the code attempts as exhausted.
                emailSharedVm.lockCodeAttemptsCount()
                if (emailSharedVm.resendLocked) {
                    navigation.navigateTo(
                        AttemptsExhaustedFragment.destination(
                            EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED,
                        )
                    )
                } else {
                    showTooManyAttemptsError()
                }
            }
            else -> {
                emailVerificationVm.dropState()
                navigation.navigateTo(BaseErrorFragment.destination(error.toErrorScreenData(requireContext())))
            }
        }
    }

    internal fun onCodeResendProgress() {
        // Clears the typed code, since a new code is being sent, and blocks input until the resend
        // finishes.
        binding.pcvPassCode.reset()
        binding.pcvPassCode.isEnabled = false
        binding.pcvPassCode.isClickable = false
        binding.pcvPassCode.hideKeyboard()
        resetPassCodeColor()

        binding.tvError.visibility = View.INVISIBLE
        binding.pbProgress.visibility = View.VISIBLE
        binding.btnActionPrimary.visibility = View.INVISIBLE
    }

    internal fun onCodeResendSuccess() {
        // The shared view model records the sent code before this screen's state is dropped.
        emailSharedVm.onCodeSent()
        emailVerificationVm.dropState()
    }

    internal fun onCodeResendError(error: MediaVerificationError) {
        emailVerificationVm.dropState()
        // An OTHER failure only shows a toast and keeps the user here; every other resend error
        // navigates to the error screen.
        if (error == OTHER)
            Toast.makeText(requireContext(), getString(R.string.metamap_label_something_went_wrong), Toast.LENGTH_SHORT)
                .show()
        else
            navigation.navigateTo(BaseErrorFragment.destination(error.toErrorScreenData(requireContext())))
    }

    companion object {

        const val ARG_EMAIL = "ARG_EMAIL"
        const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
        private const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"

        /**
         * Builds the navigation target, bundling the email, attempt limit and cool-down under the
         * keys above.
         */
        fun destination(
            email: String,
            attemptLimit: Int,
            coolDown: Int
        ) = MetamapDestination(
            R.id.toEmailVerification,
            bundleOf(
                ARG_EMAIL to email,
                ARG_ATTEMPT_LIMIT to attemptLimit,
                ARG_COOL_DOWN to coolDown
            )
        )
    }
}

private const val COOL_DOWN_FORMAT = "mm:ss"

/**
 * Calls onEachSecond with the remaining time formatted as mm:ss about once a second until
 * coolDownUntil, an epoch-millisecond deadline, has passed. It then calls onFinish if the
 * coroutine is still active.
 */
internal suspend fun trackCoolDown(
    coolDownUntil: Long,
    onEachSecond: (String) -> Unit,
    onFinish: () -> Unit
) {
    // Remaining milliseconds; zero or less means the deadline has passed, so no tick is emitted
    // and onFinish runs right away.
    var difference = coolDownUntil - System.currentTimeMillis()
    if (difference > 0) {
        // Formatting in UTC turns the millisecond difference into a plain duration with no zone
        // offset, e.g. 75,000 ms gives "01:15". mm is minute-of-hour, so 3,700,000 ms gives
        // "01:40".
        val sdf = SimpleDateFormat(COOL_DOWN_FORMAT, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // A single Date is reused and only its time is reset on each tick.
        val ms = Date()
        do {
            ms.time = difference
            onEachSecond(sdf.format(ms))
            delay(1000)
            // The remainder is recomputed from the clock after each delay rather than decremented,
            // so delays longer than a second do not shift the deadline.
            difference = coolDownUntil - System.currentTimeMillis()
        } while (difference > 0 && coroutineContext.isActive)
    }
    // This check stops onFinish from running when the loop ended because the coroutine became
    // inactive.
    if (coroutineContext.isActive) {
        onFinish()
    }
}
