/*
 * Parcelable pairing of an input ID with the Android manifest permission string that input needs.
 */
package com.bravirex.sdk_components.common.models.clean.web_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Permission(
    val inputID: String,
    val manifestPermission: String
) : Parcelable
