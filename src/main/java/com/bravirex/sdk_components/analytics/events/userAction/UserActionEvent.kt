/*
 * An analytics event for a user action, pairing an upload state with its screen and UI element.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

/**
 * This passes the label "userAction" and the inferred data serializer to AnalyticEvent.
 */
class UserActionEvent(
    private val uploadState: UploadState,
    private val currentScreen: String,
    private val uiElement: String,
) : AnalyticEvent<UserActionAnalyticsEventData>(
    "userAction",
    serializer()
) {
    /**
     * This is rebuilt on every read, so it picks up the upload state's state value at that moment.
     */
    override val analyticsData
        get() = UserActionAnalyticsEventData(
            uploadState.state,
            currentScreen,
            uiElement,
        )
}
