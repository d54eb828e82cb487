/*
 * Drives an email-entry step: it checks an address locally, then submits it or a skip request to
 * the repository under the prefetched verification id, and publishes each outcome as a State. Both
 * repository calls first set InProgress, run on the io dispatcher, map the returned result and
 * error pair to a State on the main dispatcher, then write it. An invalid address never reaches
 * the repository.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.email.EmailDenied
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.isValidEmail
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailSubmissionVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    val dispatcher: CoroutineDispatcherProvider,
) : ViewModel() {

    /**
     * Starts at Initial, and dropState puts it back there.
     */
    private val _state = MutableStateFlow<State>(State.Initial)

    val state: StateFlow<State>
        get() = _state

    fun dropState() = updateState(State.Initial)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun isValidEmail(email: String): Boolean = email.isValidEmail()

    fun process(email: String) {
        if (isValidEmail(email)) {
            submitEmail(email)
        } else {
            // The denied event is tracked before the state changes, so it is recorded even if
            // nothing observes the state.
            track(EmailVerificationEvent(EmailDenied()))
            updateState(State.InvalidEmail)
        }
    }

    fun skip() {
        updateState(State.InProgress)

        // The verification id is read when the coroutine runs, not when skip is called.
        viewModelScope.launch(dispatcher.io) {
            val (_, error: VerificationError?) = emailVerificationRepository.skip(
                verificationId = prefetchDataHolder.verificationId
            )

            // A skipped-input error still counts as a successful skip
            val apiResponseState = withContext(dispatcher.main) {
                when {
                    // A null error gives SkipSuccess, an INPUT_SKIPPED error gives SkipSuccess,
                    // and any other error gives Error. The repository's result value is discarded.
                    error != null && error.type != MediaVerificationError.INPUT_SKIPPED -> {
                        State.Error(error)
                    }

                    else -> State.SkipSuccess
                }
            }
            updateState(apiResponseState)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun submitEmail(email: String) {
        updateState(State.InProgress)

        viewModelScope.launch(dispatcher.io) {
            val (result: String?, error: VerificationError?) = emailVerificationRepository.submitEmail(
                verificationId = prefetchDataHolder.verificationId,
                email = email
            )

            val apiResponseState = withContext(dispatcher.main) {
                when {
                    error == null -> {
                        // The !! throws if the repository returns a null result together with a
                        // null error.
                        State.Success(email = result!!)
                    }

                    else -> {
                        State.Error(error)
                    }
                }
            }
            updateState(apiResponseState)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateState(newState: State) {
        // StateFlow ignores a value equal to the current one. Setting Initial twice, or Success
        // with the same email, emits nothing new.
        _state.value = newState
    }

    sealed class State {
        object Initial : State()

        object InvalidEmail : State()

        object InProgress : State()

        data class Success(val email: String) : State()

        object SkipSuccess : State()

        data class Error(val error: VerificationError) : State()
    }
}
