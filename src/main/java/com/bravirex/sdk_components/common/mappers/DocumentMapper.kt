package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * A null verificationSteps gives an empty list. Any name that is neither known nor a custom- name
 * with a config present throws IllegalArgumentException and ends the whole mapping. Example:
 * [["passport"], ["national-id", "driving-license"]] gives [[Passport], [NationalId,
 * DrivingLicense]].
 */
internal fun VerificationFlowResponse.toDocuments(json: Json): List<List<Document>> {
    val documentsList = ArrayList<List<Document>>()
    this.verificationSteps?.forEach { stepSet ->
        val singleStepDocuments = ArrayList<Document>()
        stepSet.forEach { documentName ->
            val type: Document = when (documentName) {
                "national-id" -> NationalId()
                "driving-license" -> DrivingLicense()
                "passport" -> Passport()
                "proof-of-residency" -> ProofOfResidency()
                else -> {
                    if (documentName.startsWith("custom-") &&
                        customDocumentConfig != null
                    ) {
                        // The config entry is printed to text and parsed again before decoding. A
                        // name absent from the config gives the text null, which cannot decode
                        // into CustomDocumentResponse.
                        json.decodeFromJsonElement<CustomDocumentResponse>(
                            json.parseToJsonElement(
                                customDocumentConfig[documentName].toString(),
                            ),
                        ).toCustomDoc()
                    } else {
                        throw IllegalArgumentException("Unhandled document id")
                    }
                }
            }
            singleStepDocuments.add(type)
        }
        documentsList.add(singleStepDocuments)
    }
    return documentsList.toList()
}

fun CustomDocumentResponse.toCustomDoc(): CustomDoc {
    val isSkippable = skippable
    // The back hint image is optional and only listed when present
    val hintImageUrls = mutableListOf(hintImages.front.publicUrl)
    hintImages.back?.let { hintImageUrls.add(it.publicUrl) }
    return CustomDoc(
        id = id,
        name = name,
        description = description,
        skippable = isSkippable,
        hintImageUrls = hintImageUrls,
        pages = pages,
        singleFile = singleFile,
    )
}
