/*
 * Holds which rationale button was pressed as a flow that starts at Initial; setState pushes a
 * click to observers.
 */
package com.bravirex.sdk_components.feature.videokyc.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class VideoKYCRationaleFragmentViewModel : ViewModel() {

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Initial)

    val state: MutableStateFlow<State> = _state

    /**
     * Setting the same click twice in a row emits nothing new, since the flow skips equal values.
     */
    fun setState(state: State) {
        _state.value = state
    }

    sealed class State {
        object Initial : State()
        object PrimaryButtonClick : State()
        object SecondaryButtonClick : State()
    }
}
