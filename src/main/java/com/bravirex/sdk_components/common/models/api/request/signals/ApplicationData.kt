/*
 * Serializable holder of one version string, which defaults to a fixed value when omitted.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationData(
    val version: String = "3.34.1",
)
