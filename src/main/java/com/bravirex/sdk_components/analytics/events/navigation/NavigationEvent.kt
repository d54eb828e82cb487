/*
 * Navigation analytics event, registered under the name "navigation" with its payload's
 * serializer.
 */
package com.bravirex.sdk_components.analytics.events.navigation

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import kotlinx.serialization.serializer

internal class NavigationEvent(
    private val currentScreen: String,
    private val navigationState: NavigationState
) :
    AnalyticEvent<NavigationAnalyticsEventData>("navigation", serializer<NavigationAnalyticsEventData>()) {

    /**
     * This is a getter, so each access builds a new payload, with the state flattened to its id
     * string.
     */
    override val analyticsData get() =
        NavigationAnalyticsEventData(
            currentScreen = currentScreen,
            navigationState = navigationState.id
        )
}
