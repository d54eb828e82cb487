/*
 * Decides whether the document flow needs a credit-check consent step, and uploads that consent.
 * It reads prefetched consent data and verification patterns from the prefetch holder, and the
 * uploaded documents from the runtime repo. Upload progress is exposed as a state flow that moves
 * from Initial to Progress, then to Success or Error.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.isBrazilianDrivingLicence
import com.bravirex.sdk_components.common.isBrazilianNationalId
import com.bravirex.sdk_components.common.isColombianNationalId
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import org.koin.core.component.inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class DocumentConsentViewModel(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel(), SdkKoinComponent {

    /**
     * Resolved lazily through Koin rather than passed to the constructor; it supplies the
     * documents uploaded so far in this run.
     */
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo by inject()


    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    fun shouldShowConsent(): Boolean {

        val consentData = prefetchDataHolder.prefetchedData.consentData
        val verificationPatterns = prefetchDataHolder.verificationFlow.verificationPatterns
        val brazilCreditEnabled = verificationPatterns.brazilCreditCheck

        val colombianCreditCheckEnabled = verificationPatterns.colombianCreditCheck

        // True only when some uploaded document matches an enabled credit check and consent text
        // exists. For example, with brazilCreditCheck on, a Brazilian national ID uploaded and one
        // consent entry, it returns true; with an empty consent list it returns false.
        return documentConsentRuntimeRepo.uploadedDocList.any { document ->
            (brazilCreditEnabled && (document.isBrazilianDrivingLicence() || document.isBrazilianNationalId())) ||
                    (colombianCreditCheckEnabled && document.isColombianNationalId())
        } && !consentData.isNullOrEmpty()
    }

    /**
     * Precondition: consentData must be non-null and non-empty, or the `!!` or first() throws. A
     * true result from shouldShowConsent guarantees both.
     */
    fun uploadConsent(signedAt: String) {
        val consentData = prefetchDataHolder.prefetchedData.consentData!!
        val consent = consentData.first()
        _state.value = State.Progress
        viewModelScope.launch(dispatcher.io) {
            // Runs on the IO dispatcher. A non-null error becomes Error, otherwise the result is
            // Success.
            _state.value =
                docUploadRepository.uploadConsent(
                    prefetchDataHolder.verificationId,
                    consent,
                    signedAt
                ).error?.let { State.Error(it) } ?: State.Success
        }
    }

    sealed class State {
        object Progress : State()
        object Initial : State()
        data class Error(val error: VerificationError) : State()
        object Success : State()
    }
}
