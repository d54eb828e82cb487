/*
 * Holds consent text as a Parcelable so it can travel in Intents and Bundles.
 */
package com.bravirex.sdk_components.common.models.clean.videokyc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoKycFlowData(val consentText: String) : Parcelable
