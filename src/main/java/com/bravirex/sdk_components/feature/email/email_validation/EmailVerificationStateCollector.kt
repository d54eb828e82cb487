/*
 * Sends each emitted verification state to the matching fragment callback, so collecting the view
 * model's state flow with this collector drives the screen's updates.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationVm.State
import kotlinx.coroutines.flow.FlowCollector

internal class EmailVerificationStateCollector(
    private val fragment: EmailVerificationFragment
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        // Seven State subtypes are handled here; the two error states forward only their error's
        // type, while every other state calls a callback with no arguments.
        when (value) {
            is State.Initial -> fragment.showInitialState()
            is State.EmailVerificationInProgress -> fragment.onVerificationProgress()
            is State.EmailVerificationError -> fragment.onVerificationError(value.error.type)
            is State.EmailVerificationSuccess -> fragment.onVerificationSuccess()
            is State.CodeResendInProgress -> fragment.onCodeResendProgress()
            is State.CodeResendError -> fragment.onCodeResendError(value.error.type)
            is State.CodeResendSuccess -> fragment.onCodeResendSuccess()
        }
    }
}
