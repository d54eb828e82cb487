/*
 * Parcelable detail attached to an InputError, with nullable text and a nullable attempts-left
 * count.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputErrorDetail(
    val text: String?,
    val attemptsLeft: Int?,
) : Parcelable
