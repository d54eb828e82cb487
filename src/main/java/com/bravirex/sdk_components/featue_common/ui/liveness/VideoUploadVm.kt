/*
 * Uploads the video file at the given path once, as soon as the view model is created, using the
 * prefetched verification id. The result is exposed as a state flow that starts at Uploading and
 * is set to Success or Error when the upload call returns. No method starts the upload again, so a
 * new view model is needed for a retry.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.VideoRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VideoUploadVm(
    private val videoRepo: VideoRepo,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val biometricRuntimeRepo: BiometricRuntimeRepo
) : ViewModel() {
    sealed class State {
        object Uploading : State()
        data class Error(val error: VerificationError) : State()
        object Success : State()
    }

    /**
     * Uploading is the initial value, so collectors see the in-progress state before the
     * background upload finishes.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow<State>(State.Uploading)
    val state: StateFlow<State> = _state

    init {
        // Runs on the IO dispatcher inside viewModelScope, so the upload is cancelled if the view
        // model is cleared before it returns.
        viewModelScope.launch(Dispatchers.IO) {
            val result = videoRepo.upload(prefetchDataHolder.verificationId, path)
            _state.value = result.error?.let { error ->
                if (error.type == MediaVerificationError.INPUT_LOCKED) {// an INPUT_LOCKED error counts as success
                    State.Success
                } else {
                    (error.details as? ErrorDetails.VoiceLivenessErrorDetails)?.text?.let {
                        biometricRuntimeRepo.setVoiceDataText(it)
                    }
                    State.Error(error)
                }
            } ?: State.Success
        }
    }
}
