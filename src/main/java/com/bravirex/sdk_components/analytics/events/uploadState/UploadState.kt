/*
 * The base for upload states, each giving its value as a JSON element.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.json.JsonElement

abstract class UploadState {
    abstract val state: JsonElement
}
