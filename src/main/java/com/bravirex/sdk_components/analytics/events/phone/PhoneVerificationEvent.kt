/*
 * Phone verification analytics event, named "phoneVerification", that builds its payload from an
 * upload state by checking the state's subtype.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class PhoneVerificationEvent(private val uploadState: UploadState) : AnalyticEvent<PhoneVerificationAnalyticsEventData>("phoneVerification", serializer<PhoneVerificationAnalyticsEventData>()) {

    /**
     * Rebuilt on each access: the country code comes only from PhoneObtained or PhoneDenied, the
     * retry count only from PhoneCodeDenied, and any other state gives null for both.
     */
    override val analyticsData get() =

        PhoneVerificationAnalyticsEventData(
            uploadState = uploadState.state,
            countryCode = if (uploadState is PhoneObtained)
                uploadState.countryCode
            else if (uploadState is PhoneDenied)
                uploadState.countryCode else null,
            codeRetriesCount = if (uploadState is PhoneCodeDenied)
                uploadState.codeRetriesCount else null
        )
}
