/*
 * Sends a document-step skip to the server: the document type picks the verification type, and the
 * skip call runs inside NetManager.processVerification, which maps its response with
 * DocHintSkipMapper.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocHintSkipMapper
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType

class DocHintRepository(
    private val netManager: NetManager,
    private val skipApi: SkipApi
) {

    suspend fun skip(
        verificationId: String,
        documentType: String,
        group: Int
    ) = run {

        // The prefix check is case-sensitive: "custom-lease" gives CUSTOM_DOCUMENT, while
        // "Custom-lease" or "passport" give DOCUMENT; that same type's id is what the skip
        // endpoint receives.
        val isCustomDocument = documentType.startsWith("custom-")
        val type = if (isCustomDocument) VerificationType.CUSTOM_DOCUMENT else VerificationType.DOCUMENT
        // group reaches only the skip call; processVerification gets null and is told it is a skip.
        netManager.processVerification(
            verificationType = type,
            mapper = DocHintSkipMapper(),
            group = null,
            isSkipStep = true
        ) {
            skipApi.skipDoc(verificationId, type.id, documentType, group)
        }
    }
}
