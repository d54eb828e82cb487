/*
 * Document capture screen: it shows a camera preview with an overlay and a label for the requested
 * page. It turns a photo from the in-app camera, an external camera app, or a gallery image or PDF
 * into a rotated, scaled-down, compressed image file, then navigates to DocumentPreviewFragment
 * with a DocPageStep. The page and group come from the bundle built by destination and are read
 * lazily. With smart capture, onCameraBound adds an analysis use case whose results draw the
 * detected shape and schedule auto-capture through takePhoto. onPhotoSaved then crops
 * auto-captured frames. Camera failures fall back to an external camera app, and image-processing
 * failures open an error screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentCameraBinding
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isBrazilianDrivingLicence
import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.GetContentForMimeTypes
import com.bravirex.sdk_components.core.utils.ImagePicker
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.core.utils.PhotoCapture
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.compressWithExifData
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.getMinDimensionFor
import com.bravirex.sdk_components.core.utils.isPdf
import com.bravirex.sdk_components.core.utils.pickImage
import com.bravirex.sdk_components.core.utils.rotateAndScaleDown
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.takePhotoWithOtherApp
import com.bravirex.sdk_components.core.utils.tryConvertPdfToImage
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.android.ext.android.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * ImagePicker and PhotoCapture supply pickImage and takePhotoWithOtherApp, whose results arrive in
 * itemPickResultLauncher and takePhotoResultLauncher below.
 */
