/*
 * An upload state whose JSON form is one string primitive.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * The state is built from stateText alone, so a subclass sets it by passing text.
 */
abstract class SimpleUploadState(private val stateText: String) : UploadState() {
    override val state: JsonElement
        get() = JsonPrimitive(stateText)
}
