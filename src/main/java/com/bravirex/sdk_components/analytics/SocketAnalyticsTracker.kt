/*
 * Sends each analytics event over the socket layer. The mapper turns the event into its final
 * data, which is then queued under the trackActivity socket event name.
 */
package com.bravirex.sdk_components.analytics

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.AnalyticsDataMapper
import com.bravirex.sdk_components.analytics.events.Tracker
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import org.koin.core.component.inject

internal class SocketAnalyticsTracker(
    private val analyticsDataMapper: AnalyticsDataMapper
) : Tracker, SdkKoinComponent {

    /**
     * Koin resolves this lazily on first use, so a SocketManager must be registered before the
     * first emit.
     */
    private val socketManager: SocketManager by inject()

    override fun <T> emit(event: AnalyticEvent<T>) {
        val socketEvent = "trackActivity"
        socketManager.enqueueAnalytics(socketEvent, analyticsDataMapper.getFinalData(event))
    }

}
