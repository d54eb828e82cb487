/*
 * Parcelable holder for optional document metadata, with the taxpayer number defaulting to null.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocMetadata(
    val taxpayerNumber: String? = null
) : Parcelable
