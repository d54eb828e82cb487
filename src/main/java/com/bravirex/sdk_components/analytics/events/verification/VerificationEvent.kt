package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

/**
 * Sent under the event name "verification"; transformRequiredDocuments reduces the nested document
 * groups to one string list.
 */
internal class VerificationEvent(
    private val verificationState: UploadState,
    private val verificationStep: JsonElement,
    private val requiredDocuments: List<List<String>>,
    private val requiredDocumentsCount: Int,
    private val biometryType: String
) : AnalyticEvent<VerificationAnalyticsEventData>(
    "verification",
    serializer<VerificationAnalyticsEventData>()
) {

    /**
     * Built anew on each read; only the state's JSON is passed on, not the UploadState itself.
     */
    override val analyticsData: VerificationAnalyticsEventData
        get() = VerificationAnalyticsEventData(
            requiredDocuments = transformRequiredDocuments(requiredDocuments),
            verificationState = verificationState.state,
            verificationStep = verificationStep,
            requiredDocumentsCount = requiredDocumentsCount,
            biometryType = biometryType
        )
}
