/*
 * Wraps location flow settings in a parcelable verification step keyed to the geolocation-data
 * input type.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LocationIntelligenceStep(
    val verificationFDLocationIntelligence: LocationIntelligenceFlowData,
) :
    VerificationStep(inputId = InputIdType.GEOLOCATION_DATA.inputId),
    Parcelable
