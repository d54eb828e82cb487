package com.bravirex.sdk_components.common.models.clean.verification

/**
 * The inputs a verification is made of; id is the input id the server uses in its paths and
 * socket events.
 */
enum class VerificationType(val id: String) {
    DOCUMENT(InputIdType.DOCUMENT_PHOTO.inputId),
    CUSTOM_DOCUMENT(InputIdType.CUSTOM_DOCUMENT_PHOTO.inputId),
    SELFIE(InputIdType.SELFIE_PHOTO.inputId),
    LIVENESS(InputIdType.SELFIE_VIDEO.inputId),
    VOICE_LIVENESS(InputIdType.VOICE_VIDEO.inputId),
    EMAIL_VERIFICATION(InputIdType.EMAIL_ADDRESS_WITH_CONFIRMATION_CODE.inputId),
    PHONE_VERIFICATION(InputIdType.PHONE_NUMBER_WITH_CONFIRMATION_CODE.inputId),
    E_SIGN(InputIdType.ELECTRONIC_SIGNATURE_WITH_FULL_NAME.inputId),
    ADDITIONAL_CONSENT(InputIdType.ADDITIONAL_CONSENTS.inputId),
    LOCATION(InputIdType.GEOLOCATION_DATA.inputId),
    VIDEO_AGREEMENT(InputIdType.VIDEO_AGREEMENT.inputId),
    CONNECTION_DATA("connectionData"),
}
