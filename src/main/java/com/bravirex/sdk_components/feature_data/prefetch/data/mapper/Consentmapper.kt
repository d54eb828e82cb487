/*
 * Turns a response's consents into unsigned ConsentData entries; null consents yield null, missing
 * documents become an empty list, and a missing country or stepId throws NullPointerException.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.mapper

import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse

internal fun CreateVerificationResponse.toPrefetchedDataConsent(): List<ConsentData>? {
    return consents?.map {
        val country = it.country!!
        val legalDocuments = it.documents ?: emptyList()
        val stepId = it.stepId!!
        ConsentData(country, legalDocuments, isConsentSigned = false, stepId)
    }
}
