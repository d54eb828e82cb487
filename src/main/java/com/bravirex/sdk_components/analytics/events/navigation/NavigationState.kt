package com.bravirex.sdk_components.analytics.events.navigation

/**
 * Whether a screen was opened anew or recreated from saved state.
 */
enum class NavigationState(val id: String) {
    OPENED("opened"),
    REOPENED("reopened"),
}
