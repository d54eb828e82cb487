/*
 * Fans each emitted event out to every registered tracker in list order; with no trackers set,
 * emit does nothing.
 */
package com.bravirex.sdk_components.analytics.events

internal object Analytics {
    private val trackers = mutableListOf<Tracker>()

    fun <T> emit(event: AnalyticEvent<T>) {
        trackers.forEach { tracker ->
            tracker.emit(event)
        }
    }

    /**
     * Replaces rather than appends: the earlier trackers are dropped before the new list is copied
     * in.
     */
    fun setTrackers(trackers: List<Tracker>) {
        this.trackers.clear()
        this.trackers.addAll(trackers)
    }
}
