/*
 * Turns an upload state into an email verification analytics event named "emailVerification",
 * whose payload carries the state's JSON form and, for a failed code check, the retry count.
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

import kotlinx.serialization.serializer

internal class EmailVerificationEvent(
    private val uploadState: UploadState
) : AnalyticEvent<EmailVerificationAnalyticsEventData>(
    "emailVerification", serializer()
) {
    override val analyticsData: EmailVerificationAnalyticsEventData get() {
        // The safe cast gives null for any state other than EmailCodeFailed, so codeRetriesCount
        // stays null in the payload in that case.
        return EmailVerificationAnalyticsEventData(
            uploadState = this.uploadState.state,
            // Retry count is only reported when the code check failed
            codeRetriesCount = (uploadState as? EmailCodeFailed)?.codeRetriesCount
        )
    }
}
