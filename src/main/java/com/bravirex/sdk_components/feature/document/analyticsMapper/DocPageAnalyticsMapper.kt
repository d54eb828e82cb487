/*
 * Flattens a document page into analytics data. Name and pages are filled only for CustomDoc and
 * the subtype only for NationalId; for any other document they are null.
 */
package com.bravirex.sdk_components.feature.document.analyticsMapper

import com.bravirex.sdk_components.analytics.events.document.DocPageAnalyticsData
import com.bravirex.sdk_components.analytics.events.document.DocumentCountryAnalyticsData
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.NationalId

fun DocPage<*>.toDocPageAnalyticsData() = DocPageAnalyticsData(
    isFrontSide = isFrontSide,
    documentType = document.id,
    documentName = (document as? CustomDoc)?.name,
    pages = (document as? CustomDoc)?.pages,
    documentSubtype = (document as? NationalId)?.documentSubtypeId,
    region = document.region,
    documentCountryAnalyticsData = document.country?.let {
        // The last argument is the inverse of isSupported, so an unsupported country sends true.
        DocumentCountryAnalyticsData(it.code, it.name, it.dialingCode, !it.isSupported)
    },
)
