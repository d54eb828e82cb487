/*
 * Holds optional disc space figures, stored as strings, serialized into a request signal.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class DiscData(
    val usedSpace: String? = null,
    val freeSpace: String? = null,
    val totalSpace: String? = null
)
