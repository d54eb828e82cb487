/*
 * Wraps a process state and a free-text description into an analytics event named "processEvent",
 * rebuilding its payload on each read of analyticsData.
 */
package com.bravirex.sdk_components.analytics.events.process

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import kotlinx.serialization.serializer

class ProcessEvent(private val processState: ProcessState, private val description: String) :
    AnalyticEvent<ProcessStateAnalyticsEventData>(
        name = "processEvent",
        serializer = serializer<ProcessStateAnalyticsEventData>(),
    ) {
    /**
     * The description is stored in biometryType, which serializes under the key "details".
     */
    override val analyticsData: ProcessStateAnalyticsEventData
        get() = ProcessStateAnalyticsEventData(
            state = processState.state,
            biometryType = description,
        )
}
