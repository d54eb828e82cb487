/*
 * Uploads the recorded video as soon as the view model is created and exposes the outcome as a
 * state flow. It starts at Uploading, then the init coroutine sends the prefetched verification id
 * and path to the repo and settles once on Success or Error.
 */
package com.bravirex.sdk_components.feature.videokyc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.VideoRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class VideoKYCViewModel(
    private val videoRepo: VideoRepo,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * Starts at Uploading so observers see progress before the upload coroutine finishes.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Uploading)
    val state: StateFlow<State> = _state

    init {
        // Runs on the io dispatcher and is cancelled with viewModelScope when the view model is
        // cleared, which leaves the state at Uploading.
        viewModelScope.launch(dispatcher.io) {
            val verificationId = prefetchDataHolder.verificationId
            val result = videoRepo.upload(verificationId, path)
            val error = result.error
            // An input-locked error still counts as a successful upload
            _state.value =
                if (error == null || error.type == MediaVerificationError.INPUT_LOCKED) State.Success
                else State.Error(error)
        }
    }

    sealed class State {
        object Uploading : State()
        data class Error(val error: VerificationError) : State()
        object Success : State()
    }
}
