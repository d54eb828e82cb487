/*
 * Gives each process state subclass a JSON state value: its text as a JSON string primitive.
 */
package com.bravirex.sdk_components.analytics.events.process

import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

abstract class ProcessState(private val stateText: String) : UploadState(){
    override val state: JsonElement
        get() = JsonPrimitive(stateText)
}
