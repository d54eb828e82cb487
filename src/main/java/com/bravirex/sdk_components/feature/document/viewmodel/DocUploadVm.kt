/*
 * Uploads one document page for the current verification and reports the outcome through a state
 * flow. startUpload logs an analytics event, then picks the custom-document path or the generic
 * path by the page's document type. Each path sets Loading, calls the repository on the IO
 * dispatcher, then posts Error or Success. An INPUT_LOCKED error is reported as Success. Separate
 * helpers record uploaded documents in the consent repository and look up countries.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DocUploadVm(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo,
    private val countryRepo: CountriesRepo,
) : ViewModel(), KoinComponent {

    /**
     * Starts as Loading, so observers see the loading state before any upload begins, and again at
     * the start of each upload.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state

    /**
     * Custom uploads report Success with no response data, unlike uploadDocument, which passes
     * response.data along.
     */
    private fun uploadCustomDocument(docPageStep: DocPageStep<CustomDoc>) {
        _state.value = State.Loading
        // MutableStateFlow accepts value writes from any thread, so the result is posted directly
        // from the IO coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            val response = docUploadRepository.uploadCustomDoc(
                prefetchDataHolder.verificationId,
                docPageStep
            )
            // For example, an error of type INPUT_LOCKED yields Success, any other non-null error
            // yields Error(error), and a null error yields Success.
            val error = response.error
            // A locked input is not reported as a failure
            if (error != null && error.type != MediaVerificationError.INPUT_LOCKED)
                _state.value = State.Error(error)
            else _state.value = State.Success()
        }
    }

    private fun uploadDocument(docPageStep: DocPageStep<*>) {
        _state.value = State.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val response = docUploadRepository.uploadDoc(
                prefetchDataHolder.verificationId,
                docPageStep
            )
            // response.data is nullable and is passed through unchanged, so observers must handle
            // a null docUploadResponse even on Success.
            val error = response.error
            // A locked input is not reported as a failure
            if (error != null && error.type != MediaVerificationError.INPUT_LOCKED)
                _state.value = State.Error(error)
            else _state.value = State.Success(response.data)
        }
    }

    /**
     * Appends without checking for duplicates, so adding the same document twice lists it twice.
     */
    fun addDocumentsToDocumentConsentRuntimeRepo(doc: Document) {
        documentConsentRuntimeRepo.uploadedDocList.add(doc)
    }

    /**
     * The argument is passed on as a country code to getCountryByCode, and the result is nullable.
     */
    fun getCountryByName(countryCode: String): Country? = countryRepo.getCountryByCode(countryCode)

    /**
     * The event is tracked before the upload starts, so it is logged even when the upload later
     * fails.
     */
    fun startUpload(docPageStep: DocPageStep<*>) {
        track(
            DocumentUploadEvent(
                Uploaded(),
                docPageStep.group,
                docPageStep.docPage.toDocPageAnalyticsData()
            )
        )
        // The branch tests the runtime document object, and the unchecked cast below relies on
        // this check.
        if (docPageStep.docPage.document is CustomDoc) {
            @Suppress("UNCHECKED_CAST")
            uploadCustomDocument(docPageStep as DocPageStep<CustomDoc>)
        } else {
            uploadDocument(docPageStep)
        }
    }

    sealed class State {
        object Loading : State()
        data class Success(val docUploadResponse: DocUploadResponse? = null) : State()
        data class Error(val error: VerificationError) : State()
    }

}
