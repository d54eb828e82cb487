/*
 * Runs Android's built-in single-face detector on camera frames and reports only changes in
 * whether a face is present. Every path closes the frame. Frames are dropped after stop, when
 * there is no media image, or within 300 ms of the last finished detection. The callback runs on
 * the Main dispatcher. If bitmap conversion fails, the next frame reports a face without running
 * detection.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.annotation.SuppressLint
import android.media.FaceDetector as AndroidFaceDetector
import androidx.camera.core.ImageProxy
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FaceDetectorProcessor {

    private var faceDetectionBody: ((isFaceDetected: Boolean) -> Unit)? = null

    companion object {
        private const val FACE_DETECTION_CONFIDENCE_ACCEPTANCE_LEVEL = 0.30f
        private const val MIN_WAIT_DELAY = 300 // 0.3 second
    }

    /**
     * This starts at construction, so frames in the first 300 ms after creation are skipped.
     */
    private var lastDetectionTime: Long = System.currentTimeMillis()
    private var isShutdown = false

    private var isFaceDetected = false

    fun onResult(faceDetectionBody: ((isFaceDetected: Boolean) -> Unit)) {
        this.faceDetectionBody = faceDetectionBody
    }

    private var shouldSkipOnFallback = false

    @SuppressLint("UnsafeOptInUsageError")
    suspend fun processImageProxy(image: ImageProxy) {
        // This branch runs once after a conversion failure. It sets isFaceDetected to true, so
        // later frames go back to normal detection.
        if (shouldSkipOnFallback && !isFaceDetected) {
            isFaceDetected = true
            image.close()
            withContext(Dispatchers.Main) {
                faceDetectionBody?.invoke(true)
            }
            return
        }

        if (isShutdown) {
            image.close()
            return
        }

        // Wait 0.3 second before next detection.
        if (System.currentTimeMillis() - lastDetectionTime < MIN_WAIT_DELAY) {
            image.close()
            return
        }

        val mediaImage = image.image ?: run {
            image.close()
            return
        }

        val result =
            mediaImage.toBitmap(image.imageInfo.rotationDegrees)
        when (result) {
            is BitmapTransformation.Success -> {
                val bitmap = result.bitmap
                val detector = AndroidFaceDetector(
                    /* width = */ bitmap.width,
                    /* height = */ bitmap.height,
                    /* maxFaces = */ 1,
                )
                val faces = arrayOfNulls<AndroidFaceDetector.Face>(1)
                detector.findFaces(bitmap, faces)
                // An empty slot gives 0. For example, a confidence of 0.25 counts as no face, and
                // 0.35 counts as a face.
                val confidence = faces.firstOrNull()?.confidence() ?: 0f
                lastDetectionTime = System.currentTimeMillis()
                val isFaceDetected =
                    (confidence > FACE_DETECTION_CONFIDENCE_ACCEPTANCE_LEVEL)
                // The stored state starts as false, so frames with no face send nothing until a
                // face has been reported.
                if (this.isFaceDetected != isFaceDetected) {
                    this.isFaceDetected = isFaceDetected
                    withContext(Dispatchers.Main) {
                        faceDetectionBody?.invoke(isFaceDetected)
                    }
                }
            }

            else -> {
                // Neither lastDetectionTime nor isFaceDetected changes here, so the next frame is
                // not throttled.
                shouldSkipOnFallback = true
            }
        }

        image.close()
    }

    fun reset() {
        // This sends false no matter what the current state is, and it leaves isFaceDetected
        // unchanged.
        faceDetectionBody?.invoke(false)
    }

    fun stop() {
        isShutdown = true
        // Clearing the callback drops any results that are still being processed.
        faceDetectionBody = null
    }
}
