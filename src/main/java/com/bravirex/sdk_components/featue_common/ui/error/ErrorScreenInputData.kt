/*
 * Holds the icon, texts, button label, analytics data and error kind that an error screen is built
 * from, as a Parcelable value that can be passed in a Bundle.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so any new property must
 * be a type it can write.
 */
@Parcelize
data class ErrorScreenInputData(
    @DrawableRes val drawableResource: Int = R.drawable.metamap_ic_error_other,
    val heading: String,
    val subHeading: String?,
    val primaryButtonName: String,
    val analytics: ErrorScreenAnalyticsData,
    val mediaVerificationId: String = "",
    val verificationError: MediaVerificationError = MediaVerificationError.OTHER,
) : Parcelable
