/*
 * Pairs a MediaVerificationError type with optional ErrorDetails, which default to null;
 * @Parcelize generates its Parcelable implementation.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationError(
    val type: MediaVerificationError,
    val details: ErrorDetails? = null
) : Parcelable
