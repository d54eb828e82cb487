/*
 * Binding begins in onResume or after a lens switch. The camera permission is checked or
 * requested, then bindCamera fetches the provider and, if the fragment is still resumed and the
 * lens exists, binds a preview and a low-latency capture use case to this fragment's lifecycle.
 * takePhoto relies on imageCapture, which is set only by a successful bind and cleared in onPause
 * together with cameraProvider. A photo asked for between a pause and the next bind is reported
 * through onCaptureError instead of being taken.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Takes a photo with the Camera APIs, as VideoCameraFragment records videos.
 *
 * Child fragments give the preview view and the lens, and handle the outcomes: the camera bound,
 * the photo saved, a binding or capture error (they fall back to another camera app), no camera.
 */
internal abstract class PhotoCameraFragment(@LayoutRes layoutId: Int) :
    BaseVerificationFragment(layoutId), CameraPermissionFragment {

    /**
     * Set in bindCamera only when the fragment is still resumed, and reset to null in onPause.
     */
    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Non-null only from a successful bindToLifecycle until the next onPause; while it is null,
     * takePhoto reports ERROR_CAMERA_CLOSED.
     */
    private var imageCapture: ImageCapture? = null

    abstract fun getPreviewView(): PreviewView
    abstract fun getLensFacing(): Int
    abstract fun setLensFacing(lensFacing: Int)

    /** Whether the saved photo is mirrored, as the front camera's preview is. */
    abstract fun isReversedHorizontal(): Boolean

    abstract fun onCameraUnavailable()
    abstract fun onBindError(exc: Exception)
    abstract fun onCaptureError(exc: ImageCaptureException)
    abstract fun onPhotoSaved(file: File)

    /** Called once preview and capture are bound, so more use cases can join them. */
    open fun onCameraBound(cameraSelector: CameraSelector) = Unit

    /**
     * Registered in a property initializer, because registerForActivityResult must be called
     * before the fragment is created.
     */
    private val cameraPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            when {
                granted -> bindCamera()
                // If the system would still show a rationale, the refusal counts as an ordinary
                // denial; otherwise it is treated as permanent.
                shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> onPermissionDenied(Manifest.permission.CAMERA)
                else -> onPermissionPermanentlyDenied(Manifest.permission.CAMERA)
            }
        }

    override fun checkPermissionAndOpenCamera() {
        if (hasCameraPermission(requireContext())) bindCamera() else cameraPermissionResult.launch(Manifest.permission.CAMERA)
    }

    private fun bindCamera() {
        viewLifecycleOwner.lifecycleScope.launch {
            val provider = try {
                // getInstance returns a future, and the blocking get() runs on the IO dispatcher
                // so it does not hold the main thread; any failure goes to onBindError.
                withContext(Dispatchers.IO) { ProcessCameraProvider.getInstance(requireContext()).get() }
            } catch (exc: Exception) {
                onBindError(exc)
                return@launch
            }
            // The fetch can finish after onPause; binding then would reopen the camera the pause
            // released, so the work stops here and the next onResume binds again.
            if (!this@PhotoCameraFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@launch
            cameraProvider = provider
            val cameraSelector = CameraSelector.Builder().requireLensFacing(getLensFacing()).build()
            // An exception from hasCamera is treated like false, as no matching camera.
            if (!runCatching { provider.hasCamera(cameraSelector) }.getOrDefault(false)) {
                onCameraUnavailable()
                return@launch
            }
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(getPreviewView().surfaceProvider) }
            val capture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
            try {
                // Clears use cases from an earlier bind, such as the other lens after
                // toggleLensFacing, before the new pair is bound.
                provider.unbindAll()
                provider.bindToLifecycle(this@PhotoCameraFragment, cameraSelector, preview, capture)
                imageCapture = capture
                onCameraBound(cameraSelector)
            } catch (exc: Exception) {
                onBindError(exc)
            }
        }
    }

    open fun takePhoto() {
        val capture = imageCapture ?: run {
            onCaptureError(ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Camera is not bound", null))
            return
        }
        // The same File is passed to onPhotoSaved, so the callback gets the path that was written.
        val file = File(requireContext().getImagePath())
        val metadata = ImageCapture.Metadata().apply { isReversedHorizontal = isReversedHorizontal() }
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = onPhotoSaved(file)
                override fun onError(exception: ImageCaptureException) = onCaptureError(exception)
            }
        )
    }

    /**
     * Any value other than LENS_FACING_FRONT switches to the front lens; the permission check that
     * follows rebinds with the new lens.
     */
    protected fun toggleLensFacing() {
        setLensFacing(
            if (getLensFacing() == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
            else CameraSelector.LENS_FACING_FRONT
        )
        checkPermissionAndOpenCamera()
    }

    override fun onResume() {
        super.onResume()
        // Each resume binds again, since onPause released the camera.
        checkPermissionAndOpenCamera()
    }

    /**
     * Releases the camera while paused; onResume binds it again.
     */
    override fun onPause() {
        super.onPause()
        cameraProvider?.unbindAll()
        cameraProvider = null
        imageCapture = null
    }
}
