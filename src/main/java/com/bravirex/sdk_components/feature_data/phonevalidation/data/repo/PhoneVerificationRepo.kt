/*
 * Sends SMS codes, checks the code the user enters, and skips the phone step, each through
 * NetManager.processVerification tagged PHONE_VERIFICATION with a fresh PhoneVerificationMapper.
 * The sendSms request block also updates a resend counter, which it keys on dialing code plus
 * phone. The user's chosen country sits in a state flow that emits nothing until setCountryCode is
 * first called.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType.PHONE_VERIFICATION
import com.bravirex.sdk_components.feature_data.phonevalidation.data.mapper.PhoneVerificationMapper
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Encapsulates data logic
 */
class PhoneVerificationRepo(
    private val netManager: NetManager,
    private val phoneInputApi: PhoneInputApi,
    private val skipApi: SkipApi
) {
    /**
     * Dialing code plus phone for the most recent SMS request; empty until the first one.
     */
    private var lastSmsSentPhone: String = ""
    private val _countrySelectionFlow = MutableStateFlow<Country?>(null)
    var resendCount: Int = 0
        private set

    /**
     * The null filter hides the initial null, so collectors wait until setCountryCode supplies a
     * country.
     */
    val countrySelectionFlow: Flow<Country>
        get() = _countrySelectionFlow.filterNotNull()

    suspend fun sendSms(
        verificationId: String,
        selectedCountry: Country,
        phoneDigits: String
    ): StepVerificationResult<*> {
        return netManager.processVerification(
            PHONE_VERIFICATION,
            PhoneVerificationMapper(),
        ) {
            // The API gets only the digits, while the resend counter keys on the raw phoneDigits,
            // so "555-0100" is sent as "5550100".
            val fullPhone = phoneDigits.filter { it.isDigit() }
            updateResendCounter(selectedCountry, phoneDigits)
            phoneInputApi.sendSms(verificationId, fullPhone, selectedCountry)
        }
    }

    private fun updateResendCounter(selectedCountry: Country, phone: String) {
        val fullPhone = selectedCountry.dialingCode.toString() + phone

        // Example: first send to code 44 and "123" gives count 1, a repeat gives 2, and then a
        // different number resets it to 0, not 1.
        when {
            lastSmsSentPhone.isEmpty() -> {
                lastSmsSentPhone = fullPhone
                resendCount++
            }
            fullPhone == lastSmsSentPhone -> {
                resendCount++
            }
            else -> {
                resendCount = 0
                lastSmsSentPhone = fullPhone
            }
        }
    }

    fun setCountryCode(givenCountry: Country) {
        _countrySelectionFlow.value = givenCountry
    }

    /**
     * Sends the verification id with the phone step's own id to skipApi.
     */
    suspend fun skip(verificationId: String): StepVerificationResult<*> {
        return netManager.processVerification(
            PHONE_VERIFICATION,
            PhoneVerificationMapper(),
            null,
            true
        ) { skipApi.skip(verificationId, PHONE_VERIFICATION.id) }
    }

    suspend fun verifyPhoneNumber(
        verificationId: String,
        phoneDigits: String,
        country: Country,
        code: String
    ): StepVerificationResult<*> {
        // The phone digits go to the API unfiltered here, unlike in sendSms.
        return netManager.processVerification(
            PHONE_VERIFICATION,
            PhoneVerificationMapper()
        ) { phoneInputApi.processVerification(verificationId, phoneDigits, country, code) }
    }
}
