/*
 * An upload state that records a selection, built as UserSelectionEventData.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState
import kotlinx.serialization.serializer

/**
 * serializer() is inferred here as the serializer for UserSelectionEventData.
 */
class Selected(private val newItem: String) :
    ComplexUploadState<UserSelectionEventData>(serializer()) {
    /**
     * The name is always the literal "selected".
     */
    override fun content() = UserSelectionEventData("selected", newItem)
}
