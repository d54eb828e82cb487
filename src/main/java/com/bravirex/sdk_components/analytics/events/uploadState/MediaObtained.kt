/*
 * Describes obtained media as a complex upload state whose content is tagged "mediaObtained" and
 * carries the given id as its source.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.serializer

class MediaObtained(private val id: String) :
    ComplexUploadState<MediaObtainedData>(serializer = serializer<MediaObtainedData>()) {
    override fun content() = MediaObtainedData(name = "mediaObtained", source = id)
}
