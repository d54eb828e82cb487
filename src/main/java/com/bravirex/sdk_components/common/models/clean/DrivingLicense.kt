/*
 * Driving-license document whose country and region can be set later, and which always needs both
 * sides captured.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivingLicense(override var country: Country? = null, override var region: String? = null) : Document,
    Parcelable {
    override val id: String get() = DOC_ID_DRIVING_LICENSE
    override val analyticsId: String get() = "drivingLicense"
    override val bothSidesNeeded: Boolean get() = true

    companion object {
        const val DOC_ID_DRIVING_LICENSE = "driving-license"
        /**
         * Companion copy of the instance analytics id, readable without an instance, so both
         * strings must stay equal.
         */
        val analyticsId: String
            get() = "drivingLicense"
    }
}
