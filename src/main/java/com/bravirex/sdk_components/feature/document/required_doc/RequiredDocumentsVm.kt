/*
 * Exposes the document steps of the prefetched verification flow as a state the UI can observe.
 * The steps are read once, when the view model is built, and are not refreshed later.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RequiredDocumentsVm(prefetchDataHolder: PrefetchDataHolder) : ViewModel() {

    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    init {
        // filterIsInstance keeps the original step order. If no step is a document step, the list
        // is empty but the state still becomes SetupWithSteps.
        val documentSteps = prefetchDataHolder.verificationFlow.verificationSteps.filterIsInstance<DocumentVerificationStep>()
        _state.value = State.SetupWithSteps(documentSteps)
    }

    sealed class State {
        object Initial : State()
        data class SetupWithSteps(val documentSteps: List<DocumentVerificationStep>) : State()
    }

}
