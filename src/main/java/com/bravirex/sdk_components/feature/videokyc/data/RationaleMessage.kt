/*
 * Content of one rationale page as resource IDs plus optional button data; it is Parcelable so it
 * can travel in a Bundle, which requires the nested RationaleFragmentButtonData to be Parcelable
 * too.
 */
package com.bravirex.sdk_components.feature.videokyc.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class RationaleMessage(
    @DrawableRes val imageRes : Int,
    @StringRes val message : Int,
    val rationaleFragmentPrimaryButtonData: RationaleFragmentButtonData? = null,
    val rationaleFragmentSecondaryButtonData: RationaleFragmentButtonData? = null,
    @StringRes val spannableMessage : Int? = null) : Parcelable
