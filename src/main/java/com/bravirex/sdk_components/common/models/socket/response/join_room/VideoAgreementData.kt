/*
 * Carries video-consent data from a join-room socket message; the JSON "script" key fills
 * videoConsentText.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all three keys are present.
 */
@Serializable
public data class VideoAgreementData(
    @SerialName("script") val videoConsentText: String,
    val textMatching: Float,
    val language: String,
)
