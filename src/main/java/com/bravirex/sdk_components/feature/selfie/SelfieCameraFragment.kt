/*
 * Shows a camera preview for taking a selfie, lets the user capture a photo or switch lens, and
 * turns each captured image into a rotated, scaled-down file that keeps its EXIF data before
 * passing its path on to the selfie preview screen. There are two capture paths. In-app CameraX
 * capture reports through onPhotoSaved, while a capture or bind error falls back to the system
 * camera app, whose result returns through takePhotoResultLauncher. Both paths end in
 * onPictureReady, which tracks the upload event and navigates. A face detector bound next to the
 * camera sets the capture button's visibility from each detection result, and it is stopped when
 * the view is destroyed.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentTakeSelfieBinding
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.PhotoCapture
import com.bravirex.sdk_components.core.utils.compressWithExifData
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.rotateAndScaleDown
import com.bravirex.sdk_components.core.utils.takePhotoWithOtherApp
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetector
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import org.koin.android.ext.android.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SelfieCameraFragment : PhotoCameraFragment(R.layout.metamap_fragment_take_selfie),
    PhotoCapture {

    /**
     * Binds lazily to requireView(), so it may only be read between onViewCreated and
     * onDestroyView.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentTakeSelfieBinding.bind(fragment.requireView())
    }

    override val screenName: String = "selfieCamera"

    /**
     * Read by the activity-result callback: a successful result while this is still null is
     * ignored.
     */
    override var latestTmpUri: Uri? = null
    /**
     * Starts on the front lens; isReversedHorizontal mirrors the preview only while this stays
     * front-facing.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    override fun getLensFacing(): Int = lensFacing

    override fun setLensFacing(lensFacing: Int) {
        this.lensFacing = lensFacing
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. On a successful result the image is read back from the file path
     * named "temp", not from the returned URI.
     */
    override val takePhotoResultLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess && latestTmpUri != null) {
                context?.let {
                    val capturedImage = getImagePath(it, "temp")
                    when (val scaledAndRotated = capturedImage.rotateAndScaleDown()) {
                        is BitmapTransformation.Success -> {
                            // The processed copy goes to a separate path, so the "temp" file is
                            // only the source for the rotation and for the EXIF data.
                            val finalImagePath = getImagePath(it)
                            scaledAndRotated.bitmap.compressWithExifData(
                                capturedImage,
                                finalImagePath
                            )
                            onPictureReady(finalImagePath, MediaSource.NATIVE_CAMERA)

                        }
                        else -> {
                            // Any outcome other than Success, such as a failed decode, leads to
                            // the generic OTHER error screen.
                            navigation.navigateTo(BaseErrorFragment.destination(MediaVerificationError.OTHER.toErrorScreenData(requireContext())))
                        }
                    }
                }
            }
        }
    private val faceDetector: FaceDetector by inject()

    /**
     * Shared end point of both capture paths: it records MediaObtained with the source id and the
     * SELFIE biometry id, then opens the preview with the final file path.
     */
    private fun onPictureReady(pPath: String, source: MediaSource) {
        track(BiometryUploadEvent(MediaObtained(source.id), BiometryType.SELFIE.id))
        navigation.navigateTo(SelfiePreviewFragment.destination(pPath))
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Ignores isDarkMode and always asks the base class for the light variant.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun isReversedHorizontal(): Boolean = lensFacing == CameraSelector.LENS_FACING_FRONT

    /**
     * Stops face detection before the base view teardown, because the detector's result callback
     * writes to the binding.
     */
    override fun onDestroyView() {
        faceDetector.stop()
        super.onDestroyView()

    }

    /**
     * A denial that is not permanent only shows the rationale again. Permanent denial goes to a
     * separate info screen instead.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disabled on click so a second capture cannot start while one is still running. It is
        // re-enabled in onCaptureError and after a successful onPhotoSaved.
        binding.ivActionCapture.setOnClickListener {
            it.isEnabled = false
            track(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
            // When the fragment is detached, no photo is taken and the button stays disabled.
            if (activity != null) {
                takePhoto()
            }
        }
        binding.ivActionRotateCamera.setOnClickListener { toggleLensFacing() }
    }

    override fun getPreviewView(): PreviewView = binding.pvPreviewView

    override fun onCameraUnavailable() {
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareMediaErrorScreenData(
                    title = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryCTALabel = getString(R.string.metamap_label_retry)
                )
            )
        )
    }

    override fun onCaptureError(exc: ImageCaptureException) {
        if (view != null) {
            // launchWhenResumed defers re-enabling the button until the fragment resumes. The
            // external camera app opened next pauses the fragment, so the button comes back once
            // the user returns.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                binding.ivActionCapture.isEnabled = true
            }
            takePhotoWithOtherApp()
        }
    }

    override fun onPhotoSaved(file: File) {
        if (view != null) {
            // Decoding, rotating and compressing the image block on file I/O, so they run on the
            // IO dispatcher.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                context?.let { context ->
                    val capturedImage = file.absolutePath
                    when (val scaledAndRotated = capturedImage.rotateAndScaleDown()) {
                        is BitmapTransformation.Success -> {
                            val finalImagePath = getImagePath(context)
                            scaledAndRotated.bitmap.compressWithExifData(
                                capturedImage,
                                finalImagePath
                            )
                            // Switches back to Main because view state and navigation must be
                            // touched on the main thread.
                            withContext(Dispatchers.Main) {
                                binding.ivActionCapture.isEnabled = true
                                onPictureReady(finalImagePath, MediaSource.NATIVE_CAMERA)
                            }
                        }
                        else -> {
                            withContext(Dispatchers.Main) {
                                navigation.navigateTo(
                                    BaseErrorFragment.destination(
                                        MediaVerificationError.OTHER.toErrorScreenData(
                                            requireContext()
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A failure to bind the camera falls back to the external camera app, the same way a capture
     * error does.
     */
    override fun onBindError(exc: Exception) {
        takePhotoWithOtherApp()
    }

    /**
     * Adds the detector's ImageAnalysis use case on the same selector, bound to the fragment's own
     * lifecycle. When cameraProvider is null, nothing is bound.
     */
    override fun onCameraBound(cameraSelector: CameraSelector) {
        val imageAnalysis = faceDetector.createImageAnalysis()
        cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            imageAnalysis
        )
        // INVISIBLE rather than GONE keeps the button's layout space, so the controls do not shift
        // as detection flips between true and false.
        faceDetector.onResult {
            binding.ivActionCapture.visibility =
                if (it) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
        }
    }

    companion object {
        /**
         * Passes an empty Bundle, because the screen takes no arguments.
         */
        fun destination() = MetamapDestination(R.id.toSelfieCamera, Bundle().apply {})
    }
}
