/*
 * Verification step listing the acceptable documents for a numbered group; the caller-supplied
 * inputId overrides and is forwarded to VerificationStep.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.Document
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentVerificationStep(
    val acceptableDocuments: List<Document>,
    val group: Int,
    override val inputId: String
) : VerificationStep(inputId = inputId), Parcelable
