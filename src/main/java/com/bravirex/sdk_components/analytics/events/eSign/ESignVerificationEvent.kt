/*
 * Builds an eSign analytics event, named "esign", from an upload state, a count of documents to
 * sign and an optional error message, using the generated serializer for its payload.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

import kotlinx.serialization.serializer

internal class ESignVerificationEvent(
    private val uploadState: UploadState,
    private val documentsToSIgnCount: Int,
    private val errorMessage: String? = null
) : AnalyticEvent<ESignVerificationAnalyticsEventData>(
    "esign", serializer()
) {
    /**
     * A getter with no backing field, so each read builds a new payload from the constructor
     * values; errorMessage is null unless the caller passed one.
     */
    override val analyticsData: ESignVerificationAnalyticsEventData get() {
        return ESignVerificationAnalyticsEventData(
            uploadState = uploadState.state,
            documentsToSignCount = documentsToSIgnCount,
            errorMessage = errorMessage
        )
    }
}
