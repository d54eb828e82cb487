/*
 * Drives a VPN-detected screen that starts out showing a fixed VPN restriction error. tryAgain
 * switches to Loading and reruns connection-data verification through NetManager, with
 * ConnectionApi called using the prefetched verification id. It then publishes Loaded with either
 * the resulting error or null.
 */
package com.bravirex.sdk_components.feature.iprestrictions

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.iprestrictions.data.mapper.VpnDetectMapper
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VpnDetectedVM(
    private val netManager: NetManager,
    @VisibleForTesting internal val connectionApi: ConnectionApi,
    @VisibleForTesting internal val prefetchDataHolder: PrefetchDataHolder,
) :
    ViewModel() {

    /**
     * Default error for the first emitted state, so the screen reports the VPN restriction before
     * any network call is made.
     */
    private val error =
        VerificationError(
            type = MediaVerificationError.CONNECTION_DATA_VPN_DETECTED,
            ErrorDetails.RestrictionErrorDetails(false, 3)
        )
    private val mutableStateFlow: MutableStateFlow<State> = MutableStateFlow(State.Loaded(error))
    val stateFlow: StateFlow<State>
        get() = mutableStateFlow

    fun tryAgain() {
        // Loading stays until the verification call completes, and only the Loaded assignment
        // below leaves it.
        mutableStateFlow.value = State.Loading
        viewModelScope.launch {
            val processResult = netManager.processVerification(
                VerificationType.CONNECTION_DATA,
                VpnDetectMapper()
            ) {
                connectionApi.connect(prefetchDataHolder.prefetchedData.verificationId)
            }
            val error = processResult.error
            // A generic error is shown as a loaded state without error
            mutableStateFlow.value = if (error?.type?.equals(MediaVerificationError.OTHER) == true) {
                State.Loaded(null)
            } else {
                State.Loaded(error)
            }
        }
    }

    sealed class State {
        object Loading : State()
        data class Loaded(val error: VerificationError?) : State()
    }
}