internal class DocumentCameraFragment : PhotoCameraFragment(R.layout.metamap_fragment_document_camera), ImagePicker,
    PhotoCapture {

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOC_GROUP = "ARG_DOC_GROUP"
        /**
         * Delay in milliseconds before setUpOverlay clears the hint image, so 3000 means three
         * seconds.
         */
        private const val DOCUMENT_IMAGE_AUTO_HIDE_DELAY = 3000L

        /**
         * The bundle keys written here must match the ones read by the docPage and group
         * properties.
         */
        fun destination(docPage: DocPage<*>, group: Int) = MetamapDestination(
            R.id.toDocumentCamera,
            Bundle().apply {
                putParcelable(ARG_DOC_PAGE, docPage)
                putInt(ARG_DOC_GROUP, group)
            }
        )
    }

    private val binding: MetamapFragmentDocumentCameraBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentCameraBinding.bind(fragment.requireView())
    }
    /**
     * The !! throws if the fragment was opened without ARG_DOC_PAGE. Because the property is lazy,
     * that happens on first read, not at creation.
     */
    internal val docPage: DocPage<*> by lazy { requireArguments().getParcelable<DocPage<*>>(ARG_DOC_PAGE)!! }
    internal val document: Document by lazy { docPage.document }
    /**
     * getInt yields 0 when the key is absent.
     */
    internal val group: Int by lazy { requireArguments().getInt(ARG_DOC_GROUP) }

    private val documentSmartProcessor: DocumentSmartProcessor by inject()
    private val smartCaptureManager: SmartCaptureManager by inject()

    /**
     * Starts on the back camera; the base class reads and changes it through getLensFacing and
     * setLensFacing.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * takePhotoResultLauncher ignores the result while this is still null.
     */
    override var latestTmpUri: Uri? = null

    override val screenName: String = "documentCamera"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * The isDarkMode argument is ignored; false is always passed on.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun isReversedHorizontal(): Boolean = false

    override fun getLensFacing(): Int = lensFacing

    override fun setLensFacing(lensFacing: Int) {
        this.lensFacing = lensFacing
    }

    /**
     * The processor is stopped before the superclass tears down the view, since its result
     * callback writes to binding views.
     */
    override fun onDestroyView() {
        documentSmartProcessor.stop()
        super.onDestroyView()
    }

    /**
     * Handles the external camera app result. The image is read from getImagePath("temp"), not
     * from latestTmpUri, and the compressed file path is used for both DocPageStep paths.
     */
    override val takePhotoResultLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (!isSuccess || latestTmpUri == null) return@registerForActivityResult

            // If the fragment is detached, context is null and the photo is dropped without an
            // error screen.
            context?.let { context ->
                val tmpFile: String = context.getImagePath("temp")
                val rotatedBitmap = tmpFile.rotateAndScaleDown(
                    getMinDimensionFor(document.id)
                )
                when (rotatedBitmap) {
                    is BitmapTransformation.Success -> {
                        val destination: String = context.getImagePath()
                        rotatedBitmap.bitmap.compressWithExifData(tmpFile, destination)
                        // Analytics is tracked only on the success branch, before navigation.
                        DocumentUploadEvent(
                            uploadState = MediaObtained(MediaSource.NATIVE_CAMERA.id),
                            docPageAnalyticsData = docPage.toDocPageAnalyticsData(),
                        ).track()
                        navigation.navigateTo(
                            DocumentPreviewFragment.destination(
                                DocPageStep(docPage, group, destination, destination)
                            )
                        )
                    }

                    else ->
                        navigation.navigateTo(BaseErrorFragment.destination(MediaVerificationError.OTHER.toErrorScreenData(requireContext())))
                }
            }
        }

    /**
     * Accepts images and PDFs. The work runs on the IO dispatcher in the view's lifecycle scope,
     * so it is cancelled if the view is destroyed mid-processing.
     */
    override val itemPickResultLauncher =
        registerForActivityResult(GetContentForMimeTypes().apply { mimeTypes = arrayOf("image/*", "application/pdf") }) { result ->
            result ?: return@registerForActivityResult
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // A failed copy or a missing context ends the job silently.
                val file = this@DocumentCameraFragment.copyContentToCache(result) ?: return@launch
                val ctx = context ?: return@launch

                // For a PDF, the minimum dimension passed here and to rotateAndScaleDown is
                // computed with isPdf true.
                val imageFromPdf = ctx.tryConvertPdfToImage(
                    file,
                    getMinDimensionFor(document.id, file.isPdf)
                )
                // showErrorIfFailure returns true when it has shown an error, which ends the job.
                if (showErrorIfFailure(imageFromPdf)) return@launch

                // On Success, the path from pathToPdf is processed instead of the copied file. Any
                // other non-failure result keeps the copied file's path.
                val path = when (imageFromPdf) {
                    is PdfToImageTransformation.Success -> imageFromPdf.pathToPdf
                    else -> file.path
                }
                val rotatedBitmap = path.rotateAndScaleDown(
                    getMinDimensionFor(document.id, file.isPdf)
                )

                // The cast below relies on showErrorIfFailure returning true for every result that
                // is not BitmapTransformation.Success.
                if (showErrorIfFailure(rotatedBitmap)) return@launch

                val destination: String = ctx.getImagePath()
                (rotatedBitmap as BitmapTransformation.Success).bitmap.compressWithExifData(path, destination)
                // Navigation must happen on the main thread, so the launch leaves IO here.
                withContext(Dispatchers.Main) {
                    navigation.navigateTo(
                        DocumentPreviewFragment.destination(
                            DocPageStep(docPage, group, path, destination)
                        )
                    )
                }
            }
        }

    /**
     * A non-permanent denial only re-shows the rationale through the base class.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    /**
     * A permanent denial opens an info screen for the named permission.
     */
    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setValues()
    }

    override fun getPreviewView(): PreviewView = binding.pvPreviewView

    /**
     * Without usable camera hardware, an error screen is shown with a retry label.
     */
    override fun onCameraUnavailable() {
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareMediaErrorScreenData(
                    title = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryCTALabel = getString(R.string.metamap_label_retry),
                )
            )
        )
    }

    /**
     * Returns early when the view is gone. Otherwise it re-enables the capture button disabled in
     * setUpCaptureButton and falls back to an external camera app.
     */
    override fun onCaptureError(exc: ImageCaptureException) {
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.ivActionCaptureImage.isEnabled = true
        }
        this@DocumentCameraFragment.takePhotoWithOtherApp()
    }

    /**
     * A failed camera bind also falls back to an external camera app.
     */
    override fun onBindError(exc: Exception) {
        takePhotoWithOtherApp()
    }

    override fun onPhotoSaved(file: File) {
        // handleImageSaved runs even when the view is gone; only the shape clearing and the
        // follow-up processing need the view.
        if (view != null) binding.documentScanView.clearShape()
        documentSmartProcessor.handleImageSaved()
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val context = context ?: return@launch

            val initialPath: String = file.absolutePath
            val rotatedBitmap = initialPath.rotateAndScaleDown(
                getMinDimensionFor(document.id, file.isPdf)
            )
            // These three vals are assigned in the success branch; the other branch returns, so
            // they are always set when read below.
            val destination: String
            val capturedPath: String
            val croppedBitmap: Bitmap?

            when (rotatedBitmap) {
                is BitmapTransformation.Success -> {
                    destination = context.getImagePath()
                    // Auto-captured photos are cropped to the detected document; manual shots keep
                    // the full frame. If cropping yields null, the full frame is compressed to
                    // destination.
                    croppedBitmap = if (documentSmartProcessor.isAutoCaptured) {
                        documentSmartProcessor.cropBitmap(rotatedBitmap.bitmap) ?: rotatedBitmap.bitmap
                    } else {
                        rotatedBitmap.bitmap
                    }
                    croppedBitmap?.compressWithExifData(initialPath, destination)
                    // Auto-captured shots pass the compressed, cropped file as the captured path.
                    // Manual shots pass the original file, and the compressed copy is passed as
                    // destination.
                    capturedPath = if (documentSmartProcessor.isAutoCaptured) destination else file.absolutePath
                }

                else -> {
                    withContext(Dispatchers.Main) {
                        navigation.navigateTo(BaseErrorFragment.destination(MediaVerificationError.OTHER.toErrorScreenData(requireContext())))
                    }
                    return@launch
                }
            }

            withContext(Dispatchers.Main) {
                DocumentUploadEvent(
                    uploadState = MediaObtained(MediaSource.NATIVE_CAMERA.id),
                    docPageAnalyticsData = docPage.toDocPageAnalyticsData(),
                ).track()
                // The extra true argument is passed only on this in-app camera path.
                navigation.navigateTo(
                    DocumentPreviewFragment.destination(
                        DocPageStep(docPage, group, capturedPath, destination),
                        true,
                    )
                )
            }
        }
    }

    /**
     * Does nothing without smart capture. The analysis is sized from documentScanView's current
     * width and height and bound to this fragment's lifecycle. If cameraProvider is null, nothing
     * is bound, but the callbacks below are still registered.
     */
    override fun onCameraBound(cameraSelector: CameraSelector) {
        if (!smartCaptureManager.hasSmartCapture()) return

        val imageAnalysis = documentSmartProcessor.createDocumentAnalysis(
            binding.documentScanView.width,
            binding.documentScanView.height,
        )
        cameraProvider?.bindToLifecycle(this, cameraSelector, imageAnalysis)

        // A null result clears the shape. An invalid image clears it and cancels any pending
        // auto-capture. A valid image draws the outline and schedules auto-capture. For example,
        // five consecutive valid frames schedule only once because of the isAutoCaptureScheduled
        // check.
        documentSmartProcessor.onResult { result ->
            if (result != null) {
                if (!result.isValidImage) {
                    binding.documentScanView.clearShape()
                    documentSmartProcessor.cancelAutoCapture()
                } else {
                    if (!documentSmartProcessor.isAutoCaptureScheduled) {
                        documentSmartProcessor.scheduleAutoCapture()
                    }
                    binding.documentScanView.showShape(
                        result.previewWidth,
                        result.previewHeight,
                        result.points,
                    )
                }
            } else {
                binding.documentScanView.clearShape()
            }
        }

        // A scheduled auto-capture goes through the same takePhoto as the button.
        documentSmartProcessor.onTakePhoto {
            takePhoto()
        }
    }

    override fun takePhoto() {
        // The processor is flagged as capturing before the base class starts the capture.
        documentSmartProcessor.isCapturing = true
        super.takePhoto()
    }

    private fun setValues() {
        setUpCaptureButton()
        setUpInfoLabel()
        setUpOverlay()
        setUpGalleryIv()
    }

    private fun setUpCaptureButton() {
        // The button is disabled on click to block repeated captures. Within this class, it is
        // enabled again only by onCaptureError.
        binding.ivActionCaptureImage.setOnClickListener { view ->
            view.isEnabled = false
            UserActionEvent(Clicked(), screenName, "capturePhotoButton").track()
            takePhoto()
        }
    }

    private fun setUpGalleryIv() {
        // When the flow denies gallery uploads, the button is hidden and has no listener.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            binding.ivActionOpenGallery.visibility = View.GONE
        } else {
            binding.ivActionOpenGallery.visibility = View.VISIBLE
            binding.ivActionOpenGallery.setSingleClickListener {
                UserActionEvent(Clicked(), screenName, "pickFromGalleryButton").track()
                pickImage()
            }
        }
    }

    /**
     * The label is the document title, prefixed by a side label for two-sided driving licences,
     * national IDs and custom documents, except Brazilian driving licences. For example, the front
     * of a two-sided national ID gives "<front label> : <title>", followed on the next line by the
     * country.
     */
    private fun setUpInfoLabel() {
        var titleText = requireContext().getDocTitle(document)
        if (document is DrivingLicense || document is NationalId || document is CustomDoc) {
            val sideRes = if (document.bothSidesNeeded && !document.isBrazilianDrivingLicence()) {
                if (docPage.isFrontSide) {
                    R.string.metamap_label_front_side
                } else {
                    R.string.metamap_label_back_side
                }
            } else {
                null
            }
            if (sideRes != null) {
                titleText = getString(sideRes) + " : " + titleText
            }
        }
        val region = document.region
        // A blank or null region shows only the country name, or nothing if there is no country. A
        // non-blank region requires a country, otherwise the !! throws.
        val descriptionText = if (region.isNullOrBlank()) {
            document.country?.name.orEmpty()
        } else {
            "${document.country!!.name}, $region"
        }
        binding.tvInfoTakeDoc.text = "$titleText\n$descriptionText"
    }

    /**
     * Custom documents show neither overlay. A Brazilian driving licence gets its own overlay,
     * shown only without smart capture, while the generic overlay is made INVISIBLE and so keeps
     * its layout space. Other documents use the generic overlay, which shows only the preview
     * image when smart capture is on.
     */
    private fun setUpOverlay() {
        if (document is CustomDoc) {
            binding.dcoOverlayBrazilianDL.isVisible = false
            binding.dcoOverlay.isVisible = false
            return
        }
        val hasSmartCapture = smartCaptureManager.hasSmartCapture()
        if (document.isBrazilianDrivingLicence()) {
            binding.dcoOverlayBrazilianDL.isVisible = !hasSmartCapture
            binding.dcoOverlay.visibility = View.INVISIBLE
            binding.dcoOverlayBrazilianDL.documentPreviewImage =
                AppCompatResources.getDrawable(requireContext(), R.drawable.metamap_ic_dl_br_camera)

        } else {
            binding.dcoOverlayBrazilianDL.visibility = View.INVISIBLE
            binding.dcoOverlay.showOnlyPreviewImage = hasSmartCapture
            // Any Document subtype not listed here throws, so setting up the view fails for it.
            val overlayImageRes = when (document) {
                is DrivingLicense, is NationalId ->
                    if (docPage.isFrontSide) R.drawable.metamap_ic_dl_camera
                    else R.drawable.metamap_ic_dl_camera_back
                is Passport -> R.drawable.metamap_ic_passport_camera
                is ProofOfResidency -> R.drawable.metamap_ic_por_camera
                else -> throw IllegalArgumentException("Unhandled document")
            }
            binding.dcoOverlay.documentPreviewImage =
                AppCompatResources.getDrawable(requireContext(), overlayImageRes)
            // Hide the document hint image after a short delay
            viewLifecycleOwner.lifecycleScope.launch {
                delay(DOCUMENT_IMAGE_AUTO_HIDE_DELAY)
                binding.dcoOverlay.documentPreviewImage = null
            }
        }
    }
}
