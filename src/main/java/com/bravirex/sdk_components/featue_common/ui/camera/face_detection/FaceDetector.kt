/*
 * Connects a CameraX ImageAnalysis use case to a FaceDetectorProcessor, which reports whether a
 * face is present. Each call to createImageAnalysis replaces the current processor. The analyzer
 * runs on the main executor and passes each frame to a coroutine on the Default dispatcher.
 * onResult and stop act only on the current processor.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.app.Application
import androidx.camera.core.ImageAnalysis
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaceDetector(private val application: Application) {

    private var imageProcessor: FaceDetectorProcessor? = null
    private val scope = CoroutineScope(Dispatchers.Default)

    fun createImageAnalysis(): ImageAnalysis {
        // The old processor tells its callback false before it is replaced, and the new processor
        // starts with no callback.
        imageProcessor?.reset()

        imageProcessor = FaceDetectorProcessor()

        val analysis = ImageAnalysis
            .Builder()
            .build()
        // The analyzer only launches a coroutine and returns, so the processor is the one that
        // closes each ImageProxy.
        analysis.setAnalyzer(
            ContextCompat.getMainExecutor(application),
            ImageAnalysis.Analyzer { imageProxy ->
                scope.launch { imageProcessor?.processImageProxy(imageProxy) }
            },
        )
        return analysis
    }

    /**
     * This does nothing if called before createImageAnalysis, because no processor exists yet.
     */
    fun onResult(faceDetectionBody: ((isFaceDetected: Boolean) -> Unit)) {
        imageProcessor?.onResult(faceDetectionBody)
    }

    fun stop() {
        imageProcessor?.stop()
    }
}
