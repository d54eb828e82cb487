/*
 * Page data for one document side; only isFrontSide and documentType are required, and the others
 * may be null.
 */
package com.bravirex.sdk_components.analytics.events.document

class DocPageAnalyticsData(
    val isFrontSide: Boolean,
    val documentType: String,
    val documentName: String?,
    val pages: Int?,
    val documentSubtype: String?,
    val region: String?,
    val documentCountryAnalyticsData: DocumentCountryAnalyticsData?
)
