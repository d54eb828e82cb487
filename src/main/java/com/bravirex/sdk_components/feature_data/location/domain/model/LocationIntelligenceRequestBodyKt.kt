/*
 * Builds a request body from a MetaMapLocationData reading, copying its accuracy, coordinates,
 * device and version, and adding the conversion time and a fixed platform.
 */
@file:JvmName("LocationIntelligenceRequestBodyKt")

package com.bravirex.sdk_components.feature_data.location.domain.model

import com.bravirex.sdk_components.feature.location.MetaMapLocationData

fun MetaMapLocationData.toLocationIntelligenceRequestBody(): LocationIntelligenceRequestBody {
    val data = LocationIntelligenceData(
        accuracy = accuracyInMeter,
        latitude = lat?.toFloat(),
        longitude = long?.toFloat(),
        device = device,
        version = version,
        browser = "",
        timestamp = System.currentTimeMillis(),
        platform = "android"
    )
    return LocationIntelligenceRequestBody(data = data)
}
