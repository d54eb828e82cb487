/*
 * Contract for turning any event into one final JSON object.
 */
package com.bravirex.sdk_components.analytics.events

import org.json.JSONObject

internal interface AnalyticsDataMapper {
    fun <T> getFinalData(event: AnalyticEvent<T>): JSONObject
}
