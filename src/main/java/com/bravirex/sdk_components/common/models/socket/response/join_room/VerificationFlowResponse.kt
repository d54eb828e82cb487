package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Flow data sent by the backend during the verification process.
 */
@Serializable
data class VerificationFlowResponse(
    /**
     * The identifier of the flow.
     */
    @SerialName("_id") val id: String? = null,

    /**
     * The name of the flow.
     */
    val name: String? = null,

    /**
     * The verification steps of the flow, grouped as lists of step names.
     */
    val verificationSteps: List<List<String>>? = null,

    /**
     * The flow verification pattern.
     */
    @SerialName("verificationPatterns")
    val verificationPatternsResponse: VerificationPatternsResponse? = null,

    /**
     * Electronic Signature data if there is any
     */
    @SerialName("electronicSignature")
    val electronicSignatureResponse: ElectronicSignatureResponse? = null,

    /**
     * The custom document configuration of the flow.
     */
    val customDocumentConfig: JsonObject? = null,

    /**
     * Whether the flow has enabled the "Deny upload from mobile gallery" feature.
     */
    val denyUploadsFromMobileGallery: Boolean? = null,

    /**
     * A List of String representing the countryCodes supported in the flow.
     */
    val supportedCountries: List<String>? = null,

    /**
     * A List of String representing the pinned countryCodes in the flow.
     */
    val pinnedCountries: List<String>? = null,

    /**
     * An url to the logo of the flow.
     */
    val logoUrl: String? = null,

    /**
     * Contains information about IP validation that exist on a specific flow.
     */
    @SerialName("ipValidation")
    val ipValidationResponse: IpValidationResponse? = null,

    /**
     * Contains the location accuracy parameters of the flow.
     */
    @SerialName("locationAccuracyParams")
    val locationIntelligenceFlowMetadata: LocationAccuracyParams? = null,

    /**
     * Contains the video agreement data of the flow.
     */
    val videoAgreement: VideoAgreementData? = null
)
