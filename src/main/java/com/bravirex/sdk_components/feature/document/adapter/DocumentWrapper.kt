/*
 * Pairs a Document with a mutable selection flag that DocumentsAdapter reads and flips.
 */
package com.bravirex.sdk_components.feature.document.adapter

import com.bravirex.sdk_components.common.models.clean.Document

data class DocumentWrapper(val document: Document, var isSelected: Boolean)
