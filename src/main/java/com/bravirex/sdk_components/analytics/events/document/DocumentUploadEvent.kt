/*
 * Reports a document upload as the "documentUpload" analytic event. The serializable description
 * is rebuilt from the upload state, the group and the optional page data each time analyticsData
 * is read.
 */
package com.bravirex.sdk_components.analytics.events.document

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

/**
 * group defaults to 0 and page data to null, which leaves the document fields of the description
 * null.
 */
class DocumentUploadEvent(
    private val uploadState: UploadState,
    val group: Int = 0,
    private val docPageAnalyticsData: DocPageAnalyticsData? = null
) : AnalyticEvent<DocumentVerificationEventDescription>(
    "documentUpload",
    serializer<DocumentVerificationEventDescription>()
) {

    /**
     * pageId is "front" only when isFrontSide is true; null page data or a false or null side
     * yields "back".
     */
    override val analyticsData: DocumentVerificationEventDescription
        get() = DocumentVerificationEventDescription(
            uploadState = uploadState.state,
            group = group,
            documentType = docPageAnalyticsData?.documentType,
            documentName = docPageAnalyticsData?.documentName,
            pages = docPageAnalyticsData?.pages,
            documentSubtype = docPageAnalyticsData?.documentSubtype,
            region = docPageAnalyticsData?.region,
            pageId = if (docPageAnalyticsData?.isFrontSide == true) "front" else "back",
            country = docPageAnalyticsData?.documentCountryAnalyticsData?.code,
        )

}
