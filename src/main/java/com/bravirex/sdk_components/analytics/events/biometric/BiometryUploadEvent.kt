/*
 * An event named biometryUpload whose serializable data pairs the upload state's JSON state with a
 * biometry type string.
 */
package com.bravirex.sdk_components.analytics.events.biometric

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

class BiometryUploadEvent(
    private val uploadState: UploadState,
    private val biometryType: String
) : AnalyticEvent<BiometryVerificationAnalyticsEventData>(
    "biometryUpload",
    serializer()
) {

    /**
     * Built anew on each read, so every access yields a fresh data object from the current fields.
     */
    override val analyticsData: BiometryVerificationAnalyticsEventData
        get() = BiometryVerificationAnalyticsEventData(uploadState.state, biometryType)
}
