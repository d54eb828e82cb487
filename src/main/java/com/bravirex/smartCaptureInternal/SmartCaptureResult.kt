/*
 * Immutable value holding the detected points, preview width and height, and a validity flag.
 */
package com.bravirex.smartCaptureInternal

import android.graphics.Point

data class SmartCaptureResult(
    val points: List<Point>, val previewWidth: Float, val previewHeight: Float, val isValidImage: Boolean
)
