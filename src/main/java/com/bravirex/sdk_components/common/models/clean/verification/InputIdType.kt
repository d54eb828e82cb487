/*
 * VerificationType builds its ids from these strings, so changing one changes what the server
 * receives for that input.
 */
package com.bravirex.sdk_components.common.models.clean.verification

/**
 * Input ids of the verification steps, as the server names them.
 */
enum class InputIdType(val inputId: String) {
    DOCUMENT_PHOTO("documentPhoto"),
    CUSTOM_DOCUMENT_PHOTO("customDocumentPhoto"),
    SELFIE_PHOTO("selfiePhoto"),
    SELFIE_VIDEO("selfieVideo"),
    VOICE_VIDEO("voiceVideo"),
    EMAIL_ADDRESS_WITH_CONFIRMATION_CODE("emailAddressWithConfirmationCode"),
    PHONE_NUMBER_WITH_CONFIRMATION_CODE("phoneNumberWithConfirmationCode"),
    ELECTRONIC_SIGNATURE_WITH_FULL_NAME("electronicSignatureWithFullName"),
    ADDITIONAL_CONSENTS("additionalConsents"),
    GEOLOCATION_DATA("geolocationData"),
    VIDEO_AGREEMENT("videoAgreement"),
    /**
     * IDEMIA_WEB_CONFIG_ID is the only constant with no VerificationType built from it.
     */
    IDEMIA_WEB_CONFIG_ID("idemiaWebConfigId"),
}
