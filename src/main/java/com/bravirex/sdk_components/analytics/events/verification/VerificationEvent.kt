/*
 * Turns the inputs of a verification into an analytics event. The event passes the name
 * "verification" and the payload's serializer to the AnalyticEvent base class, and builds its
 * payload from the constructor fields.
 */
package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

internal class VerificationEvent(
    private val verificationState: UploadState,
    private val metaData: JsonElement,
    private val documentFlows: List<List<String>>,
    private val totalNumberOfSteps: Int,
    private val biometricType: String
) : AnalyticEvent<VerificationAnalyticsEventData>(
    "verification",
    serializer<VerificationAnalyticsEventData>()
) {

    /**
     * The payload is rebuilt on every read. requiredDocumentsCount is taken from
     * totalNumberOfSteps as given and is not computed from documentFlows, so the two can differ.
     * For example, flows [[a, b], [c]] give ["a,b", "c"].
     */
    override val analyticsData: VerificationAnalyticsEventData
        get() = VerificationAnalyticsEventData(
            requiredDocuments = transformRequiredDocuments(documentFlows),
            verificationState = verificationState.state,
            verificationStep = metaData,
            requiredDocumentsCount = totalNumberOfSteps,
            biometryType = biometricType
        )
}

/**
 * One entry per document step: the ids of the documents it accepts, joined by commas.
 */
private fun transformRequiredDocuments(documentFlows: List<List<String>>): List<String> =
    documentFlows.map { it.joinToString(",") }
