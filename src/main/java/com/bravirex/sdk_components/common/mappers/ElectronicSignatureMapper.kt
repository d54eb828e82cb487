/*
 * Builds an e-sign step from the decoded response, giving null when there are no templates or no
 * documents to sign.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureResponse

fun ElectronicSignatureResponse.toESignVerificationStep(): ESignVerificationStep? {
    val electronicSignatureTemplates = electronicSignatureTemplatesResponse
    val acceptanceCriteria = acceptanceCriteria
    if (electronicSignatureTemplates == null) return null

    val order = electronicSignatureTemplates.order
    val documents = electronicSignatureTemplates.documents

    // Pairs each id in order with the document at the same index, so documents must be at least as
    // long as order. If an id repeats, the later document wins in the map.
    val files = order.mapIndexed { index, s ->
        s to documents[index].originalDocument
    }.toMap()

    if (files.isEmpty()) return null

    // The docs follow the order list. A document whose original has no file gets an empty url.
    val docs = order.map {
        DocToSign(
            id = it,
            url = files[it]?.publicUrl ?: "",
        )
    }
    // Touch signing is required only when the acceptance criteria say true.
    val touchSignRequired = acceptanceCriteria?.isTouchSignRequired ?: false

    return ESignVerificationStep(docsToSign = docs, isTouchSignRequired = touchSignRequired)
}
