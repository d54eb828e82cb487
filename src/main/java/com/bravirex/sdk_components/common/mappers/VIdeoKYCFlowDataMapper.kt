/*
 * Wraps the consent text of a video agreement response in a VideoKYCStep.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.common.models.socket.response.join_room.VideoAgreementData

/**
 * Only the consent text is carried over.
 */
internal fun VideoAgreementData.toVideoKYCStep()= VideoKYCStep( VideoKycFlowData(videoConsentText))
