/*
 * Verification step with a fixed electronic-signature inputId, the documents to sign, and whether
 * touch signing is required.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ESignVerificationStep(
    val docsToSign: List<DocToSign>,
    val isTouchSignRequired: Boolean
) : VerificationStep(inputId = InputIdType.ELECTRONIC_SIGNATURE_WITH_FULL_NAME.inputId), Parcelable
