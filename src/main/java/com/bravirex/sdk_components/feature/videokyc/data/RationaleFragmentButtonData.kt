/*
 * Parcelable description of a rationale page button: a string-resource label plus an optional left
 * drawable resource.
 */
package com.bravirex.sdk_components.feature.videokyc.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class RationaleFragmentButtonData(@StringRes val label : Int, @DrawableRes val leftIcon : Int? = null) : Parcelable
