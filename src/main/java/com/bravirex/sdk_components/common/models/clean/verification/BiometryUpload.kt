/*
 * Verification step naming a biometry type; its inputId overrides and is passed to
 * VerificationStep's constructor.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BiometryUpload(
    val biometryType: BiometryType,
    override val inputId: String
) : VerificationStep(inputId = inputId), Parcelable
