/*
 * Runs a phone-number entry screen as a state machine published through liveState, with a
 * countdown text on liveTimer. Country choices from the repository's flow and typed digits are
 * both sent through formatPhoneDigits, which produces a PhoneInput state with a validity flag.
 * verifyPhone checks validity and the resend limit, then sendSms calls the repository; on success
 * it records the number and restarts a 60-second countdown. skip calls the repository's skip and
 * reports success or error. saveState and restoreStateIfNeeded keep the state and timer text
 * across process recreation, and restoring removes them so each is applied once.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.phone.PhoneObtained
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * After formatting, a number counts as valid only if every remaining character is a digit or one
 * of these.
 */
private const val VALID_SPECIAL_CHARS = " ()-"
private const val SAVED_STATE_KEY = "saved_state_key"
private const val SAVED_COUNTER_KEY = "saved_counter_key"
/**
 * Compared with the repository's resendCount using >=, so a fourth send is refused once three are
 * recorded.
 */
private const val RESEND_LIMIT = 3

internal class PhoneInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val mutableLiveState = MutableLiveData<State>()
    val liveState: MutableLiveData<State> get() = mutableLiveState

    private var ticker: ReceiveChannel<Unit>? = null
    private val mutableLiveTimer = MutableLiveData<String>()
    val liveTimer: LiveData<String> get() = mutableLiveTimer
    /**
     * UTC keeps a duration wrapped in Date from picking up a local offset, so 45000 ms formats as
     * "00:45".
     */
    private val formatter = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    private var resendLimitExhausted: Boolean = false
    private var lastSmsSentToPhone = ""

    /**
     * Length of the wait between sends that resetCounter counts down, one minute.
     */
    private val ATTEMPT_DELAY_MS = 60000

    init {
        // Starting in None makes the first country emission go through the else branch of
        // setCountryCode with empty digits.
        mutableLiveState.postValue(State.None)
        viewModelScope.launch {
            // Each emitted country reformats whatever number the current state holds, with the
            // cursor position reset to 0.
            phoneVerificationRepo.countrySelectionFlow.collect {
                setCountryCode(it, 0)
            }
        }
    }

    private fun formatPhoneDigits(
        selectedCountry: Country,
        phoneDigits: String,
        selection: Int,
    ): State {
        // Any exception during formatting falls back to the unformatted input, marked invalid, so
        // the user's text is never lost.
        return try {
            // Only digits go to the formatter, so the user's own spaces or brackets never reach
            // it.
            val phoneOnlyDigits = phoneDigits.filter { it.isDigit() }
            val formattedPhone =
                PhoneNumberUtils.formatNumber(phoneOnlyDigits, selectedCountry.code)
            // Strips an international prefix such as "+52" when the formatter adds one, leaving
            // only the national part for the input field.
            val phoneWithoutPlus = formattedPhone.removePrefix("+" + selectedCountry.dialingCode)
            val isValidPhoneNumber = phoneWithoutPlus.all { it.isDigit() || it in VALID_SPECIAL_CHARS }

            State.PhoneInput(selectedCountry, phoneWithoutPlus, selection, isValidPhoneNumber)
        } catch (e: Exception) {
            State.PhoneInput(selectedCountry, phoneDigits, selection, false)
        }
    }

    private fun sendSms(selectedCountry: Country, phoneDigits: String) {
        viewModelScope.launch {
            updateIfNeeded(State.Loading)
            val result = phoneVerificationRepo.sendSms(
                prefetchDataHolder.verificationId,
                selectedCountry,
                phoneDigits
            )
            // A locked input is treated like success, so the screen still moves on to code entry.
            if (result.error == null || result.error.type == MediaVerificationError.INPUT_LOCKED) {
                val onlyDigitsPhoneDigits = phoneDigits.filter { it.isDigit() }
                // Stored as dialing code plus digits, e.g. 52 and "(55) 1234" give "52551234", the
                // form that isSamePhoneNumber compares against.
                lastSmsSentToPhone = selectedCountry.dialingCode.toString() + onlyDigitsPhoneDigits
                updateIfNeeded(State.SmsSent(selectedCountry, onlyDigitsPhoneDigits))
                // Each successful send restarts the one-minute countdown.
                resetCounter()
            } else {
                updateIfNeeded(
                    State.Error(
                        selectedCountry,
                        phoneDigits,
                        R.string.metamap_error_invalid_phone_number
                    )
                )
            }
        }
        // Runs right after launch, so the event is tracked for every send attempt, whatever its
        // result.
        track(PhoneVerificationEvent(PhoneObtained(selectedCountry.code)))
    }


    /**
     * Data-class equality means a state with the same content as the current value is not posted
     * again.
     */
    private fun updateIfNeeded(newState: State) {
        if (newState != mutableLiveState.value) {
            mutableLiveState.postValue(newState)
        }
    }

    fun dropState() {
        // Assigns value directly rather than posting it, so this must be called on the main
        // thread.
        mutableLiveState.value = State.None
    }

    fun getResendLimitExhausted(): Boolean {
        return phoneVerificationRepo.resendCount >= RESEND_LIMIT
    }

    fun getTicker(): ReceiveChannel<Unit>? {
        return ticker
    }

    @Suppress("unused")
    fun isSamePhoneNumber(): Boolean {
        // Only PhoneInput and SmsSent carry a number; for them the current digits are compared
        // with the last number that was sent.
        return when (val state = liveState.value) {
            is State.PhoneInput -> {
                val phoneDigitsOnly = state.phoneDigits.filter { it.isDigit() }
                lastSmsSentToPhone == state.selectedCountry.dialingCode.toString() + phoneDigitsOnly
            }

            is State.SmsSent -> {
                val phoneDigitsOnly = state.phoneDigits.filter { it.isDigit() }
                lastSmsSentToPhone == state.selectedCountry.dialingCode.toString() + phoneDigitsOnly
            }

            else -> false
        }
    }

    fun resetCounter() {
        // The deadline is fixed once, and each tick works out the time left from the wall clock,
        // so skipped or late ticks don't drift.
        val targetTimestamp = System.currentTimeMillis() + ATTEMPT_DELAY_MS

        viewModelScope.launch {
            // Cancelling the previous ticker keeps a single countdown posting to liveTimer.
            ticker?.cancel()
            // Ticks once a second, with the first tick at once, so the timer text appears
            // immediately.
            ticker = ticker(1000, 0)
            ticker?.consumeEach {
                // With 59400 ms left this posts "00:59"; at zero or below the countdown stops.
                val ms = targetTimestamp - System.currentTimeMillis()
                if (ms > 0) {
                    mutableLiveTimer.postValue(formatter.format(Date(ms)))
                } else {
                    ticker?.cancel()
                    // An empty string tells observers the countdown has ended.
                    mutableLiveTimer.postValue("")
                }
            }
        }
    }

    fun restoreStateIfNeeded(): Boolean {
        var stateWasRestored = false
        // remove rather than get, so a restored state is applied only once.
        val savedPhoneState: State? = savedStateHandle.remove(SAVED_STATE_KEY)
        savedPhoneState?.let {
            mutableLiveState.postValue(it)
            stateWasRestored = true
        }
        savedStateHandle.remove<String>(SAVED_COUNTER_KEY)?.let {
            mutableLiveTimer.postValue(it)
        }
        return stateWasRestored
    }

    fun saveState() {
        // Both values are stored as they are; State is Parcelable so the handle can persist it.
        savedStateHandle.set(SAVED_STATE_KEY, mutableLiveState.value)
        savedStateHandle.set(SAVED_COUNTER_KEY, mutableLiveTimer.value)
    }

    fun setCountryCode(givenCountry: Country, selection: Int = 0) {
        // The digits of the current state are kept; SmsSent and Error states are turned back into
        // editable PhoneInput under the new country.
        when (val state = liveState.value) {
            is State.PhoneInput ->
                updateIfNeeded(formatPhoneDigits(givenCountry, state.phoneDigits, selection))

            is State.SmsSent -> {
                updateIfNeeded(
                    formatPhoneDigits(
                        givenCountry,
                        state.phoneDigits,
                        selection
                    )
                )
            }

            is State.Error ->
                updateIfNeeded(formatPhoneDigits(givenCountry, state.phoneDigits, selection))

            else -> updateIfNeeded(formatPhoneDigits(givenCountry, "", selection))
        }
    }

    /**
     * Typing is accepted only in PhoneInput and Error states; in every other state the input is
     * ignored.
     */
    fun setPhoneDigits(givenPhoneDigits: String, selection: Int) {
        when (val state = liveState.value) {
            is State.PhoneInput -> {
                // Skips reformatting when the text is unchanged, which avoids a loop when the
                // field echoes back the formatted value.
                if (state.phoneDigits != givenPhoneDigits) {
                    mutableLiveState.postValue(
                        formatPhoneDigits(
                            state.selectedCountry,
                            givenPhoneDigits,
                            selection
                        )
                    )
                }
            }

            is State.Error -> {
                mutableLiveState.postValue(
                    formatPhoneDigits(
                        state.selectedCountry,
                        givenPhoneDigits,
                        selection
                    )
                )
            }

            else -> {}
        }
    }

    fun setResendLimitExhausted(resendLimitExhausted: Boolean) {
        this.resendLimitExhausted = resendLimitExhausted
    }

    fun setTicker(ticker: ReceiveChannel<Unit>?) {
        this.ticker = ticker
    }

    fun skip() {
        // Set synchronously so the UI shows Loading before the background call starts.
        mutableLiveState.value = State.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val result = phoneVerificationRepo.skip(
                prefetchDataHolder.verificationId
            )

            // An already-skipped input counts as success, like no error at all.
            val state = if (result.error != null &&
                result.error.type != MediaVerificationError.INPUT_SKIPPED
            ) {
                State.SkipError(result.error)
            } else {
                State.SkipSuccess
            }
            mutableLiveState.postValue(state)
        }
    }

    fun verifyPhone() {
        // Any state other than PhoneInput resets the screen to None instead of verifying.
        val state: State.PhoneInput = liveState.value as? State.PhoneInput ?: run {
            updateIfNeeded(State.None)
            return
        }

        if (state.isValid) {
            if (getResendLimitExhausted()) {
                updateIfNeeded(State.AttemptsExhausted)
            } else {
                sendSms(state.selectedCountry, state.phoneDigits)
            }
        } else {
            updateIfNeeded(
                State.Error(
                    state.selectedCountry,
                    state.phoneDigits,
                    R.string.metamap_error_invalid_phone_number
                )
            )
        }
    }

    /**
     * Parcelable so that saveState can place the current state in the SavedStateHandle.
     */
    sealed class State : Parcelable {
        @Parcelize
        object None : State()

        @Parcelize
        data class PhoneInput(
            val selectedCountry: Country,
            val phoneDigits: String,
            val selection: Int,
            val isValid: Boolean,
        ) : State()

        @Parcelize
        object Loading : State()

        /**
         * errorMessage holds a string resource id; the number and country are kept so that typing
         * can resume from them.
         */
        @Parcelize
        data class Error(
            val selectedCountry: Country,
            val phoneDigits: String,
            val errorMessage: Int,
        ) : State()

        @Parcelize
        object AttemptsExhausted : State()

        @Parcelize
        data class SmsSent(
            val selectedCountry: Country,
            val phoneDigits: String,
        ) : State()

        @Parcelize
        object SkipSuccess : State()

        /**
         * Carries the repository's error so the screen can show why the skip failed.
         */
        @Parcelize
        data class SkipError(
            val error: VerificationError
        ) : State()
    }

}
