/*
 * Maps each kind of verification step to the icon and label shown on the start screen. Built-in
 * step types get a drawable resource id and a string resource id. Web steps get a remote icon URI
 * and translated text instead, and their resource fields stay null. The translation is read from
 * the step when the description is built. A description made before StartVerificationViewModel
 * reaches Received therefore holds a null translation and does not update later.
 */
package com.bravirex.sdk_components.feature.start_verification

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

/**
 * Each instance fills one pair of fields. Built-in steps set image with description and leave
 * imageURI and translation null. Web steps set imageURI with translation and leave the resource
 * ids null.
 */
data class VerificationStepDescription(
    val verificationStep: VerificationStep,
    @DrawableRes val image: Int? = null,
    @StringRes val description: Int? = null,
    val imageURI : String? = null,
    val translation : String? = null
) {
    companion object {
        /**
         * The branch is chosen by runtime type through is checks, and the first match wins. Any
         * step type not listed here throws a plain Exception. New step types count as unlisted,
         * and the throw surfaces in VerificationStepDescriptionAdapter while it builds its rows.
         */
        fun fromVerificationStep(verificationStep: VerificationStep): VerificationStepDescription {
            return when (verificationStep) {
                is DocumentVerificationStep -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_document_icon,
                    R.string.metamap_label_upload_photos_proving_your_identity,
                )
                is BiometryUpload -> {
                    // Biometry steps split on biometryType. SELFIE and SELFIE_VIDEO each have
                    // their own icon and label. Every other value falls through to the voice
                    // liveness assets, not only voice itself.
                    when (verificationStep.biometryType) {
                        BiometryType.SELFIE -> {
                            VerificationStepDescription(
                                verificationStep,
                                R.drawable.metamap_ic_biometric_selfie,
                                R.string.metamap_label_take_a_selfie
                            )
                        }
                        BiometryType.SELFIE_VIDEO -> {
                            VerificationStepDescription(
                                verificationStep,
                                R.drawable.metamap_ic_biometric_video,
                                R.string.metamap_label_record_a_short_selfie_video
                            )
                        }

                        else -> {
                            VerificationStepDescription(
                                verificationStep,
                                R.drawable.metamap_ic_biometric_selfie_voice,
                                R.string.metamap_label_voiceliveness_title
                            )
                        }
                    }
                }
                is ESignVerificationStep -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_esign,
                    R.string.metamap_label_signature_centerTitle
                )
                is SmsUpload -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_phone,
                    R.string.metamap_label_sms_check_action
                )
                is EmailVerification -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_email_verification_step,
                    R.string.metamap_label_email_validation_action
                )
                is WebVerificationStep -> VerificationStepDescription(
                    verificationStep,
                    imageURI = verificationStep.iconURI,
                    translation = verificationStep.translation
                )
                is LocationIntelligenceStep -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_location_verification_step,
                    R.string.metamap_label_location_validation_action
                )
                is VideoKYCStep -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_action_video_kyc_verification_step,
                    R.string.metamap_label_record_video
                )
                else -> throw Exception("Unable to parse verification step")
            }
        }
    }
}
