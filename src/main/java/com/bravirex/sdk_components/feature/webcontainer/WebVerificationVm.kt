/*
 * Holds the state of a web-based verification step as a StateFlow that starts at Loading.
 * Construction starts a timer on the view model scope. If no handshake has arrived when the timer
 * ends, the state becomes ErrorTimeOut. The page reports its progress through WebCallback, whose
 * methods overwrite the state. createWebUrl builds the page address from the step's URL plus query
 * parameters taken from the prefetched data and config.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class WebVerificationVm(
    private val retrievingUrl: WebVerificationStep,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    /**
     * Only onHandShake sets this flag, and nothing clears it. After one handshake, the single
     * timer started in init can no longer report a timeout.
     */
    private var isPageLoaded = false
    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Loading)
    /**
     * This is exposed read-only, so only this class and its inner callback can change the value.
     */
    val state: StateFlow<State> get() = _state

    init {
        scheduleTimerOnLoading()
    }

    // The web page expects the button color as six lowercase hex digits without any prefix
    private fun getMetamapColorInWebContainerFormat(): String? =
        prefetchDataHolder.config?.buttonColor?.let { String.format("%06x", 0xFFFFFF and it) }

    // Reports a timeout unless the page handshake arrived within PAGE_LOADING_TIMEOUT
    private fun scheduleTimerOnLoading() {
        // The coroutine is cancelled along with viewModelScope, so a cleared view model never sets
        // the timeout state.
        viewModelScope.launch {
            delay(PAGE_LOADING_TIMEOUT)
            // This check ignores the current state, so an earlier Error or Skip is replaced by
            // ErrorTimeOut if no handshake came first.
            if (!isPageLoaded) _state.value = State.ErrorTimeOut
        }
    }

    fun createWebUrl(): String {
        val prefetchedData = prefetchDataHolder.getPrefetchedData()
        // The step URL is decoded before parsing, and each appended value is encoded by the
        // builder. For example, a button color of FF3366CC is masked to 3366CC and sent as
        // color=3366cc.
        return Uri.parse(Uri.decode(retrievingUrl.retrievingUrl))
            .buildUpon()
            .appendQueryParameter("mobile", "true")
            .appendQueryParameter("color", getMetamapColorInWebContainerFormat())
            .appendQueryParameter("locale", LocaleManager.getLanguageId())
            .appendQueryParameter("merchantToken", prefetchedData.clientId)
            .appendQueryParameter("flowId", prefetchDataHolder.getVerificationFlow().id)
            .appendQueryParameter("identityId", prefetchedData.identityId)
            .appendQueryParameter("verificationId", prefetchedData.verificationId)
            .build()
            .toString()
    }

    /**
     * This returns the state to Loading but does not start a new timer.
     */
    fun resetState() {
        _state.value = State.Loading
    }

    /**
     * It is an inner class so that its methods write this view model's state; AndroidBridge
     * forwards the page's messages to it.
     */
    inner class WebCallback {
        fun onSuccess() {
            _state.value = State.Success
        }

        fun onFailure() {
            _state.value = State.Error
        }

        fun onHandShake() {
            _state.value = State.HandShake
            // The timer reads this flag, not the state, so marking the page loaded is what stops
            // the timeout.
            isPageLoaded = true
        }

        fun onSkip() {
            _state.value = State.Skip
        }

        fun onInterrupt() {
            _state.value = State.Interrupt
        }
    }

    sealed class State {
        object Success : State()
        object Error : State()
        object ErrorTimeOut : State()
        object Loading : State()
        object HandShake : State()
        object Skip : State()
        object Interrupt : State()
    }

    companion object {
        /**
         * Thirty seconds, in milliseconds, as delay expects.
         */
        private const val PAGE_LOADING_TIMEOUT = 30_000L
    }
}
