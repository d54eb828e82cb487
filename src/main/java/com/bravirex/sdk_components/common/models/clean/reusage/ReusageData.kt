/*
 * Parcelable pairing of a found flag with a list of inputs; @Parcelize generates its Parcel code.
 */
package com.bravirex.sdk_components.common.models.clean.reusage

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.input.Input
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReusageData(
    val found: Boolean,
    val inputs: List<Input>
) : Parcelable
