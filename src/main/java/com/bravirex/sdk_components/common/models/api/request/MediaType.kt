package com.bravirex.sdk_components.common.models.api.request

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType

/**
 * Kinds of uploaded media: code is the input id sent with the file, multiPartKey the form field
 * that carries the file.
 */
enum class MediaType(val code: String) {
    DOCUMENT(VerificationType.DOCUMENT.id),
    CUSTOM_DOCUMENT(VerificationType.CUSTOM_DOCUMENT.id),
    SELFIE(VerificationType.SELFIE.id),
    VIDEO_LIVENESS(VerificationType.LIVENESS.id),
    VOICE_LIVENESS(VerificationType.VOICE_LIVENESS.id),
    VIDEO_AGREEMENT(VerificationType.VIDEO_AGREEMENT.id),
    ESIGNATURE_IMAGE(VerificationType.E_SIGN.id);

    val multiPartKey: String get() = "media"
}
