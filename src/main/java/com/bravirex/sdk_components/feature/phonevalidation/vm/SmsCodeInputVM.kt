/*
 * Drives an SMS phone-verification screen: sendSms asks the repository to send a code, and verify
 * checks a four-digit code. Each publishes a State through a private MutableLiveData. The public
 * liveState relays those states but swaps in TryAnotherPhoneNumber once attemptsCount reaches
 * ATTEMPT_LIMIT. Each verify response adds one to attemptsCount. The count returns to zero when a
 * send comes back with no error or with INPUT_LOCKED, or when resetAttemptsCount is called. Both
 * repository calls pass the verification id from the prefetch data holder.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.phone.PhoneCodeDenied
import com.bravirex.sdk_components.analytics.events.phone.PhoneCodeObtained
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmsCodeInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    sealed class State {
        object None : State()
        object SmsSent : State()
        object Loading : State()
        data class Error(@StringRes val errorId: Int) : State()
        object SmsVerified : State()
        object TryAnotherPhoneNumber : State()
        object AttemptsExhausted: State()
    }

    /**
     * The initial None is posted rather than set, so value stays null until the main thread
     * delivers it.
     */
    private val mutableLiveState = MutableLiveData<State>().apply { postValue(State.None) }

    private var attemptsCount = 0
    val ATTEMPT_LIMIT = 5

    /**
     * The check compares against the last delivered value, not against posts still pending. Error
     * is a data class, so two errors with the same string id count as equal and the second is
     * dropped.
     */
    private fun updateStateIfNeeded(newState: State) {
        if(newState != mutableLiveState.value) {
            mutableLiveState.postValue(newState)
        }
    }

    /**
     * For example, after three verify responses this gives 5 - 3 = 2.
     */
    val remainingAttempts: Int get() = ATTEMPT_LIMIT - attemptsCount

    /**
     * Once attemptsCount reaches ATTEMPT_LIMIT, every later state except SmsVerified is replaced by
     * TryAnotherPhoneNumber until resetAttemptsCount runs.
     */
    val liveState = MediatorLiveData<State>().apply {
        addSource(mutableLiveState) {
            // attemptsCount is read when the state is delivered, not when it was posted. So on the
            // fifth response, a posted Error already shows as TryAnotherPhoneNumber.
            if(attemptsCount >= ATTEMPT_LIMIT && it != State.SmsVerified) {
                postValue(State.TryAnotherPhoneNumber)
            } else {
                postValue(it)
            }
        }
    }

    fun resetAttemptsCount() {
        // None is posted before the count is zeroed. When this is called on the main thread, the
        // count is already zero by the time None reaches the mediator, so None is passed through.
        mutableLiveState.postValue(State.None)
        attemptsCount = 0
    }

    fun sendSms(
        selectedCountry: Country,
        phoneDigits: String
    ) {
        viewModelScope.launch {
            updateStateIfNeeded(State.Loading)
            phoneVerificationRepo.sendSms(
                phoneDigits = phoneDigits,
                selectedCountry = selectedCountry,
                verificationId = prefetchDataHolder.verificationId
            ).run {
                // INPUT_LOCKED is handled like success: the count is reset and SmsSent follows.
                if (error != null && error.type != MediaVerificationError.INPUT_LOCKED) {
                    updateStateIfNeeded(State.Error(R.string.metamap_label_something_went_wrong))
                } else {
                    // None and SmsSent are both posted back to back, so observers may receive only
                    // SmsSent.
                    resetAttemptsCount()
                    updateStateIfNeeded(State.SmsSent)
                }
            }
        }
    }

    fun verify(
        code: String,
        phoneDigits: String,
        selectedCountry: Country
    ) {

        // A code of any other length returns at once, with no tracking, state change or counted
        // attempt.
        if (code.length != 4) return
        track(PhoneVerificationEvent(PhoneCodeObtained()))

        updateStateIfNeeded(State.Loading)

        viewModelScope.launch(Dispatchers.IO) {
            phoneVerificationRepo.verifyPhoneNumber(
                code = code,
                phoneDigits = phoneDigits,
                country = selectedCountry,
                verificationId = prefetchDataHolder.verificationId,
            ).also {
                // The count goes up before the state is posted, so liveState and the denial event
                // both see the new total.
                attemptsCount += 1
            }.run {
                // Any error type not listed below is shown as Error, using the title resource of
                // that error type.
                updateStateIfNeeded(
                    when (error?.type) {
                        // INPUT_LOCKED is treated as a verified code, the same as no error.
                        null,
                        MediaVerificationError.INPUT_LOCKED -> {
                            State.SmsVerified
                        }

                        MediaVerificationError.PHONE_TOO_MANY_ATTEMPTS,
                        MediaVerificationError.PHONE_TOO_MANY_RESENDS,
                        MediaVerificationError.PHONE_NOT_ENOUGH_PARAMS,
                        MediaVerificationError.PHONE_INVALID_PHONE_NUMBER -> {
                            // The event carries the count after this response, for example 1 on
                            // the first denial.
                            track(PhoneVerificationEvent(PhoneCodeDenied(attemptsCount)))
                            State.TryAnotherPhoneNumber
                        }

                        MediaVerificationError.SERVER_ERROR -> {
                            State.TryAnotherPhoneNumber
                        }

                        else -> State.Error(error.type.title)
                    }
                )
            }
        }
    }
}
