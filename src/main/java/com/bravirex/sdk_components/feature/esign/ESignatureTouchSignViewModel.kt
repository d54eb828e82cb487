/*
 * Uploads the file at a given path against the prefetched verification id and exposes the upload's
 * progress as a StateFlow for the screen to observe. Calling upload moves the state to Uploading,
 * runs the repository call on the IO dispatcher, then sets Error or Success from the call's
 * result.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.ESignSignatureTouchSignUploadRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ESignatureTouchSignViewModel(
    private val esignImageUpload: ESignSignatureTouchSignUploadRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    val state: StateFlow<State> = _state

    /**
     * Lets the screen set any state directly, such as back to Initial; it does not cancel an
     * upload in progress, whose result will still overwrite this value.
     */
    fun updateState(state: State) {
        _state.value = state
    }

    fun upload(path: String) {
        // Set before launching, so observers see Uploading at once, before the IO work starts.
        _state.value = State.Uploading
        viewModelScope.launch(dispatcher.io) {
            // A result with a non-null error becomes Error carrying that error, and a null error
            // is treated as Success.
            _state.value = esignImageUpload.upload(prefetchDataHolder.verificationId, path).error?.let { error ->
                State.Error(error)
            } ?: State.Success
        }
    }

    sealed class State {
        object Initial : State()
        object Uploading : State()
        data class Error(val error: VerificationError) : State()
        object Success : State()
    }
}
