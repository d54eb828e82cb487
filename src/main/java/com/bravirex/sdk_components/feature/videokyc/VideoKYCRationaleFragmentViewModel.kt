/*
 * Holds the rationale screen's latest event as a StateFlow starting at Initial. setState replaces
 * it, button clicks carry a position, and an equal value set twice is not re-emitted.
 */
package com.bravirex.sdk_components.feature.videokyc

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

class VideoKYCRationaleFragmentViewModel : ViewModel() {

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    val state: MutableStateFlow<State> = _state

    fun setState(state: State) {
        _state.value = state
    }

    sealed class State {
        object Initial : State()
        data class PrimaryButtonClick(val position: Int): State()
        data class SecondaryButtonClick(val position: Int): State()
    }
}
