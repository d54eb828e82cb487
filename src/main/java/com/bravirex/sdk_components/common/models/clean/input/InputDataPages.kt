/*
 * Parcelable record of whether the front page succeeded; the flag has no default.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputDataPages(
    val frontSuccessful: Boolean,
) : Parcelable
