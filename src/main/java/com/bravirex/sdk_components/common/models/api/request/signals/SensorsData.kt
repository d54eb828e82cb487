/*
 * Declares a serializable record of optional flags telling whether each motion sensor is
 * available.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

/**
 * Each flag defaults to null, which keeps an unchecked sensor distinct from one reported as false.
 */
@Serializable
data class SensorsData(
    val isAccelerometerAvailable: Boolean? = null,
    val isGyroAvailable: Boolean? = null,
    val isMagnetometerAvailable: Boolean? = null,
    val isDeviceMotionAvailable: Boolean? = null,
)
