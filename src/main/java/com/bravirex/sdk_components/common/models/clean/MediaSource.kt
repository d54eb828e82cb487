package com.bravirex.sdk_components.common.models.clean

/**
 * Where a photo or video came from, by the id analytics report.
 */
enum class MediaSource(val id: String) {
    NATIVE_CAMERA("nativeCamera"),
    GALLERY("gallery"),
}
