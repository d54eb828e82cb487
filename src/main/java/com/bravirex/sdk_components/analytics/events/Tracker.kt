/*
 * Receives each event that Analytics.emit forwards to the registered trackers.
 */
package com.bravirex.sdk_components.analytics.events

internal interface Tracker {
    fun <T> emit(event: AnalyticEvent<T>)
}
