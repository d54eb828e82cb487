package com.bravirex.sdk_components.feature.location.locationservice

/**
 * Provider layer for location api
 */
internal interface LocationServiceProvider {
    /**
     * May call back synchronously with a cached location before returning.
     */
    fun startLocationUpdates(callback: LocationServiceCallback)
    /**
     * Also drops the held callback and manager.
     */
    fun stopLocationUpdates()
}
