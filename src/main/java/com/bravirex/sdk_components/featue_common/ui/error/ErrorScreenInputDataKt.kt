/*
 * Builds ErrorScreenInputData for three error cases, each combining caller texts with an analytics
 * preset. The preset getters create a new ErrorScreenAnalyticsData on every read. The media and
 * media-processing presets hold equal values, and the base preset differs from them only in its
 * first argument. JvmName fixes the generated class name that Java callers use.
 */
@file:JvmName("ErrorScreenInputDataKt")

package com.bravirex.sdk_components.featue_common.ui.error

import androidx.annotation.DrawableRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

val baseErrorScreenAnalytics: ErrorScreenAnalyticsData
    get() = ErrorScreenAnalyticsData("primaryButton", "uploadError")

val mediaErrorScreenAnalytics: ErrorScreenAnalyticsData
    get() = ErrorScreenAnalyticsData("retryButton", "uploadError")

val mediaProcessingErrorScreenAnalytics: ErrorScreenAnalyticsData
    get() = ErrorScreenAnalyticsData("retryButton", "uploadError")

/**
 * Only the analytics preset and the error kind have defaults. mediaVerificationId is never passed,
 * so it keeps the data class's empty default.
 */
fun prepareBaseErrorScreenData(
    @DrawableRes iconId: Int,
    error: String,
    errorDescription: String,
    primaryCTALabel: String,
    analytics: ErrorScreenAnalyticsData = baseErrorScreenAnalytics,
    verificationError: MediaVerificationError = MediaVerificationError.OTHER
): ErrorScreenInputData {
    return ErrorScreenInputData(
        drawableResource = iconId,
        heading = error,
        subHeading = errorDescription,
        primaryButtonName = primaryCTALabel,
        analytics = analytics,
        verificationError = verificationError
    )
}


/**
 * Unlike the other two builders, this one defaults the icon to the generic error drawable and the
 * subheading to an empty string, so a title and button label are enough.
 */
fun prepareMediaErrorScreenData(
    @DrawableRes icon: Int = R.drawable.metamap_ic_error_other,
    title: String,
    subHeading: String = "",
    primaryCTALabel: String,
    analyticsData: ErrorScreenAnalyticsData = mediaErrorScreenAnalytics,
    verificationError: MediaVerificationError = MediaVerificationError.OTHER
): ErrorScreenInputData {
    // subHeading is never null here because the parameter is a non-null String.
    return ErrorScreenInputData(
        drawableResource = icon,
        heading = title,
        subHeading = subHeading,
        primaryButtonName = primaryCTALabel,
        analytics = analyticsData,
        verificationError = verificationError
    )
}

/**
 * Maps its parameters the same way as prepareBaseErrorScreenData and differs only in its default
 * analytics preset.
 */
fun prepareMediaProcessingErrorScreenData(
    @DrawableRes iconId: Int,
    errorString: String,
    errorDescription: String,
    primaryCTALabel: String,
    analyticsData: ErrorScreenAnalyticsData = mediaProcessingErrorScreenAnalytics,
    verificationError: MediaVerificationError = MediaVerificationError.OTHER
): ErrorScreenInputData {
    return ErrorScreenInputData(
        drawableResource = iconId,
        heading = errorString,
        subHeading = errorDescription,
        primaryButtonName = primaryCTALabel,
        analytics = analyticsData,
        verificationError = verificationError
    )
}
