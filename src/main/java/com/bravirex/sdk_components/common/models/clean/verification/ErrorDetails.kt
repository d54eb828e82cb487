package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Additional information about the error
 */
sealed class ErrorDetails : Parcelable {

    /**
     * Details for a restriction error
     *
     * @property optional Defines whether the user is able to skip this step or not
     * @property triesCount Number of tries
     */
    @Parcelize
    data class RestrictionErrorDetails(
        val optional: Boolean = false,
        val triesCount: Int = 0
    ) : ErrorDetails()

    /**
     * Details for a voice liveness error
     *
     * @property text Text associated with the error
     */
    @Parcelize
    data class VoiceLivenessErrorDetails(val text: String? = null) : ErrorDetails()
}
