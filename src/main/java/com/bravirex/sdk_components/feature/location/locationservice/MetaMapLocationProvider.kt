/*
 * Feeds LocationManager fixes to one LocationServiceCallback. Starting stores the callback weakly,
 * picks the best enabled provider for medium accuracy, replays its last known fix and registers
 * this object as listener; each fix then goes through toMetamapLocation to the callback. A missing
 * or disabled provider is reported as LocationException. Stopping unregisters the listener and
 * drops the manager and callback, so it only has effect after a start.
 */
package com.bravirex.sdk_components.feature.location.locationservice

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager

import androidx.core.location.LocationListenerCompat

import com.bravirex.sdk_components.core.utils.LocationExtensions
import com.bravirex.sdk_components.feature.location.toMetamapLocation

import java.lang.ref.WeakReference

/**
 * Implementation for LocationManager api
 * Tied up with only android's api
 */
internal class MetaMapLocationProvider(private val context: Application) : LocationServiceProvider,
    LocationListenerCompat {

    private var locationManager: LocationManager? = null
    /**
     * Held weakly, so this provider does not keep the consumer alive; once the consumer is
     * collected, deliveries do nothing.
     */
    private var listenerWeakRef: WeakReference<LocationServiceCallback>? = null

    private fun clearResource() {
        locationManager = null
        listenerWeakRef?.clear()
    }

    @SuppressLint("MissingPermission")
    private fun createLocationRequest(locationServiceCallback: LocationServiceCallback) {
        listenerWeakRef = WeakReference(locationServiceCallback)
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Preparation of location request
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_MEDIUM
        // Passing true limits the choice to enabled providers; a null result means none fits and
        // leads to the exception branch.
        val provider: String? = locationManager?.getBestProvider(criteria, true)
        provider?.let {
            val location: Location? = locationManager?.getLastKnownLocation(provider)
            location?.let {
                onLocationChanged(location)
            }
            // Asks for updates at least 1000 ms and 0.1 m apart, delivered to onLocationChanged on
            // this object.
            locationManager?.requestLocationUpdates(provider, 1000, 0.1f, this)
        } ?: run {
            listenerWeakRef?.get()?.onLocationFetchException(LocationException())
        }
    }

    /*Start implementing LocationListener interface*/
    override fun onLocationChanged(location: Location) {
        // The timestamp is the time of delivery, not the time stored in the Location.
        val locationTimeStamps = System.currentTimeMillis()
        listenerWeakRef?.get()?.onLocationChange(
            location.toMetamapLocation(
                deviceName = LocationExtensions.getDeviceNameWithModel(),
                osVersion = LocationExtensions.getDeviceOSVersion(),
                locationUpdateTime = locationTimeStamps
            )
        )
    }

    override fun onProviderDisabled(provider: String) {
        listenerWeakRef?.get()?.onLocationFetchException(LocationException())
    }

    /*End implementing LocationListener interface*/

    override fun startLocationUpdates(callback: LocationServiceCallback) {
        createLocationRequest(callback)
    }

    override fun stopLocationUpdates() {
        locationManager?.removeUpdates(this)
        clearResource()
    }
}
