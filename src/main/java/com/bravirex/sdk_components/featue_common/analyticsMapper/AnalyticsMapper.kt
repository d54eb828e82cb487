/*
 * Converts a verification step into a JSON element for analytics by checking its concrete type.
 * Biometry and document steps are built into data objects and encoded with a local Json instance.
 * The other known step types return the state property of their own data object, and any other
 * type throws.
 */
package com.bravirex.sdk_components.featue_common.analyticsMapper

import com.bravirex.sdk_components.analytics.events.verification.models.AcceptedDocumentType
import com.bravirex.sdk_components.analytics.events.verification.models.BiometricVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.ConsentVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.DocumentVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.EmailVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.EsignVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.LocationIntelligenceAnalyticsData
import com.bravirex.sdk_components.analytics.events.verification.models.SmsVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.VideoKYCAnalyticsData
import com.bravirex.sdk_components.analytics.events.verification.models.WebVerificationData
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.JsonElement

/**
 * The branch is chosen by the receiver's runtime class, so the generic T plays no part in which
 * branch runs.
 */
fun <T : VerificationStep> T.toAnalyticsJsonElement(): JsonElement {
    // A new Json configuration is built on every call, before the step type is checked.
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
    // The first branch that matches wins, so branch order matters only if a step matches more than
    // one type.
    return when (this) {
        is BiometryUpload -> {
            // The biometry type is recorded by its id under the fixed name biometryUpload.
            val data = BiometricVerificationData(
                name = "biometryUpload",
                biometryType = biometryType.id,
            )
            json.encodeToJsonElement(data)
        }

        is DocumentVerificationStep -> {
            // Each accepted document is reduced to its id, so an empty acceptableDocuments list
            // gives an empty acceptedDocumentTypes array.
            val data = DocumentVerificationData(
                name = "documentUpload",
                group = group,
                acceptedDocumentTypes = acceptableDocuments.map { document ->
                    AcceptedDocumentType(id = document.id)
                }
            )
            // Both encoded branches share the Json instance created above.
            json.encodeToJsonElement(data)
        }

        is SmsUpload -> SmsVerificationData().state

        is ESignVerificationStep -> EsignVerificationData().state

        is EmailVerification -> EmailVerificationData().state

        is WebVerificationStep -> WebVerificationData(type = this.retrievingUrl).state

        is ConsentVerificationStep -> ConsentVerificationData().state

        is LocationIntelligenceStep -> LocationIntelligenceAnalyticsData().state

        is VideoKYCStep -> VideoKYCAnalyticsData().state

        else -> throw Exception("Unable to parse verification step")
    }
}
