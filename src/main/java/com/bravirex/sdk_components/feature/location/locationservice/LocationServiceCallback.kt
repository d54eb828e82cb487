/*
 * Delivers location results to a consumer, each fix as MetaMapLocationData and each failure as an
 * exception.
 */
package com.bravirex.sdk_components.feature.location.locationservice

import com.bravirex.sdk_components.feature.location.MetaMapLocationData

internal interface LocationServiceCallback {
    fun onLocationChange(locationData: MetaMapLocationData)
    fun onLocationFetchException(exception: Exception)
}
