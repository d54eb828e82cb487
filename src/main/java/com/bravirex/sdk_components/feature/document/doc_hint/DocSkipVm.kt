/*
 * skip sets InProgress at once, then calls the repository with the prefetched verification id. It
 * publishes Error when the result carries an error and SkipSuccess otherwise. The state flow keeps
 * its last value, so a collector that starts again gets the same result again until dropState
 * resets it to Initial.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Skips an optional document step on the server.
 */
internal class DocSkipVm(
    private val docHintRepository: DocHintRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    fun skip(documentType: String, group: Int) {
        _state.value = State.InProgress
        viewModelScope.launch {
            val result = docHintRepository.skip(prefetchDataHolder.verificationId, documentType, group)
            // Only the result's error is read; a null error means success.
            _state.value = result.error?.let { State.Error(it) } ?: State.SkipSuccess
        }
    }

    fun dropState() {
        _state.value = State.Initial
    }

    sealed class State {
        object Initial : State()
        object InProgress : State()
        object SkipSuccess : State()
        class Error(val error: VerificationError) : State()
    }
}
