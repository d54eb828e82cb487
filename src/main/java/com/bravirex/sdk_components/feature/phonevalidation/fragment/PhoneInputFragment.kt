/*
 * Collects a phone number and a dialing country, then drives a view model shared with other
 * screens through a send, resend or skip flow. Clicks and edits go from the listeners into
 * PhoneInputVM, and the results come back as liveState values. The observer turns each state into
 * visible views or into navigation. onViewCreated installs the listeners and the observer first.
 * Only after that does it restore saved state or seed an initial country.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPhoneInputBinding
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import com.bravirex.sdk_components.widget.hideKeyboard

/**
 * Screen for starting of phone verification process. User can enter phone number with country
 * code picker.
 */
internal class PhoneInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_phone_input) {

    /**
     * Used as the screen label in every user action event tracked here.
     */
    override val screenName: String = "phoneInput"

    companion object {
        private const val ARG_OPTIONAL = "ARG_OPTIONAL"

        /**
         * The flag stored here is read back by isOptional, which decides whether the skip link is
         * shown.
         */
        fun destination(optional: Boolean): MetamapDestination {
            val args = Bundle().apply {
                putBoolean(ARG_OPTIONAL, optional)
            }
            return MetamapDestination(R.id.toPhoneInput, args)
        }
    }

    /**
     * Lazy because arguments are only readable once attached; requireArguments throws if the
     * fragment was built without destination().
     */
    private val isOptional by lazy {
        requireArguments().getBoolean(ARG_OPTIONAL)
    }
    /**
     * Binds to the existing view through requireView, so binding is only usable while the
     * fragment's view exists.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentPhoneInputBinding.bind(fragment.requireView())
    }
    private val phoneInputVM: PhoneInputVM by sharedStateViewModel()
    private val countriesRepo: CountriesRepo by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Any null or empty liveTimer value counts as no countdown running.
     */
    private val isTimerRunning
        get() = phoneInputVM.liveTimer.value.isNullOrEmpty().not()

    private fun navigateToEnterOtpScreen(selectedCountry: Country, phoneDigits: String) {
        navigation.navigateTo(
            SmsInputFragment.destination(
                phoneDigits,
                selectedCountry,
            )
        )
    }

