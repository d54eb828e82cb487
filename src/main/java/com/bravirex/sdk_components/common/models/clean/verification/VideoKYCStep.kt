/*
 * Defines the video step, which carries consent data and always uses the VIDEO_AGREEMENT input id.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable

import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData

import kotlinx.parcelize.Parcelize

/**
 * Only consentData is written to the parcel, so a restored step has shouldSkip back at false.
 */
@Parcelize
class VideoKYCStep(val consentData: VideoKycFlowData) : VerificationStep(InputIdType.VIDEO_AGREEMENT.inputId), Parcelable
