package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/**
 * Which checks the flow runs besides its documents; every key may be absent.
 */
@Serializable
data class VerificationPatternsResponse(
    /** "liveness", "voice+liveness", "selfie" or "none". */
    val biometrics: String? = null,
    /** "sms", "sms+optional" or "none". */
    val phoneOwnershipValidation: String? = null,
    /** "required", "optional" or "none". */
    val emailOwnershipValidation: String? = null,
    val electronicSignatureDocumentValidation: Boolean? = null,
    val brazilCreditCheck: Boolean? = null,
    val colombianCreditCheck: Boolean? = null,
    val isHighAccuracyLocationValidation: Boolean? = null,
    val isVideoKYCPresent: Boolean? = null,
)
