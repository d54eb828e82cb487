/*
 * Prepares a verification session and reports its progress as a DataPrefetchState flow. On
 * creation it applies any fixed language from the config. It then calls loadFlowData, unless saved
 * state already holds prefetched data. loadFlowData runs on its own single thread: it gets a
 * verification from the repo, stores the result in the shared PrefetchDataHolder, then connects
 * the socket and fills the holder from socket events until the room is joined and the state
 * becomes Success. onCleared disconnects the socket and clears the holder unless Success was
 * reached.
 */
package com.bravirex.sdk_components.feature.prefetch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.SignalsManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DataPrefetchVm(
    private val savedState: SavedStateHandle,
    private val socketManager: SocketManager,
    private val dataPrefetchRepo: DataPrefetchRepo,
    private val biometricRuntimeRepo: BiometricRuntimeRepo,
    private val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val signalsManager: SignalsManager,
    private val drawablePrefetchUtil: DrawablePrefetchUtil
) : ViewModel(), SdkKoinComponent {

    companion object {
        private const val ARG_METADATA = "ARG_METADATA"
        private const val ARG_CLIENT_ID = "ARG_CLIENT_ID"
        private const val ARG_FLOW_ID = "ARG_FLOW_ID"
        private const val ARG_CONFIGURATION_ID = "ARG_CONFIGURATION_ID"
        private const val ARG_ENCRYPTION_CONFIGURATION_ID = "ARG_ENCRYPTION_CONFIGURATION_ID"
        private const val ARG_DATA_PREFETCH = "ARG_DATA_PREFETCH"
    }

    private val metadataProxy: MetadataProxy? by lazy {
        savedState.get<MetadataProxy>(ARG_METADATA)
    }

    private val clientId: String? by lazy {
        savedState.get<String>(ARG_CLIENT_ID)
    }

    private val flowId: String? by lazy {
        savedState.get<String>(ARG_FLOW_ID)
    }

    private val configurationId: String? by lazy {
        savedState.get<String>(ARG_CONFIGURATION_ID)
    }

    private val encryptionConfigurationId: String? by lazy {
        savedState.get<String>(ARG_ENCRYPTION_CONFIGURATION_ID)
    }

    /**
     * The first access, which happens in init, stores the metadata's config in the holder and
     * returns what the holder then reports, so the holder has the config before loadFlowData reads
     * it.
     */
    val config : Config? by lazy {
        prefetchDataHolder.holdConfig(metadataProxy?.config)
        prefetchDataHolder.config
    }

    private val _state: MutableStateFlow<DataPrefetchState> =
        MutableStateFlow(DataPrefetchState.Loading)

    /**
     * Every loadFlowData coroutine runs on this one dedicated thread. The thread stays alive until
     * onCleared closes it.
     */
    @ObsoleteCoroutinesApi
    private val flowLoadingContext = newSingleThreadContext("RequestHandler")

    init {
        config?.let {
            if (it.fixedLanguage != null) {
                LocaleManager.persistLanguage(it.fixedLanguage!!.id)
            }
        }
        // If the saved state already has the prefetch key, no request is started and the state
        // stays Loading, which is already its initial value.
        if (savedState.contains(ARG_DATA_PREFETCH).not()) loadFlowData()
        else {
            _state.value = DataPrefetchState.Loading
        }
    }

    /**
     * Reads the steps from the holder, so it must run after holdVerificationFlow. It caches the
     * icon of each web step in turn.
     */
    private suspend fun fetchAndHoldWebContainerImages(){
        val webContainerSteps = prefetchDataHolder.verificationFlow.verificationSteps.filterIsInstance<WebVerificationStep>()
        webContainerSteps.forEach {
            drawablePrefetchUtil.cacheRemoteImage(it.iconURI)
        }
    }

    private suspend fun loadVerificationFlow() {
        // Saves the prefetch data into the saved state before connecting, so it is stored even if
        // the socket never reaches RoomJoined.
        prefetchDataSaveStateHandler.putPrefetchData(prefetchDataHolder, savedState)

        socketManager.connect()

        // After each connection, sends the signals body for the current verification id as an
        // analytics event.
        socketManager.onEventSocketConnected {
            val signalsData = signalsManager.createSignalsDataBody(prefetchDataHolder.verificationId)
            socketManager.enqueueAnalytics(signalsData.name, signalsData.data)
        }


        // Socket connection failures and JSON parse failures each replace the current state with
        // an ErrorState carrying the matching error.
        socketManager.onConnectionError {
            _state.value =
                DataPrefetchState.ErrorState(MediaVerificationError.SOCKET_ERROR)
        }

        socketManager.onJsonParseException {
            _state.value =
                DataPrefetchState.ErrorState(MediaVerificationError.JSON_PARSE_EXCEPTION)
        }

        // collect suspends this coroutine for as long as the event flow keeps emitting. Any event
        // type other than the two handled here is ignored.
        socketManager.getEventFlow().collect { socketEvent ->
            when (socketEvent) {
                is SocketEvent.RoomJoined -> {
                    prefetchDataHolder.holdVerificationFlow(socketEvent.verificationFlow)
                    prefetchDataHolder.holdInitialInputs(socketEvent.inputs)
                    prefetchDataHolder.holdWebContainerConfigs(socketEvent.webContainerConfig)
                    fetchAndHoldWebContainerImages()
                    socketEvent.sdkConfig?.let {
                        prefetchDataHolder.holdSdkConfig(it)
                    }
                    // The snapshot is taken only after every hold call and the image caching, so
                    // it contains the joined room's data. Success is published last, so observers
                    // see a holder that is already filled.
                    prefetchDataSaveStateHandler.putAllData(prefetchDataHolder, savedState)
                    _state.value = DataPrefetchState.Success
                }
                is SocketEvent.CountriesReceived -> prefetchDataHolder.setCountries(
                    socketEvent.countries
                )

                else -> {}
            }

        }
    }

    fun getState(): StateFlow<DataPrefetchState> = _state

    @OptIn(ObsoleteCoroutinesApi::class)
    fun loadFlowData() {
        viewModelScope.launch(flowLoadingContext) {
            // On a retry after an error or another result, observers see Loading again before the
            // repo call.
            if (_state.value !is DataPrefetchState.Loading) _state.value = DataPrefetchState.Loading

            val state = dataPrefetchRepo.createAuthTokenIfNeeded(clientId, flowId, metadataProxy, config, configurationId, encryptionConfigurationId)
            _state.value = state

            // Only a created verification goes on to the socket stage. Any other result is simply
            // published, and the coroutine then ends.
            if (state is DataPrefetchState.VerificationCreateSuccess) {
                biometricRuntimeRepo.voiceDataText = state.voiceDataText
                prefetchDataHolder.holdPrefetchData(state.prefetchedData)
                loadVerificationFlow()
            }
        }
    }

    @OptIn(ObsoleteCoroutinesApi::class)
    override fun onCleared() {
        // After Success, the socket connection and the held data are left in place, so they
        // outlive this ViewModel.
        if (_state.value !is DataPrefetchState.Success) {
            socketManager.disconnect()
            prefetchDataHolder.clearPrefetchData()
        }
        // Releases the dedicated thread.
        flowLoadingContext.close()
        super.onCleared()
    }
}
