/*
 * Parcelable SDK settings holding only an optional privacy policy URI.
 */
package com.bravirex.sdk_components.common.models.clean.sdk_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SdkConfig(
    val privacyPolicyUri: String?,
) : Parcelable
