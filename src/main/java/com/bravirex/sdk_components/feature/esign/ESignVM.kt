/*
 * Drives an e-sign flow over the documents of the first ESignVerificationStep in the prefetched
 * verification flow. startDownload fetches a document's PDF through the repo, caches its path and
 * reports progress on screenStateFlow. next records the current document's pair in signedDocs and
 * emits the following index on navigationFlow. accept records the final pair, submits every
 * recorded document and publishes the outcome on verificationStateFlow. Both paths send analytics
 * events, and clearing the view model clears the repo's PDF directory.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ESignVM(
    private val eSignRepo: ESignRepo, private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    /**
     * Resolved on first use, and first() throws if the flow holds no ESignVerificationStep.
     */
    private val verificationStep: ESignVerificationStep by lazy {
        prefetchDataHolder.verificationFlow.verificationSteps.filterIsInstance<ESignVerificationStep>()
            .first()
    }

    private val isTouchSignRequiered: Boolean by lazy { verificationStep.isTouchSignRequired }
    /**
     * Keyed by the first value of the pair from eSignRepo.next, so signing the same document again
     * overwrites its entry.
     */
    private val signedDocs: MutableMap<String, String> = mutableMapOf()
    /**
     * startDownload appends to this list in the order downloads complete, and lookups read it by
     * position as a document index.
     */
    private val docPathList = mutableListOf<String>()
    val screenStateFlow = MutableStateFlow<State>(State.None)
    val verificationStateFlow = MutableStateFlow<State>(State.None)
    /**
     * No replay, so a collector that subscribes again does not get an index it already handled,
     * and extraBufferCapacity = 1 with DROP_OLDEST means tryEmit never fails or suspends.
     */
    val navigationFlow =
        MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val stepCount: Int by lazy { verificationStep.docsToSign.size }

    /**
     * Runs on IO and signs the document at docIndex before submitting, so signedDocs includes it;
     * its value is also passed on its own as the last argument.
     */
    fun accept(name: String, docIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val pair = eSignRepo.next(verificationStep.docsToSign[docIndex])
            signedDocs[pair.first] = pair.second
            verificationStateFlow.value = State.Loading
            val result = eSignRepo.accept(name, signedDocs, pair.second)
            // A null error gives SignSuccess and an Uploaded event; any other error gives Error
            // and a Failed event carrying the error's type id.
            verificationStateFlow.value = when (val error = result.error) {
                null -> {
                    track(ESignVerificationEvent(Uploaded(), stepCount))
                    State.SignSuccess
                }

                else -> {
                    track(ESignVerificationEvent(Failed(error.type.id, null, stepCount), stepCount))
                    State.Error(error)
                }
            }
        }
    }

    fun getDocumentPathByIndex(docIndex: Int) = docPathList.getOrNull(docIndex)

    /**
     * For example, with three documents this is true only for index 2.
     */
    fun isLastPage(docIndex: Int) = verificationStep.docsToSign.lastIndex == docIndex

    fun isTouchSignatureAlsoRequiered() = isTouchSignRequiered

    /**
     * Runs synchronously on the caller's thread; emitting docIndex + 1 (0 becomes 1) tells the
     * collector which document to show next.
     */
    fun next(docIndex: Int) {
        screenStateFlow.value = State.None
        val pair = eSignRepo.next(verificationStep.docsToSign[docIndex])
        signedDocs[pair.first] = pair.second
        navigationFlow.tryEmit(docIndex + 1)
        track(ESignVerificationEvent(Uploaded(), stepCount))
    }

    override fun onCleared() {
        eSignRepo.clearPdfDir()
        super.onCleared()
    }

    /**
     * A cached path is republished at once without downloading; otherwise the state goes to
     * Loading, then Success, or ErrorDownloadPdf when downloadDoc returns null.
     */
    fun startDownload(docIndex: Int) {
        docPathList.getOrNull(docIndex)?.let {
            screenStateFlow.value = State.Success(it)
            return
        }
        val signDocs = verificationStep.docsToSign[docIndex]
        viewModelScope.launch(Dispatchers.IO) {
            screenStateFlow.value = State.Loading
            eSignRepo.downloadDoc(signDocs)?.let {
                docPathList.add(it)
                screenStateFlow.value = State.Success(it)
            } ?: run {
                screenStateFlow.value = State.ErrorDownloadPdf
            }
        }
    }

    /**
     * Only None, Loading, Success and ErrorDownloadPdf go to screenStateFlow, and only Loading,
     * SignSuccess and Error go to verificationStateFlow.
     */
    sealed class State {
        object None : State()
        object Loading : State()
        object SignSuccess : State()
        data class Success(val pdfPath: String) : State()
        data class Error(val error: VerificationError) : State()
        object ErrorDownloadPdf : State()
    }
}
