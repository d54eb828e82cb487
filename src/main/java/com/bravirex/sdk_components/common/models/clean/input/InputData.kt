/*
 * Parcelable holder of optional page data and a country code; InputData() with no arguments is
 * valid.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputData(
    val inputDataPages: InputDataPages? = null,
    val countryCode: String? = null,
) : Parcelable
