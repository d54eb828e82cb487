/*
 * First-in, first-out queue of named analytics events: enqueue appends at the tail, first reads
 * the head, and dequeue removes it.
 */
package com.bravirex.sdk_components.common.models.analytics

class MetamapAnalyticsQueue<T> {
    private val analyticsQueue: MutableList<AnalyticsQueueData<T>> = mutableListOf()

    fun dequeue() {
        // The guard makes dequeue on an empty queue a no-op instead of an exception.
        if (analyticsQueue.isNotEmpty()) analyticsQueue.removeFirst()
    }

    fun enqueue(event: String, data: T) {
        analyticsQueue.add(
            AnalyticsQueueData(
                eventName = event,
                data = data
            )
        )
    }

    /**
     * Throws NoSuchElementException when empty, so callers should check isEmpty first.
     */
    fun first(): AnalyticsQueueData<T> {
        return analyticsQueue.first()
    }

    fun isEmpty(): Boolean {
        return analyticsQueue.isEmpty()
    }
}
