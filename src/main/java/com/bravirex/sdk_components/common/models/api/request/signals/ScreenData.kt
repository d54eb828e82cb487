/*
 * Serializable screen signals held as strings, each nullable and null by default.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class ScreenData(
    val width: String? = null,
    val height: String? = null,
    val brightness: String? = null
)
