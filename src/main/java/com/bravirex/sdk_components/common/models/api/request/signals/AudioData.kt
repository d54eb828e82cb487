/*
 * Serializable holder of an optional output-volume string, which defaults to null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class AudioData(
    val currentAudioOutputVolume: String? = null,
)
