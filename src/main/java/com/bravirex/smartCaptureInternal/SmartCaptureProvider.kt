/*
 * Defines how a camera frame yields a capture result and how a bitmap is cropped.
 */
package com.bravirex.smartCaptureInternal

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy

interface SmartCaptureProvider {
    fun handleSmartCapture(image: ImageProxy): SmartCaptureResult?
    fun getCroppedImage(sourceImage: Bitmap, xRatio: Float, yRatio: Float, pointPadding: Int): Bitmap?
}
