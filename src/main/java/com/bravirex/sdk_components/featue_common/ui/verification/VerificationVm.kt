/*
 * Drives a verification screen from prefetched data and a socket connection. On creation it runs
 * handle on the PrefetchDataHolder with the saved state, starts analytics, connects the socket if
 * needed and, in the PROD flavor, registers the crash handler. Two coroutines in viewModelScope
 * collect socket flows: analytics errors become true emissions on analyticsValidationErrorFlow,
 * and socket events rewrite the inputs list exposed by inputsFlow. The data properties read the
 * shared holder through lazy delegates or getters, so the holder is not read before init has run
 * handle on it. onCleared reverses the setup.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.analytics.AnalyticsRegistry
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.FlavorConfig
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import org.koin.core.component.inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class VerificationVm(
    private val analyticsRegistry: AnalyticsRegistry,
    private val savedStateHandle: SavedStateHandle,
    private val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val socketManager: SocketManager) : ViewModel(), SdkKoinComponent {

    /**
     * Injected through Koin via SdkKoinComponent and used only when the flavor is PROD.
     */
    private val reporter by inject<CrashReporter>()

    /**
     * Lazy, so the holder's initial inputs are read on first use, after init has run handle.
     * Socket events replace this value afterwards.
     */
    private val mutableInputsFlow by lazy {
        MutableStateFlow(prefetchDataHolder.getInitialInputs())
    }
    /**
     * Has no replay and no buffer, so an emission made while nothing collects is dropped.
     */
    private val mutableAnalyticsValidationErrorFlow by lazy {
        MutableSharedFlow<Boolean>()
    }

    val analyticsValidationErrorFlow: SharedFlow<Boolean>
        get() = mutableAnalyticsValidationErrorFlow

    /**
     * A separate snapshot of the holder's initial inputs, read once. It never reflects socket
     * updates, unlike inputsFlow.
     */
    val initialInputs: List<Input> by lazy {
        prefetchDataHolder.getInitialInputs()
    }

    val prefetchedData: PrefetchedData by lazy {
        prefetchDataHolder.getPrefetchedData()
    }

    init {
        registerComponents()
        viewModelScope.launch {
            // Any non-null value counts as an error and only true is ever emitted. A null value
            // emits nothing.
            socketManager.getAnalyticsErrorFlow().collect {
                if (it != null) {
                    mutableAnalyticsValidationErrorFlow.emit(true)
                }
            }
        }
        viewModelScope.launch {
            socketManager.getEventFlow().collect {
                // Connection data results update the matching input's status
                (it as? SocketEvent.VerificationResultEvent)?.verificationResult?.let { verificationResult ->
                    val verificationFlowId = VerificationType.CONNECTION_DATA.id
                    // Only results for the CONNECTION_DATA input are handled. A result for any
                    // other inputId is ignored.
                    if (verificationResult.verificationDataResult?.inputId == verificationFlowId) {
                        val verificationResultError = verificationResult.verificationResultError
                        // With an error, the input becomes ERROR with that code, and optional
                        // falls back to false when the result's optional is null. Without one, it
                        // becomes SUCCESS with no error.
                        val updatedInput = if (verificationResultError != null) {
                            Input(
                                id = verificationFlowId,
                                status = InputStatus.ERROR,
                                error = InputError(
                                    code = verificationResultError.code,
                                    optional = verificationResult.optional ?: false
                                )
                            )
                        } else {
                            Input(
                                id = verificationFlowId,
                                status = InputStatus.SUCCESS
                            )
                        }
                        // Swaps each input with the matching id and keeps the list order. If no
                        // input matches, the list is unchanged, so a result never adds an input.
                        mutableInputsFlow.value = mutableInputsFlow.value.map {input ->
                            if (input.id == verificationFlowId) {
                                updatedInput
                            } else {
                                input
                            }
                        }
                    }
                }
                (it as? SocketEvent.RoomJoined)?.inputs?.let { joinedInputs ->
                    mutableInputsFlow.value = joinedInputs
                }
            }

        }
    }

    /**
     * Cast to the read-only StateFlow type so callers see no setter.
     */
    val inputsFlow
        get() = mutableInputsFlow as StateFlow<List<Input>>

    /**
     * Read from the holder on every access rather than cached.
     */
    val verificationFlow: VerificationFlow
        get() = prefetchDataHolder.getVerificationFlow()

    private fun registerComponents() {
        // Same call as restoreIfNeeded, run before analytics and the socket start.
        prefetchDataSaveStateHandler.handle(prefetchDataHolder, savedStateHandle)
        analyticsRegistry.initAnalytics()
        if (FlavorConfig.getFlavor() == FlavorType.PROD) {
            reporter.registerUncaughtExceptionHandler()
        }
        // The connection check keeps an already open socket from being connected again.
        if (!socketManager.connected()) {
            socketManager.connect()
        }
    }

    fun holdCurrentScreenName(screenName: String) {
        prefetchDataHolder.holdScreenName(screenName)
    }

    /**
     * Mirrors registerComponents: the handler is removed only in PROD, then the socket closes and
     * the prefetched data is cleared before the base cleanup.
     */
    override fun onCleared() {
        if (FlavorConfig.getFlavor() == FlavorType.PROD) {
            reporter.unregisterUncaughtExceptionHandler()
        }
        socketManager.disconnect()
        prefetchDataHolder.clearPrefetchData()
        super.onCleared()
    }

    /**
     * Reruns the handle call from init to bring the holder in line with the saved state.
     */
    fun restoreIfNeeded() {
        prefetchDataSaveStateHandler.handle(prefetchDataHolder, savedStateHandle)
    }

}
