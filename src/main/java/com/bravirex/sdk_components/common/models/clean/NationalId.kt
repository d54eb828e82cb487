/*
 * Describes a national ID document that always needs both sides scanned, and can carry a subtype
 * id and taxpayer metadata for upload.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Parcelize
internal data class NationalId(
    override var country: Country? = null,
    override var region: String? = null,
    val documentSubtypeTitle: String? = null,
    val documentSubtypeId: String? = null,
    val metadata: DocMetadata? = null,
) : Document {

    override val bothSidesNeeded: Boolean
        get() = true

    override val id: String
        get() = DOC_ID_NATIONAL_ID

    override val analyticsId: String
        get() = "nationalId"

    /**
     * Null when no subtype is set, so nothing is appended; otherwise it holds a single
     * documentSubtype entry.
     */
    override val extraDataToAppend: Map<String, String>?
        get() = documentSubtypeId?.let { mapOf("documentSubtype" to documentSubtypeId) }

    /**
     * Null only when metadata is absent; otherwise the DTO form is encoded as JSON text.
     */
    override fun exportMetaData(): String? = metadata?.let {
        Json.encodeToString(it.toDocMetadataDto())
    }

    companion object {
        const val DOC_ID_NATIONAL_ID = "national-id"

        val analyticsId: String
            get() = "nationalId"
    }
}
