/*
 * Serializable navigation event payload holding the screen name and state id.
 */
package com.bravirex.sdk_components.analytics.events.navigation

import kotlinx.serialization.Serializable

@Serializable
internal class NavigationAnalyticsEventData(val currentScreen: String, val navigationState: String)
