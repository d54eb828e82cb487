package com.bravirex.sdk_components.featue_common.ui.camera

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality

/**
 * The requested lens when the device has a camera facing that way, else -1.
 */
internal fun defineLens(cameraProvider: ProcessCameraProvider, lensFacing: Int): Int =
    if (runCatching { cameraProvider.hasCamera(CameraSelector.Builder().requireLensFacing(lensFacing).build()) }.getOrDefault(false)) {
        lensFacing
    } else {
        -1
    }

/**
 * SD video is recorded in 4:3, the higher qualities in 16:9.
 */
internal fun getAspectRatio(quality: Quality): Int =
    if (quality == Quality.SD || quality == Quality.LOWEST) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
