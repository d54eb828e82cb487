/*
 * Declares an analytics setup hook whose default implementation does nothing.
 */
package com.bravirex.sdk_components.analytics

internal interface AnalyticsRegistry {

    fun initAnalytics() {}

}
