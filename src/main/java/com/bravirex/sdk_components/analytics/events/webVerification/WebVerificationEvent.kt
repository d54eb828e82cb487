/*
 * Analytics event that passes its verification type and payload serializer to the base event, and
 * builds its payload from the upload state it holds.
 */
package com.bravirex.sdk_components.analytics.events.webVerification

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class WebVerificationEvent(
    verificationType: String,
    private val uploadState: UploadState
) : AnalyticEvent<WebVerificationAnalyticsEventData>(
    verificationType,
    serializer<WebVerificationAnalyticsEventData>()
) {

    /**
     * A getter rather than a stored value: each read builds a new payload from uploadState.state
     * as it is at that moment.
     */
    override val analyticsData get() = WebVerificationAnalyticsEventData(
        uploadState = uploadState.state
    )
}
