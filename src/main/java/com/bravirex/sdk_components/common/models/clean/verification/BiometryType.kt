package com.bravirex.sdk_components.common.models.clean.verification

/**
 * The biometric step of a flow; id is the flow's "biometrics" pattern value.
 */
enum class BiometryType(val id: String) {
    SELFIE_VIDEO("liveness"),
    SELFIE("selfie"),
    VOICE_LIVENESS("voice+liveness"),
    NONE("none"),
}
