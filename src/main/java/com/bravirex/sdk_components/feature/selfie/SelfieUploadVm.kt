/*
 * Uploads one selfie as soon as the view model is built, and publishes the outcome as a state flow
 * that starts at Loading. The init block passes the path to uploadSelfie. That launches a
 * coroutine which gets the verification id from the prefetch holder, hands it with the path to the
 * repository, and maps the result to Success or Error. Screens observe the read-only state
 * property, which is the same mutable flow seen through a narrower type.
 */
package com.bravirex.sdk_components.feature.selfie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class SelfieUploadVm(
    selfiePath: String,
    private val selfieRepo: SelfieRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Loading)

    sealed class State {
        object Loading : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
    }

    /**
     * The upload starts during construction and uploadSelfie is called nowhere else, so each
     * instance uploads exactly once.
     */
    init {
        uploadSelfie(selfiePath)
    }

    private fun uploadSelfie(path: String) {
        _state.value = State.Loading
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared and then leaves the state unchanged.
        viewModelScope.launch(Dispatchers.Main) {
            val verificationId: String = prefetchDataHolder.getVerificationId()
            val result: StepVerificationResult<*> = selfieRepo.upload(verificationId, path)
            val error: VerificationError? = result.error

            // A locked input is treated as a completed upload
            _state.value = if (
                error == null ||
                error.type == MediaVerificationError.INPUT_LOCKED
            ) {
                // The upload analytics event is sent only on this success path, including the
                // locked-input case.
                track(BiometryUploadEvent(Uploaded(), BiometryType.SELFIE.id))
                State.Success
            } else {
                // Every other error type is passed on unchanged for the screen to show, and no
                // upload event is tracked.
                State.Error(error)
            }
        }
    }

    val state: StateFlow<State>
        get() = _state
}
