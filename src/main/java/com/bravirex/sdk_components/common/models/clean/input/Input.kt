/*
 * Parcelable record of one input; @Parcelize generates its Parcel code.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * id and status must be passed; the other fields default to null.
 */
@Parcelize
data class Input(
    val id: String,
    val status: InputStatus?,
    val group: Int? = null,
    val inputData: InputData? = null,
    val error: InputError? = null
) : Parcelable
