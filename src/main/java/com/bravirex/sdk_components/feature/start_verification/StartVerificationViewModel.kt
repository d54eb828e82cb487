/*
 * Looks up the translated text for every web step in a verification flow on a background
 * coroutine. It reports progress through a state flow that moves from Initial to Fetching to
 * Received. Each step is changed in place, so code that reads step.translation should wait for
 * Received.
 */
package com.bravirex.sdk_components.feature.start_verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.Language
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StartVerificationViewModel(
    private val translationsRepo: TranslationsRepo
) : ViewModel() {

    sealed class TranslationState {
        object Initial : TranslationState()
        object Fetching : TranslationState()
        object Received : TranslationState()
    }

    private val _state = MutableStateFlow<TranslationState>(TranslationState.Initial)
    val state: StateFlow<TranslationState> get() = _state

    fun fillWebContainerStepsTranslations(
        verificationFlow: VerificationFlow
    ) {
        val defaultLangeCode = Language.ENGLISH.id
        // This runs on Dispatchers.IO. MutableStateFlow.value may be set from this thread, and
        // collectors see Fetching before any step is touched.
        viewModelScope.launch(Dispatchers.IO) {
            _state.value = TranslationState.Fetching

            verificationFlow
                .verificationSteps
                .filterIsInstance<WebVerificationStep>()
                .forEach { step ->
                    val translationURI = step.translationURI
                    translationsRepo
                        .fetchTranslationsForMerlin(translationURI)
                        .run {
                            // The entry for LocaleManager.languageId is used first, then the
                            // English id. A null map, or a map with neither key, leaves
                            // translation null. For example, a map holding only the English key
                            // gives the English text.
                            step.translation = this?.get(LocaleManager.languageId)
                                ?: this?.get(defaultLangeCode)
                        }
                }
            // This line is reached only after every web step has been fetched one after another.
            // If a fetch throws, the coroutine ends and the state stays at Fetching.
            _state.value = TranslationState.Received
        }
    }
}
