/*
 * Converts a verification-flow response received when joining a room into the clean
 * VerificationFlow model, filling defaults for missing fields. The public extension copies scalar
 * fields, and the private builder derives the ordered step list from the pattern flags and the
 * attached metadata. Steps are appended in a fixed sequence: location intelligence, document
 * groups, biometrics, SMS, email, e-signature, consent, then video KYC. The returned list keeps
 * that order.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationPatterns
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import kotlinx.serialization.json.Json

/**
 * Compared with emailOwnershipValidation; unlike the literal "NONE" used as the id and name
 * default, this one is lowercase.
 */
private const val NONE = "none"
private const val SMS = "sms"
/**
 * Recognised phoneOwnershipValidation values; any other value, including null, adds no SMS step.
 */
private const val SMS_OPTIONAL = "sms+optional"
/**
 * Recognised biometrics values; "voice+liveness" produces two steps rather than one.
 */
private const val VALUE_BIOMETRICS_VOICE_LIVENESS = "voice+liveness"
private const val VALUE_BIOMETRICS_LIVENESS = "liveness"
private const val VALUE_BIOMETRICS_SELFIE = "selfie"

/**
 * A missing id or name becomes the text "NONE", a missing gallery flag becomes false and missing
 * supportedCountries becomes an empty list. pinnedCountries and logoUrl stay nullable. Both
 * credit-check flags fall back to false when the patterns object is absent.
 */
internal fun VerificationFlowResponse.toVerificationFlow(json: Json): VerificationFlow {
    // Read once into a local so both credit-check flags below come from the same value.
    val verificationPatternsResponse = verificationPatternsResponse
    return VerificationFlow(
        id = this.id ?: "NONE",
        name = this.name ?: "NONE",
        verificationSteps = transformFlowDataToSteps(this, json),
        denyUploadsFromMobileGallery = this.denyUploadsFromMobileGallery ?: false,
        pinnedCountries = this.pinnedCountries,
        supportedCountries = this.supportedCountries ?: emptyList(),
        logoUrl = this.logoUrl,
        ipValidation = this.ipValidationResponse?.toIpValidation(),
        verificationPatterns = VerificationPatterns(
            brazilCreditCheck = verificationPatternsResponse?.brazilCreditCheck ?: false,
            colombianCreditCheck = verificationPatternsResponse?.colombianCreditCheck ?: false
        )
    )
}

/**
 * Returns steps in the order they are appended. For example, biometrics "selfie", phone "sms" and
 * email "none" give document steps, then SELFIE, then SmsUpload(optional = false).
 */
private fun transformFlowDataToSteps(
    verificationFlow: VerificationFlowResponse,
    json: Json
): List<VerificationStep> {
    val verificationSteps = mutableListOf<VerificationStep>()

    val patterns = verificationFlow.verificationPatternsResponse
    val locationIntelligenceFlowMetadata = verificationFlow.locationIntelligenceFlowMetadata
    // Both the accuracy flag and the metadata are required; if either is missing, the location
    // step is skipped without error.
    if (patterns?.isHighAccuracyLocationValidation == true && locationIntelligenceFlowMetadata != null) {
        verificationSteps.add(locationIntelligenceFlowMetadata.toLocationIntelligenceFlowDataMapper())
    }

    // A document group made only of custom documents is uploaded as a custom document photo
    verificationFlow.toDocuments(json).forEachIndexed { index, documents ->
        val inputIdType =
            if (documents.all { it is CustomDoc }) InputIdType.CUSTOM_DOCUMENT_PHOTO else InputIdType.DOCUMENT_PHOTO
        val verificationDocument =
            DocumentVerificationStep(documents, index, inputIdType.inputId)
        verificationSteps.add(verificationDocument)
    }

    // There is no else branch, so a null or unrecognised value adds no biometric step.
    when (patterns?.biometrics) {
        VALUE_BIOMETRICS_LIVENESS -> {
            val selfieVideo = BiometryUpload(
                biometryType = BiometryType.SELFIE_VIDEO,
                inputId = InputIdType.SELFIE_VIDEO.inputId
            )
            verificationSteps.add(selfieVideo)
        }

        VALUE_BIOMETRICS_VOICE_LIVENESS -> {
            val voiceVideo = BiometryUpload(
                biometryType = BiometryType.VOICE_LIVENESS,
                inputId = InputIdType.VOICE_VIDEO.inputId
            )
            verificationSteps.add(voiceVideo)

            // In voice mode, the selfie video is appended after the voice step.
            val selfieVideo = BiometryUpload(
                biometryType = BiometryType.SELFIE_VIDEO,
                inputId = InputIdType.SELFIE_VIDEO.inputId
            )

            verificationSteps.add(selfieVideo)
        }

        VALUE_BIOMETRICS_SELFIE -> {
            val selfie = BiometryUpload(
                biometryType = BiometryType.SELFIE,
                inputId = InputIdType.SELFIE_PHOTO.inputId
            )
            verificationSteps.add(selfie)
        }
    }

    // Any value other than these two adds nothing.
    when (patterns?.phoneOwnershipValidation) {
        SMS -> {
            val smsUpload = SmsUpload(optional = false)
            verificationSteps.add(smsUpload)
        }

        SMS_OPTIONAL -> {
            val smsUploadOptional = SmsUpload(optional = true)
            verificationSteps.add(smsUploadOptional)
        }
    }

    // Only the exact string "none" skips this step. A null value, including when patterns is
    // absent, adds a non-optional email step. "optional" gives optional = true, and any other text
    // gives false.
    val emailVerificationStatus = patterns?.emailOwnershipValidation
    if (emailVerificationStatus != NONE) {
        verificationSteps.add(
            EmailVerification(
                optional = emailVerificationStatus == "optional",
                5,
                30000
            )
        )
    }

    if (patterns?.electronicSignatureDocumentValidation == true) {
        // The step is added only if the flag is set, the response exists and its mapping returns
        // non-null.
        verificationFlow.electronicSignatureResponse?.toESignVerificationStep()?.let { eSign ->
            verificationSteps.add(eSign)
        }
    }

    // Comparing with true turns a null pattern or flag into false.
    val brazilCreditCheck = patterns?.brazilCreditCheck == true
    val colombianCreditCheck = patterns?.colombianCreditCheck == true
    // Produces at most one consent step even when both checks are on. It carries only the Brazil
    // flag, so a Colombia-only flow yields ConsentVerificationStep(false).
    if (brazilCreditCheck || colombianCreditCheck) {
        verificationSteps.add(
            ConsentVerificationStep(brazilCreditCheck)
        )
    }

    // The video agreement is needed as well as the flag; without it, no video KYC step is added.
    if (patterns?.isVideoKYCPresent == true) {
        verificationFlow.videoAgreement?.let {
            verificationSteps.add(it.toVideoKYCStep())
        }
    }

    return verificationSteps
}
