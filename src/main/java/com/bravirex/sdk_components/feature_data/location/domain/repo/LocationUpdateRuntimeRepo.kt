package com.bravirex.sdk_components.feature_data.location.domain.repo

/**
 * Whether this flow's location has been uploaded, kept across the location screens.
 */
class LocationUpdateRuntimeRepo {
    private var locationUploaded = false

    fun setLocationUploaded(uploaded: Boolean) {
        locationUploaded = uploaded
    }

    fun isLocationUploaded() = locationUploaded
}
