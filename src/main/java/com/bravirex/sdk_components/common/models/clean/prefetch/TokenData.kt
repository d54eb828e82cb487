/*
 * Parcelable business details nested in PrefetchedData; tags may be empty but never null.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenData(
    val businessName : String,
    val merchantId : String,
    val tags : List<String>
): Parcelable
