/*
 * Connects CameraX frame analysis to a smart capture provider and reports each detection to a
 * registered callback on the main thread. The analyzer throttles frames on the main executor, runs
 * detection in a background coroutine, then closes the image. Callers register callbacks through
 * onResult and onTakePhoto. scheduleAutoCapture fires the photo callback 700 ms later unless
 * isCapturing is set, and handleImageSaved clears isCapturing after the same delay. stop cancels
 * any pending timer and drops both callbacks.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.smart_capture

import android.app.Application
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface

import androidx.camera.core.ImageAnalysis
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat

import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.smartCaptureInternal.SmartCaptureProvider
import com.bravirex.smartCaptureInternal.SmartCaptureResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentSmartProcessor(
    private val application: Application,
    private val smartCaptureManager: SmartCaptureManager
) {

    private var autoCaptureTimer: CountDownTimer? = null
    var isAutoCaptureScheduled = false
    var isAutoCaptured = false

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Resolved once, on first use. When it is null, detection reports a null result and cropBitmap
     * returns null.
     */
    private val smartCaptureProvider: SmartCaptureProvider? by lazy { smartCaptureManager.smartCaptureProvider }


    /**
     * Starts at construction time, so frames arriving in the first 200 ms are dropped.
     */
    private var lastDetectionTime: Long = System.currentTimeMillis()

    private var documentDetectionBody: ((result: SmartCaptureResult?) -> Unit)? = {}

    private var takePictureBody: (() -> Unit)? = {}

    var isCapturing = false

    companion object {
        private const val DEFAULT_TIME_POST_PICTURE = 700L
        private const val MIN_WAIT_DELAY = 200
    }

    fun scheduleAutoCapture() {
        isAutoCaptureScheduled = true
        // The 100 ms tick does nothing; only onFinish acts, 700 ms after start.
        autoCaptureTimer = object : CountDownTimer(DEFAULT_TIME_POST_PICTURE, 100) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The flag is cleared first, so cancelAutoCapture inside autoCapture does not
                // cancel the timer that has already finished.
                isAutoCaptureScheduled = false
                autoCapture()
            }
        }
        autoCaptureTimer?.start()
    }

    private fun autoCapture() {
        // While a capture is in progress the photo callback is skipped and isAutoCaptured stays
        // unchanged.
        if (isCapturing) return
        cancelAutoCapture()
        takePictureBody?.invoke()
        isAutoCaptured = true
    }

    fun cancelAutoCapture() {
        if (isAutoCaptureScheduled) {
            isAutoCaptureScheduled = false
            autoCaptureTimer?.cancel()
        }
    }

    fun createDocumentAnalysis(
        targetWidth: Int,
        targetHeight: Int
    ): ImageAnalysis {
        isAutoCaptured = false
        val imageAnalysis =
            ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(Size(targetWidth, targetHeight))
                .setTargetRotation(Surface.ROTATION_0)
                .build()
        // Only the throttle check runs on the main executor. For example, if the last detection
        // was at 0 ms, a frame at 150 ms is dropped and one at 250 ms is processed.
        imageAnalysis.setAnalyzer(
            ContextCompat.getMainExecutor(application)
        ) { image ->
            // Throttle detection: skip frames arriving sooner than MIN_WAIT_DELAY after the last one
            if (System.currentTimeMillis() - lastDetectionTime < MIN_WAIT_DELAY) {
                image.close()
                return@setAnalyzer
            }
            lastDetectionTime = System.currentTimeMillis()
            scope.launch {
                try {
                    val handledResult = smartCaptureProvider?.handleSmartCapture(image)
                    withContext(Dispatchers.Main) {
                        documentDetectionBody?.invoke(handledResult)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        documentDetectionBody?.invoke(null)
                    }
                }
                // The image is closed on both paths, after the callback. With KEEP_ONLY_LATEST,
                // this lets the next frame be delivered.
                image.close()
            }
        }
        return imageAnalysis
    }

    fun cropBitmap(sourceImage: Bitmap): Bitmap? {
        // The dimension resource is converted to pixels and truncated to an Int.
        val padding =
            application.resources.getDimension(com.bravirex.metamap_sdk.R.dimen._10sdp).toInt()
        return smartCaptureProvider?.getCroppedImage(sourceImage, 1.0f, 1.0f, padding)
    }

    fun onResult(documentDetectionBody: (result: SmartCaptureResult?) -> Unit) {
        this.documentDetectionBody = documentDetectionBody
    }

    fun onTakePhoto(takePictureBody: () -> Unit) {
        this.takePictureBody = takePictureBody
    }

    fun stop() {
        cancelAutoCapture()
        // After this, detections still in flight invoke nothing.
        documentDetectionBody = null
        takePictureBody = null
    }

    fun handleImageSaved() {
        HandlerCompat.postDelayed(
            Handler(Looper.getMainLooper()), { isCapturing = false }, null,
            DEFAULT_TIME_POST_PICTURE
        )
    }
}
