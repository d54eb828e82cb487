/*
 * Runs the SMS code step of phone verification: it shows the masked number, sends each completed
 * code to SmsCodeInputVM and renders that view model's states, and drives the resend button from
 * PhoneInputVM's countdown. SmsCodeInputVM belongs to this fragment, while PhoneInputVM sits in
 * the activity's store, so resend limits and the timer are shared with the other screens of the
 * same activity. The phone digits and country come from the arguments written by destination().
 * State flows one way: listeners call the view models, and two LiveData observers update the
 * views.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSmsInputBinding
import com.bravirex.sdk_components.analytics.events.phone.PhoneResent
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.scope.emptyState
import com.bravirex.sdk_components.widget.PassCodeView
import com.bravirex.sdk_components.widget.hideKeyboard
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class SmsInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_sms_input) {

    /**
     * The binding is built from requireView(), so it can only be used while the fragment has a
     * view, from onViewCreated onward.
     */
    private val binding: MetamapFragmentSmsInputBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSmsInputBinding.bind(fragment.requireView())
    }
    /**
     * Set in initToolbar and used only to hide the back arrow during Loading; the safe call skips
     * that if no toolbar was set.
     */
    private var toolbar: MetamapToolbar? = null

    private val phoneDigits: String by lazy { requireArguments().getString(ARG_PHONE_DIGITS, "") }
    /**
     * The non-null assertion makes ARG_COUNTRY a required argument, while a missing phone number
     * above quietly becomes an empty string.
     */
    private val selectedCountry: Country by lazy { requireArguments().getParcelable<Country>(ARG_COUNTRY)!! }

    override val screenName: String
        get() = "phoneInput"

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        super.initToolbar(metamapToolbar)
        toolbar = metamapToolbar
    }

    /**
     * NONE skips locking, so the first access must come from a single thread.
     */
    private val smsCodeInputVM: SmsCodeInputVM by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            SmsCodeInputVM::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null,
        )
    }

    // Scoped to the hosting activity.
    private val phoneInputVM: PhoneInputVM by lazy(LazyThreadSafetyMode.NONE) {
        // The empty-state extras are used when they can be built; otherwise the call falls back to
        // the default creation extras.
        resolveViewModel(
            PhoneInputVM::class,
            requireActivity().viewModelStore,
            null,
            emptyState().invoke().toExtras(this) ?: defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null,
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with restoreStateIfNeeded in onViewCreated so the shared phone state outlives
        // process recreation.
        phoneInputVM.saveState()
    }

    // Dialing code followed by the number with all but its trailing digits masked.
    private fun maskedPhoneDigits(): String {
        // Counts every digit already appended, masked or shown.
        var visibleDigits = 0

        val phoneDigitsSb = StringBuilder().apply {
            append("+")
            append(this@SmsInputFragment.selectedCountry.dialingCode)
            append(" ")
        }

        this@SmsInputFragment.phoneDigits.filter { it.isDigit() }.forEach {
            // The counter is compared with the length of the unfiltered string; for the all-digit
            // input "5551234" (length 7) with dialing code 1, the first four digits are masked and
            // the result is "+1 ●●●●234".
            if (visibleDigits < this@SmsInputFragment.phoneDigits.length - 3) {
                phoneDigitsSb.append('\u25cf')
            } else {
                phoneDigitsSb.append(it)
            }
            visibleDigits++
        }

        return phoneDigitsSb.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attempts are reset only on a fresh start, so a configuration change keeps the count of
        // failed tries.
        if (savedInstanceState == null) {
            smsCodeInputVM.resetAttemptsCount()
        }

        phoneInputVM.restoreStateIfNeeded()

        binding.tvSubtitle.text =
            getString(R.string.metamap_otp_verification_subtitle) + " " + maskedPhoneDigits().toString()

        setListeners()
        setObservers()
    }

    private fun setListeners() {
        // Any edit hides the old error; the code is verified only when the view reports the entry
        // as complete through checkRegistration.
        binding.pcvPassCode.onChangeListener = PassCodeView.OnChangeListener { code, checkRegistration ->
            binding.tvErrorHint.visibility = View.INVISIBLE
            if (checkRegistration) {
                binding.pcvPassCode.hideKeyboard()
                smsCodeInputVM.verify(
                    code,
                    phoneDigits,
                    selectedCountry,
                )
            }
        }

        // The primary button acts as "resend"; once the shared resend limit is used up, it opens
        // the attempts-exhausted screen and sends nothing.
        binding.btnActionPrimary.setOnClickListener {
            if (phoneInputVM.getResendLimitExhausted()) {
                navigation.navigateTo(
                    AttemptsExhaustedFragment.destination(
                        AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
                    )
                )
                return@setOnClickListener
            }

            track(PhoneVerificationEvent(PhoneResent()))
            smsCodeInputVM.sendSms(selectedCountry, phoneDigits)
        }
    }

    /**
     * Undoes the Error styling and also removes the tap-to-reset listener that the Error branch
     * installs.
     */
    private fun resetPassCodeView() {
        binding.pcvPassCode.reset()
        binding.pcvPassCode.setOnClickListener(null)
        binding.pcvPassCode.isEnabled = true
        binding.pcvPassCode.isClickable = true
        binding.pcvPassCode.changeColor(R.color.metamap_view_element)
    }

    private fun setObservers() {
        // Loading is the only state that hides the back arrow, so the user cannot leave while a
        // request is in flight.
        smsCodeInputVM.liveState.observe(viewLifecycleOwner) { state ->

            toolbar?.setBackImageVisible(state != SmsCodeInputVM.State.Loading)

            when (state) {
                null, is SmsCodeInputVM.State.None -> {
                    binding.pbProgress.visibility = View.INVISIBLE
                    binding.btnActionPrimary.visibility = View.INVISIBLE

                    resetPassCodeView()
                }
                SmsCodeInputVM.State.SmsSent -> {
                    binding.pbProgress.visibility = View.INVISIBLE
                    binding.btnActionPrimary.visibility = View.INVISIBLE

                    resetPassCodeView()
                    // A new SMS resets the shared counter in PhoneInputVM after the code field is
                    // cleared.
                    phoneInputVM.resetCounter()
                }
                SmsCodeInputVM.State.Loading -> {
                    binding.pcvPassCode.isEnabled = false
                    binding.pcvPassCode.isEnabled = false
                    binding.pcvPassCode.isClickable = false
                    binding.pcvPassCode.changeColor(R.color.metamap_view_element)

                    binding.pbProgress.visibility = View.VISIBLE
                    binding.btnActionPrimary.visibility = View.INVISIBLE
                }
                is SmsCodeInputVM.State.Error -> {
                    binding.pbProgress.visibility = View.INVISIBLE

                    binding.pcvPassCode.changeColor(R.color.metamap_color_red)

                    binding.pcvPassCode.isEnabled = true
                    binding.pcvPassCode.isClickable = true

                    binding.pcvPassCode.setOnClickListener {
                        resetPassCodeView()
                    }

                    binding.tvErrorHint.visibility = View.VISIBLE
                    // An empty timer string means no countdown is running, so the resend button is
                    // offered instead of the timer text.
                    if (phoneInputVM.liveTimer.value != "") {
                        binding.btnActionPrimary.visibility = View.INVISIBLE
                        binding.tvResendTimer.visibility = View.VISIBLE
                        binding.tvResendTimer.text = String.format(
                            getString(R.string.metamap_label_sms_check_resend_android),
                            phoneInputVM.liveTimer.value
                        )
                    } else {
                        binding.btnActionPrimary.visibility = View.VISIBLE
                        binding.tvResendTimer.visibility = View.INVISIBLE
                    }

                    binding.tvErrorHint.visibility = View.VISIBLE
                    // The remaining count replaces the server error only inside
                    // 1..ATTEMPT_LIMIT-2; with a limit of 5, counts 1 to 3 show "attempts left",
                    // and 0 or 4 show errorId.
                    binding.tvErrorHint.text = if (smsCodeInputVM.remainingAttempts in 1..(smsCodeInputVM.ATTEMPT_LIMIT - 2)) {
                        getString(R.string.metamap_label_attempt_left).format(smsCodeInputVM.remainingAttempts)
                    } else {
                        getString(state.errorId)
                    }
                }
                is SmsCodeInputVM.State.SmsVerified -> {
                    track(PhoneVerificationEvent(Processed()))
                    navigation.openNextStep()
                }
                is SmsCodeInputVM.State.TryAnotherPhoneNumber -> {
                    binding.pbProgress.visibility = View.INVISIBLE

                    binding.pcvPassCode.changeColor(R.color.metamap_color_red)
                    binding.pcvPassCode.isEnabled = false
                    binding.pcvPassCode.isClickable = false

                    binding.btnActionPrimary.visibility = View.VISIBLE
                    binding.tvResendTimer.visibility = View.INVISIBLE

                    binding.tvErrorHint.visibility = View.VISIBLE
                    binding.tvErrorHint.text = getString(R.string.metamap_lable_no_attempt_left)
                }
                is SmsCodeInputVM.State.AttemptsExhausted -> {
                    navigation.navigateTo(
                        AttemptsExhaustedFragment.destination(
                            AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
                        )
                    )
                }
            }
        }

        // Fires on every tick, so it can override the button and timer visibility set by the Error
        // branch.
        phoneInputVM.liveTimer.observe(viewLifecycleOwner) { timerValue ->
            if (timerValue != "") {
                binding.btnActionPrimary.visibility = View.INVISIBLE
                binding.tvResendTimer.visibility = View.VISIBLE
                binding.tvResendTimer.text = String.format(
                    getString(R.string.metamap_label_sms_check_resend_android),
                    timerValue,
                )
            } else {
                binding.btnActionPrimary.visibility = View.VISIBLE
                binding.tvResendTimer.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        private const val ARG_PHONE_DIGITS = "ARG_PHONE_DIGITS"
        private const val ARG_COUNTRY = "ARG_COUNTRY"

        /**
         * The two keys written here are the ones read by the lazy argument properties; the country
         * must be present, or the fragment fails when it first reads it.
         */
        fun destination(phoneDigits: String, selectedCountry: Country): MetamapDestination =
            MetamapDestination(
                R.id.toSmsInput,
                Bundle().apply {
                    putString(ARG_PHONE_DIGITS, phoneDigits)
                    putParcelable(ARG_COUNTRY, selectedCountry)
                },
            )
    }
}
