package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.clean.Document

/**
 * The documents uploaded so far in this flow, for the consent step that follows them.
 */
class DocumentConsentRuntimeRepo {
    val uploadedDocList: MutableList<Document> = mutableListOf()
}
