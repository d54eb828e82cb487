/*
 * Parcelable phone confirmation-code verification step whose only setting is whether the step is
 * optional.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmsUpload(
    val optional: Boolean
) : VerificationStep(
    inputId = InputIdType.PHONE_NUMBER_WITH_CONFIRMATION_CODE.inputId
), Parcelable
