/*
 * Runs the email verification screen's two actions, sending a new code and checking an entered
 * code, and publishes their progress as one state flow. Each action first sets an in-progress
 * state on the caller's thread, then on the IO dispatcher reads the verification id from the
 * prefetch holder, calls the repository and posts success or error. Both actions write the same
 * state, so if calls overlap, whichever coroutine finishes last sets the state. dropState returns
 * it to Initial.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EmailVerificationVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {
    /**
     * The only stored state. It is written both from the caller's thread and from IO coroutines,
     * which MutableStateFlow allows.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    val state: StateFlow<State> = _state

    /**
     * Returns to Initial so collectors no longer see the last result.
     */
    fun dropState() {
        _state.value = State.Initial
    }

    fun resendCode(email: String) {
        // Resending reports its own in-progress state.
        updateState(State.CodeResendInProgress)
        viewModelScope.launch(Dispatchers.IO) {
            // Read when the coroutine runs, not when the ViewModel is built.
            val verificationId = prefetchDataHolder.verificationId
            // A new code is requested by submitting the email again; a null error counts as
            // success.
            val result = emailVerificationRepository.submitEmail(verificationId, email)
            updateState(
                when (val error = result.error) {
                    null -> State.CodeResendSuccess
                    else -> State.CodeResendError(error)
                }
            )
        }
    }

    /**
     * Public, so callers can also set any state directly.
     */
    fun updateState(newState: State) {
        _state.value = newState
    }

    fun verifyEmail(email: String, code: String) {
        updateState(State.EmailVerificationInProgress)
        viewModelScope.launch(Dispatchers.IO) {
            val verificationId = prefetchDataHolder.verificationId
            val result = emailVerificationRepository.verifyEmail(verificationId, email, code)
            val error = result.error
            updateState(
                when {
                    // A locked input counts as a processed step
                    error == null || error.type == MediaVerificationError.INPUT_LOCKED -> {
                        // Only the success path is tracked, including the locked-input case;
                        // errors send no event.
                        track(EmailVerificationEvent(Processed()))
                        State.EmailVerificationSuccess
                    }
                    else -> State.EmailVerificationError(error)
                }
            )
        }
    }

    /**
     * Each flow goes from InProgress to either Success or an Error that carries the repository's
     * VerificationError.
     */
    sealed class State {
        object Initial : State()
        object EmailVerificationInProgress : State()
        object EmailVerificationSuccess : State()
        data class EmailVerificationError(val error: VerificationError) : State()

        object CodeResendInProgress : State()
        object CodeResendSuccess : State()
        data class CodeResendError(val error: VerificationError) : State()
    }
}
