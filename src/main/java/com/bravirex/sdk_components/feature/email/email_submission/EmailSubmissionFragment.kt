/*
 * The submit button or the keyboard's Done action trims the address and hands it to
 * EmailSubmissionVm, and the fragment renders that view model's state while resumed. render first
 * sets the progress controls, then acts on the state. Field errors stay on this screen; success
 * records the email in the shared view model and opens the code screen; other errors open the
 * error screen. The optional flag, attempt limit and cool-down come from the arguments built by
 * destination, and the last two are passed on to the code screen.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentEmailSubmissionBinding
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.widget.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * First screen of the email step: the user enters an address, a code is sent to it, and the
 * verification screen follows. An optional step can be skipped.
 */
internal class EmailSubmissionFragment : BaseVerificationFragment(R.layout.metamap_fragment_email_submission) {

    override val screenName: String = "emailSubmission"

    private val binding by viewBinding(MetamapFragmentEmailSubmissionBinding::bind)
    private val emailSubmissionVm: EmailSubmissionVm by viewModel()
    private val emailSharedVm: EmailSharedVm by sharedStateViewModel(state = { requireArguments() })

    /**
     * Read lazily from the arguments; a missing key gives false or 0.
     */
    private val isOptional by lazy { requireArguments().getBoolean(ARG_OPTIONAL) }
    private val attemptLimit by lazy { requireArguments().getInt(ARG_ATTEMPT_LIMIT) }
    private val coolDown by lazy { requireArguments().getInt(EmailVerificationFragment.ARG_COOL_DOWN) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation, so a recreated view does not report the start again.
        if (savedInstanceState == null) track(EmailVerificationEvent(Started()))
        emailSharedVm.lastEmail?.let { binding.etEmail.setText(it) }
        binding.tvActionPrimary.setSingleClickListener {
            track(UserActionEvent(Clicked(), screenName, "sendButton"))
            submit()
        }
        // Returns true only for Done, so other IME actions keep their default handling.
        binding.etEmail.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) submit() }
        }
        binding.utvSkip.setSingleClickListener {
            track(UserActionEvent(Clicked(), screenName, "skipButton"))
            track(EmailVerificationEvent(Skipped()))
            emailSubmissionVm.skip()
        }
        // Collection pauses while the view is below RESUMED, so render never navigates in the
        // background; a state emitted meanwhile is rendered on resume, since the state flow keeps
        // the latest value.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            emailSubmissionVm.state.collect { render(it) }
        }
    }

    private fun submit() {
        binding.etEmail.hideKeyboard()
        emailSubmissionVm.process(binding.etEmail.text.toString().trim())
    }

    private fun render(state: EmailSubmissionVm.State) {
        showProgress(state is EmailSubmissionVm.State.InProgress)
        when (state) {
            is EmailSubmissionVm.State.Initial -> binding.tvError.isInvisible = true
            is EmailSubmissionVm.State.InProgress -> Unit
            is EmailSubmissionVm.State.InvalidEmail -> showError(MediaVerificationError.INVALID_EMAIL)
            is EmailSubmissionVm.State.Success -> {
                // Reset before navigating, because the flow would otherwise replay Success when
                // this screen resumes and navigate forward again.
                emailSubmissionVm.dropState()
                emailSharedVm.onNewEmailSubmitted(state.email)
                navigation.navigateTo(EmailVerificationFragment.destination(state.email, attemptLimit, coolDown))
            }
            is EmailSubmissionVm.State.SkipSuccess -> navigation.openNextStep()
            is EmailSubmissionVm.State.Error -> when (val error = state.error.type) {
                // These two errors are shown under the field, so the user can edit and retry;
                // their state is not reset, so the error shows again on return.
                MediaVerificationError.INVALID_EMAIL, MediaVerificationError.EMAIL_RESEND_LOCKED -> showError(error)
                else -> {
                    // Reset before leaving, as with Success, so the error screen does not reopen
                    // on return.
                    emailSubmissionVm.dropState()
                    navigation.navigateTo(BaseErrorFragment.destination(error.toErrorScreenData(requireContext())))
                }
            }
        }
    }

    private fun showError(error: MediaVerificationError) {
        binding.etEmail.setError(true)
        binding.tvError.setText(error.subtitle)
        binding.tvError.isVisible = true
    }

    private fun showProgress(inProgress: Boolean) {
        binding.pbProgress.isVisible = inProgress
        binding.tvActionPrimary.isInvisible = inProgress
        // The skip button shows only for optional steps and hides while a request runs.
        binding.utvSkip.isVisible = isOptional && !inProgress
        binding.etEmail.isEnabled = !inProgress
        // Only the field's highlight is cleared when a request starts; tvError is hidden only by
        // the Initial state.
        if (inProgress) binding.etEmail.setError(false)
    }

    companion object {
        private const val ARG_OPTIONAL = "ARG_OPTIONAL"
        private const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"

        /**
         * The cool-down uses EmailVerificationFragment's key, so the code screen reads it under
         * the same name.
         */
        fun destination(optional: Boolean, attemptLimit: Int, coolDown: Int) = MetamapDestination(
            R.id.toEmailSubmission,
            bundleOf(
                ARG_OPTIONAL to optional,
                ARG_ATTEMPT_LIMIT to attemptLimit,
                EmailVerificationFragment.ARG_COOL_DOWN to coolDown,
            )
        )
    }
}
