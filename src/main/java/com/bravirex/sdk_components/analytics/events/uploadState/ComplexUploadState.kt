package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * An upload state carrying an object: state is content() encoded with the given serializer.
 */
abstract class ComplexUploadState<T>(private val serializer: KSerializer<T>) : UploadState() {
    abstract fun content(): T

    override val state: JsonElement
        get() = Json.encodeToJsonElement(serializer, content())
}
