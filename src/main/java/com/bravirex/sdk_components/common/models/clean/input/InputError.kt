/*
 * Parcelable input error holding a code, an optional flag and an optional detail.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputError(
    val code: String,
    val optional: Boolean,
    val inputErrorDetail: InputErrorDetail? = null,
) : Parcelable {

    /**
     * True exactly when optional is false.
     */
    val isCritical get() = !optional
}
