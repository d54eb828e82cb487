/*
 * Builds the location payload, a plain value record of coordinates plus device details, either
 * from an Android Location or with no coordinates at all.
 */
package com.bravirex.sdk_components.feature.location

import android.location.Location

data class MetaMapLocationData(
    val lat: Double? = null,
    val long: Double? = null,
    val accuracyInMeter: Float? = null,
    val browser: String? = null,
    val device: String,
    val locationUpdateTime: Long,
    val platform: String,
    val version: String
)
const val PLATFORM = "android"

/**
 * Copies latitude, longitude and accuracy from the Location, leaves browser null and always sets
 * platform to PLATFORM.
 */
internal fun Location.toMetamapLocation(
    deviceName: String,
    osVersion: String,
    locationUpdateTime: Long
): MetaMapLocationData = MetaMapLocationData(
    lat = latitude,
    long = longitude,
    accuracyInMeter = accuracy,
    browser = null,
    device = deviceName,
    locationUpdateTime = locationUpdateTime,
    platform = PLATFORM,
    version = osVersion
)

/**
 * Leaves lat, long, accuracy and browser at their null defaults, giving device details without a
 * fix.
 */
internal fun getEmptyMetaMapLocation(
    deviceName: String,
    osVersion: String,
    locationUpdateTime: Long
) = MetaMapLocationData(
    device = deviceName,
    locationUpdateTime = locationUpdateTime,
    platform = PLATFORM,
    version = osVersion
)
