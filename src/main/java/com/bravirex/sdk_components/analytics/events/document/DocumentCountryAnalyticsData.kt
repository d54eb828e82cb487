/*
 * Serializable country details nested in page data, with dialing code as an integer and an
 * unsupported flag.
 */
package com.bravirex.sdk_components.analytics.events.document

import kotlinx.serialization.Serializable

@Serializable
class DocumentCountryAnalyticsData(
    val code: String,
    val name: String,
    val dialingCode: Int,
    val unSupported: Boolean
)
