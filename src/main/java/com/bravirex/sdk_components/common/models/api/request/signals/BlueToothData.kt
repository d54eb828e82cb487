/*
 * Serializable signal holding a single flag, isAvailable, for Bluetooth.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class BlueToothData(val isAvailable: Boolean)
