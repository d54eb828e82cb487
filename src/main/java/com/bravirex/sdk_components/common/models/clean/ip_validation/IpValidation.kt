/*
 * Parcelable holder for a list of allowed region strings.
 */
package com.bravirex.sdk_components.common.models.clean.ip_validation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IpValidation(
    val allowedRegions: List<String>
) : Parcelable