    private fun setListeners() {
        binding.btnActionPrimary.setSingleClickListener {
            track(UserActionEvent(Clicked(), screenName, "sendButton"))
            // Clicks are ignored unless the current state is PhoneInput, for example during
            // Loading.
            val state = phoneInputVM.liveState.value as? PhoneInputVM.State.PhoneInput ?: return@setSingleClickListener

            // Once the resend limit is exhausted, the user goes straight to the OTP screen and no
            // new code is requested.
            if (phoneInputVM.getResendLimitExhausted()) {
                navigateToEnterOtpScreen(state.selectedCountry, state.phoneDigits)
                return@setSingleClickListener
            }

            when {
                // Branch order matters. A running timer with the same number reopens the OTP
                // screen. A running timer with a different number shows the resend-locked error.
                // With no timer, a new verification is started.
                isTimerRunning && phoneInputVM.isSamePhoneNumber() -> {
                    navigateToEnterOtpScreen(state.selectedCountry, state.phoneDigits)
                }
                isTimerRunning -> with(binding) {
                    tvError.isVisible = true
                    tvError.setText(R.string.metamap_email_error_resend_locked)
                }
                else -> {
                    phoneInputVM.verifyPhone()
                }
            }
        }

        // The skip result arrives later as a SkipSuccess or SkipError state in the observer.
        binding.utvSkip.setSingleClickListener {
            phoneInputVM.skip()
            track(UserActionEvent(Clicked(), screenName, "skipButton"))
            track(PhoneVerificationEvent(Skipped()))
        }

        binding.tvCountryCode.setOnClickListener {
            navigation.navigateTo(SelectPhoneCodeFragment.destination())
        }

        binding.etPhone.let { etPhone ->
            etPhone.setOnEditorActionListener { _, actionId, _ ->
                if (listOf(KeyEvent.KEYCODE_ENTER, EditorInfo.IME_ACTION_DONE).contains(actionId)) {
                    binding.vFocusCatcher.let {
                        it.requestFocus()
                        requireContext()
                            .getSystemService<InputMethodManager>()
                            ?.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                false
            }

            etPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit clears the container's error highlight. It then passes the digits
                    // and cursor position to the view model, so the next PhoneInput state can put
                    // the cursor back.
                    binding.clPhoneNumberDisplayContainer.setError(false)
                    phoneInputVM.setPhoneDigits(s.toString(), binding.etPhone.selectionStart)
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            // On Done, the keyboard is hidden and the primary button is clicked, so Done behaves
            // like pressing send. Returning true consumes the action.
            etPhone.setOnEditorActionListener { view, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        view.hideKeyboard()
                        binding.btnActionPrimary.performClick()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun setPhoneViewData(
        phoneDigits: String,
        selectedCountry: Country,
        selection: Int,
    ) {
        with(binding.etPhone) {
            setText(phoneDigits)
            // The cursor is clamped to the text length. A saved selection of 12 with 10 digits
            // places the cursor at 10, since setSelection rejects out-of-range positions.
            setSelection(minOf(selection, phoneDigits.length))
        }
        // A country with code AB and dialing code 12 renders as "AB  +12 ", with two spaces before
        // the plus and a trailing space.
        binding.tvCountryCode.text = "${selectedCountry.code}  +${selectedCountry.dialingCode} "
    }

    private fun setUpObservers() {
        phoneInputVM.liveState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PhoneInputVM.State.SkipError -> {
                    // The state is dropped before navigating, because LiveData redelivers its
                    // latest value to the observer when this view is shown again.
                    phoneInputVM.dropState()
                    navigation.navigateTo(
                        BaseErrorFragment.destination(
                            state.error.type.toErrorScreenData(requireContext())
                        )
                    )
                }

                is PhoneInputVM.State.SkipSuccess -> navigation.openNextStep()

                is PhoneInputVM.State.PhoneInput -> {
                    showDefaultState()
                    setPhoneViewData(
                        selectedCountry = state.selectedCountry,
                        phoneDigits = state.phoneDigits,
                        selection = state.selection,
                    )
                }

                is PhoneInputVM.State.Loading -> {
                    // While loading, the progress bar replaces the button. The error text keeps
                    // its space, but the skip link is removed from the layout.
                    binding.pbPrimaryProgress.isVisible = true
                    binding.btnActionPrimary.isInvisible = true
                    binding.tvError.isInvisible = true
                    binding.utvSkip.isGone = true
                }

                is PhoneInputVM.State.Error -> {
                    // The error text is left as it is here; it is then filled and shown below.
                    showDefaultState(resetErrorView = false)
                    binding.clPhoneNumberDisplayContainer.setError(true)
                    val etPhone = binding.etPhone
                    // The listener is installed on each Error state and replaces any earlier one.
                    // Refocusing the field re-sends its current digits and cursor to the view
                    // model and opens the keyboard.
                    etPhone.setOnFocusChangeListener { view, hasFocus ->
                        if (hasFocus) {
                            phoneInputVM.setPhoneDigits(etPhone.text.toString(), etPhone.selectionStart)
                            requireContext()
                                .getSystemService<InputMethodManager>()
                                ?.showSoftInput(view, 0)
                        }
                    }

                    binding.tvError.let {
                        it.setText(state.errorMessage)
                        it.isVisible = true
                    }
                }

                is PhoneInputVM.State.SmsSent -> {
                    // The selected country is stored in the shared view model before moving on to
                    // SMS input.
                    phoneInputVM.setCountryCode(state.selectedCountry)
                    navigation.navigateTo(
                        SmsInputFragment.destination(state.phoneDigits, state.selectedCountry)
                    )
                }

                is PhoneInputVM.State.AttemptsExhausted -> {
                    navigation.navigateTo(
                        AttemptsExhaustedFragment.destination(
                            AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Restores the idle layout: the skip link appears only for optional verification and the
     * progress bar is hidden. The error text is hidden unless the caller keeps it.
     */
    private fun showDefaultState(resetErrorView: Boolean = true) {
        binding.utvSkip.isVisible = isOptional
        binding.btnActionPrimary.isVisible = true
        binding.pbPrimaryProgress.isInvisible = true
        if (resetErrorView) {
            binding.tvError.isInvisible = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Asks the view model to persist its state; restoreStateIfNeeded in onViewCreated reads it
        // back after recreation.
        phoneInputVM.saveState()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The start event is tracked only on first creation, not after recreation.
        if (savedInstanceState == null) {
            track(PhoneVerificationEvent(Started()))
        }

        // Listeners and the observer are attached before any restore, so a restored state gets
        // rendered.
        setListeners()
        setUpObservers()
        // When state was restored, country seeding is skipped so the restored choice is not
        // overwritten.
        if (phoneInputVM.restoreStateIfNeeded()) {
            return
        }
        // Seeding runs only when there is no state yet or the state is None.
        if (phoneInputVM.liveState.value == null
            || phoneInputVM.liveState.value == PhoneInputVM.State.None
        ) {
            // Picks the first initial input whose countryCode the repository resolves, falling
            // back to defaultFirstCountry. If both give null, no country is set.
            val initialCountry = verificationVm.initialInputs.filter { it.inputData?.countryCode != null }
                .mapNotNull { input -> countriesRepo.getCountryByCode(input.inputData?.countryCode) }
                .firstOrNull() ?: countriesRepo.defaultFirstCountry
            initialCountry?.let { phoneInputVM.setCountryCode(it) }
        }
    }
}
