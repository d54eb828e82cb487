/*
 * Pairs an event name with a payload of generic type T, held as one queue entry.
 */
package com.bravirex.sdk_components.common.models.analytics

data class AnalyticsQueueData<T>(
    val eventName: String,
    val data: T
)
