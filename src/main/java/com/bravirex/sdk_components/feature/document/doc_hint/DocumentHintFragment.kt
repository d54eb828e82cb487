/*
 * Shows the hint screen for one page (front or back) of an identity document and lets the user
 * open the camera, pick a file from the gallery or skip the step. The page, group and skippable
 * flag are read lazily from the arguments that destination builds, and destination sends
 * proof-of-residency pages to a different screen. A gallery pick is copied to cache, turned from
 * PDF into an image if needed, rotated and scaled, recompressed, tracked, and then passed to the
 * preview screen. The skip view model's state drives the UI: Initial fills in texts and images,
 * InProgress shows a progress bar, SkipSuccess opens the next step, and Error shows a toast.
 * onCreate sets the accepted MIME types on the shared content contract before any pick can start.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentHintBinding
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isBrazilianDrivingLicence
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.GetContentForMimeTypes
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.core.utils.compressWithExifData
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.getMinDimensionFor
import com.bravirex.sdk_components.core.utils.isPdf
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.pickImage
import com.bravirex.sdk_components.core.utils.rotateAndScaleDown
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.tryConvertPdfToImage
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment
import com.bravirex.sdk_components.feature.document.fragment.getDocTitle
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import com.bravirex.sdk_components.core.utils.ImagePicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as an ImagePicker: the pickImage call in setValues starts the launcher this class
 * overrides below.
 */
internal class DocumentHintFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_hint),
    ImagePicker {
    /**
     * Sent as the screen name in every UserActionEvent this fragment tracks.
     */
    override val screenName: String = "documentHint"
    /**
     * The !! requires ARG_DOC_PAGE to be in the arguments, as destination puts it there, or the
     * first access throws.
     */
    private val docPage: DocPage<*> by lazy {
        requireArguments().getParcelable<DocPage<*>>(ARG_DOC_PAGE)!!
    }

    /**
     * getInt gives 0 if the argument is missing; the value is passed through to analytics, the
     * camera, the preview and skip calls.
     */
    private val group: Int by lazy {
        requireArguments().getInt(ARG_DOCUMENT_GROUP)
    }
    /**
     * Defaults to false when missing; it controls whether the skip view is shown in setValues and
     * showProgressBar.
     */
    private val skippable: Boolean by lazy {
        requireArguments().getBoolean(ARG_SKIPPABLE)
    }

    /**
     * Binds against requireView(), so it is only usable between onViewCreated and view
     * destruction.
     */
    private val binding: MetamapFragmentDocumentHintBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentHintBinding.bind(fragment.requireView())
    }

    /**
     * Its state flow is collected in setObserver, and skip() is called from the skip view and the
     * dialog.
     */
    private val docSkipVm: DocSkipVm by viewModel()
    /**
     * The same instance is passed to the launcher below, so the mimeTypes set on it in onCreate
     * decide which files the picker offers.
     */
    private val getContentContract = GetContentForMimeTypes()

    /**
     * Handles the picked file: a null result (picker cancelled) or a detached fragment ends early,
     * and the rest runs on IO inside the view lifecycle scope, so it stops if the view is
     * destroyed.
     */
    override val itemPickResultLauncher: ActivityResultLauncher<String> = registerForActivityResult(getContentContract) {
        it ?: return@registerForActivityResult
        val context: Context = this.context ?: return@registerForActivityResult
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A null result means the content could not be copied, and the pick is dropped without
            // a message.
            val imagePath = copyContentToCache(it) ?: return@launch
            val originalPath: String = imagePath.path
            val isPdf: Boolean = imagePath.isPdf()
            // Depends on both the document id and whether the file is a PDF, so PDFs and images
            // can get different minimum sizes.
            val minDimension = getMinDimensionFor(docPage.document.id, isPdf)
            // showErrorIfFailure returning true aborts the whole pick; otherwise a Success gives
            // the path it carries (the converted image) and any other result keeps the original
            // cached path, e.g. a JPEG goes on unchanged.
            val bitmapPath: String = tryConvertPdfToImage(
                context = context,
                pathToPdf = imagePath,
                minDimension = minDimension
            ).run {
                if (showErrorIfFailure(this)) return@launch
                if (this is PdfToImageTransformation.Success) {
                    pathToPdf
                } else {
                    originalPath
                }
            }

            // Same min dimension arguments as above; once showErrorIfFailure returns false the
            // result is treated as a Success and its bitmap is taken.
            val bitmap: Bitmap = bitmapPath.rotateAndScaleDown(
                minDimension = getMinDimensionFor(docPage.document.id, isPdf)
            ).run {
                if (showErrorIfFailure(this)) return@launch
                (this as BitmapTransformation.Success).bitmap
            }

            // The processed bitmap is written to a new path, with bitmapPath passed as the
            // reference for EXIF data.
            val modifiedImagePath = getImagePath(context)
            bitmap.compressWithExifData(
                pathToReference = bitmapPath,
                destinationPath = modifiedImagePath
            )


            // Analytics, toasts and navigation run back on the main thread.
            withContext(Dispatchers.Main) {
                when (val documentPage = docPage.document) {
                    is CustomDoc -> {
                        // Single-file custom documents accept only files whose extension is
                        // exactly "pdf"; the preview shows the converted image while filePath is
                        // the untouched cached PDF, not the recompressed image.
                        if (documentPage.singleFile) {
                            if (imagePath.extension == SINGLE_FILE_VALID_EXTENSION) {
                                val event = DocumentUploadEvent(
                                    MediaObtained(id = MediaSource.GALLERY.id),
                                    docPageAnalyticsData = docPage.toDocPageAnalyticsData(),
                                )
                                track(event)
                                navigation.navigateTo(
                                    DocumentPreviewFragment.destination(
                                        DocPageStep(
                                            docPage = docPage,
                                            group = group,
                                            previewPath = bitmapPath,
                                            filePath = originalPath,
                                        )
                                    )
                                )
                            } else {
                                // Reached when a single-file custom doc gets a non-pdf file;
                                // nothing is tracked and the user stays on this screen.
                                Toast.makeText(
                                    context,
                                    getString(R.string.metamap_error_message_wrong_multi_custom_doc_file_format),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            // Multi-file custom documents upload the recompressed image, the same
                            // as the other document types below.
                            val event = DocumentUploadEvent(
                                MediaObtained(id = MediaSource.GALLERY.id),
                                docPageAnalyticsData = docPage.toDocPageAnalyticsData(),
                            )
                            track(event)
                            navigation.navigateTo(
                                DocumentPreviewFragment.destination(
                                    DocPageStep(
                                        docPage = docPage,
                                        group = group,
                                        previewPath = bitmapPath,
                                        filePath = modifiedImagePath,
                                    )
                                )
                            )
                        }
                    }

                    else -> {
                        // Every other document type tracks a gallery MediaObtained event and
                        // previews the converted image while uploading the recompressed one.
                        val event = DocumentUploadEvent(
                            MediaObtained(id = MediaSource.GALLERY.id),
                            docPageAnalyticsData = docPage.toDocPageAnalyticsData(),
                        )
                        track(event)
                        navigation.navigateTo(
                            DocumentPreviewFragment.destination(
                                DocPageStep(
                                    docPage = docPage,
                                    group = group,
                                    previewPath = bitmapPath,
                                    filePath = modifiedImagePath,
                                )
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * The Started event is tracked only on the first creation, not when the fragment is recreated
     * with saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            track(DocumentUploadEvent(Started(), group))
        }

        (docPage.document as? CustomDoc)?.let {
            // Single-file custom documents may pick only PDFs; all other documents may pick images
            // or PDFs.
            if (it.singleFile) {
                getContentContract.mimeTypes = arrayOf("application/pdf")
            } else {
                getContentContract.mimeTypes = arrayOf("image/*", "application/pdf")
            }
        } ?: run {
            // Reached for any document that is not a CustomDoc.
            getContentContract.mimeTypes = arrayOf("image/*", "application/pdf")
        }
    }

    /**
     * setValues is not called here; it runs when the observer collects the Initial state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObserver()
    }

    /**
     * With both sides, the middle image shows the current side and a smaller side image shows the
     * other: a front page shows the front in the middle and the back at the end, and a back page
     * shows the back in the middle and the front at the start. With one side only the single image
     * is used.
     */
    private fun setDocumentImages(shouldUploadBothSided: Boolean, backSideImage: Int) {
        if (shouldUploadBothSided) {
            binding.ivDocumentImage.isVisible = false
            binding.ivTwoSidedDocumentMiddleImage.isVisible = true
            binding.ivTwoSidedDocumentStartImage.isVisible = !docPage.isFrontSide
            binding.ivTwoSidedDocumentEndImage.isVisible = docPage.isFrontSide

            if (docPage.isFrontSide) {
                binding.ivTwoSidedDocumentMiddleImage.loadImageResource(R.drawable.metamap_ic_national_id_front)
                binding.ivTwoSidedDocumentEndImage.loadImageResource(backSideImage)
            } else {
                binding.ivTwoSidedDocumentMiddleImage.loadImageResource(backSideImage)
                binding.ivTwoSidedDocumentStartImage.loadImageResource(R.drawable.metamap_ic_national_id_front)
            }
        } else {
            val imageResId = if (docPage.isFrontSide) {
                R.drawable.metamap_ic_national_id_front
            } else {
                backSideImage
            }
            binding.ivDocumentImage.loadImageResource(imageResId)

        }
    }


    /**
     * Only the primary button, skip view and back handling are wired here; the gallery button is
     * wired in setValues because it may be hidden.
     */
    private fun setListeners() {
        // Opens the camera for the same page and group after tracking the click.
        binding.btnActionPrimary.setSingleClickListener {
            track(
                event = UserActionEvent(
                    Clicked(),
                    screenName,
                    "capturePhotoButton",
                )
            )


            navigation.navigateTo(DocumentCameraFragment.destination(docPage, group))
        }
        // Custom documents skip at once; every other type first asks for confirmation in
        // showAlertDialog, which then calls skip itself.
        binding.utvSkip.setSingleClickListener {
            (docPage.document as? CustomDoc)?.let {
                docSkipVm.skip(it.id, group)
            } ?: kotlin.run {
                showAlertDialog()
            }

        }
        // Bound to the view lifecycle so the callback is removed with the view. On a back-side
        // page, back leads to the exit screen; on a front page it is handed to the base class's
        // blockBackToPreviousStep callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (docPage.isFrontSide.not()) {
                        navigation.navigateTo(ExitFragment.destination())
                    } else {
                        blockBackToPreviousStep.handleOnBackPressed()
                    }
                }
            }
        )
    }

    /**
     * Collected in the view lifecycle scope, so the state is collected again each time the view is
     * recreated and the UI is rebuilt.
     */
    private fun setObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            docSkipVm.state.collect { state ->
                when (state) {
                    is DocSkipVm.State.Initial -> {
                        setValues()
                    }

                    is DocSkipVm.State.InProgress -> {
                        showProgressBar()
                    }

                    is DocSkipVm.State.SkipSuccess -> {
                        // A successful skip leaves this page through the navigation's next step
                        // rather than through the preview.
                        navigation.openNextStep()
                    }

                    is DocSkipVm.State.Error -> {
                        // Shown for each Error state collected, followed by dropState on the view
                        // model.
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        docSkipVm.dropState()
                    }
                }

            }
        }
    }

    /**
     * Restores the idle layout that showProgressBar changes: primary button shown, upload progress
     * hidden.
     */
    private fun setValues() {
        binding.btnActionPrimary.isVisible = true
        binding.pbProgressUpload.isVisible = false
        binding.btnActionPrimary.text =
            requireContext().getString(R.string.metamap_label_take_photo)
        // When gallery uploads are denied, the secondary button stays hidden and no pick listener
        // is set.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            binding.btnActionSecondary.isVisible = false
        } else {
            binding.btnActionSecondary.isVisible = true
            binding.btnActionSecondary.setSingleClickListener {
                track(
                    event = UserActionEvent(
                        Clicked(),
                        screenName,
                        "pickFromGalleryButton",
                    )
                )
                pickImage()
            }
        }

        val document = docPage.document
        // Builds "Country" or "Country, Region", e.g. country name Mexico with region Jalisco
        // gives "Mexico, Jalisco", and a blank region gives just "Mexico"; no country gives an
        // empty label.
        val country = document.country?.let {
            if (document.region.isNullOrBlank()) String.format("%s", document.country?.name)
            else String.format("%s, %s", document.country?.name, document.region)
        } ?: ""
        binding.tvTitleCountryDocumentHint.text = country
        binding.tvTitleDocumentHint.text = getDocTitle(
            requireContext(),
            document
        )

        // The description view is only made visible for custom documents with a non-empty
        // description.
        if (document is CustomDoc && document.description.isNotEmpty()) {
            binding.tvDescDocumentHint.isVisible = true
            binding.tvDescDocumentHint.text = document.description
        }

        // A Brazilian driving licence is shown as one image with no side label, even when
        // bothSidesNeeded is true.
        val isBrazilianDrivingLicence = document.isBrazilianDrivingLicence()
        val hasBackSide = document.bothSidesNeeded && !isBrazilianDrivingLicence

        // tvDocSide is only set for two-sided documents; otherwise it keeps its layout text.
        if (hasBackSide) {
            binding.tvDocSide.text = if (docPage.isFrontSide) {
                requireContext().getString(R.string.metamap_label_front_side)
            } else {
                requireContext().getString(R.string.metamap_label_back_side)
            }
        }

        when {
            // Custom documents take their hint picture from a URL instead of a bundled drawable,
            // and a single-file doc hides the camera button so only the gallery is offered.
            document is CustomDoc -> {
                val customDoc = document
                if (customDoc.singleFile) {
                    binding.btnActionPrimary.isVisible = false
                }

                binding.btnActionSecondary.text =
                    requireContext().getString(R.string.metamap_label_gallery)
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)

                binding.pbProgressPhoto.isVisible = true
                binding.ivDocumentImage.let { imageView ->
                    // Hint image 0 is shown for the front side, 1 for the back side
                    val hintPosition = if (docPage.isFrontSide) 0 else 1
                    // On a back-side page hintImageUrls must have at least two entries, as index 1
                    // is read.
                    val imageUrl = customDoc.hintImageUrls[hintPosition]
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(imageUrl)
                        .target(imageView)

                    // The second target call replaces the imageView target set above, so this
                    // object sets the drawable and hides the photo progress bar on success.
                    val target = object : Target {
                        override fun onSuccess(result: Drawable) {
                            imageView.setImageDrawable(result)
                            binding.pbProgressPhoto.isInvisible = true
                        }
                    }
                    request.target(target)

                    loader.enqueue(request.build())
                }
            }

            // National IDs use the gallery label and the two-sided layout when a back side is
            // needed.
            document is NationalId -> {
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)
                binding.btnActionSecondary.text =
                    requireContext().getString(R.string.metamap_label_gallery)
                setDocumentImages(hasBackSide, R.drawable.metamap_ic_national_id_back)
            }

            document is DrivingLicense -> {
                binding.btnActionSecondary.text =
                    requireContext().getString(R.string.metamap_label_gallery)
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)
                // The Brazilian licence image is set directly instead of going through
                // setDocumentImages.
                if (isBrazilianDrivingLicence) {
                    binding.ivDocumentImage.setImageResource(R.drawable.metamap_ic_br_driving_licence)
                } else {
                    setDocumentImages(
                        shouldUploadBothSided = hasBackSide,
                        backSideImage = R.drawable.metamap_ic_driving_license_back,
                    )
                }
            }

            // Passports get the attach-file label and always one image, whatever side or
            // bothSidesNeeded says.
            document is Passport -> {
                binding.btnActionSecondary.text =
                    requireContext().getString(R.string.metamap_label_attach_file)
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_attachfileicon)
                binding.ivDocumentImage.loadImageResource(R.drawable.metamap_ic_passport)
            }

            else -> {
                // ProofOfResidency never reaches this screen through destination, so any other
                // unhandled document type ends here and crashes the fragment.
                throw IllegalArgumentException("Document type not found")
            }
        }

        // Set last, so the skip view follows the argument for every document type handled above.
        binding.utvSkip.isVisible = skippable
    }

    /**
     * Confirmation for skipping non-custom documents: the title is hidden, the skip button closes
     * the dialog and asks the view model to skip, and the close icon only closes it.
     */
    private fun showAlertDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val inflater: LayoutInflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.metamap_alert_dialog, null)
        builder.setView(dialogView)
        val dialog: AlertDialog = builder.create()

        val tvTitle: TextView = dialogView.findViewById(R.id.tvTextTitle)
        tvTitle.isVisible = false
        val tvDescription: TextView = dialogView.findViewById(R.id.tvTextDescription)
        tvDescription.text = getString(R.string.metamap_skip_back_alert_description)
        val btnSkip: MetamapIconButton = dialogView.findViewById(R.id.btnSkipSubmit)
        btnSkip.text = getString(R.string.metamap_skip_back_alert_button_text)
        btnSkip.isEnabled = true
        // Looks up the same button as btnSkip again; the listener is attached to that one view.
        dialogView.findViewById<MetamapIconButton>(R.id.btnSkipSubmit).setOnClickListener {
            dialog.cancel()
            docSkipVm.skip((docPage.document).id, group)
        }
        dialogView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.cancel()
        }

        // Makes the window background transparent so only the inflated layout is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Hides the actions while a skip runs, using GONE for a view that setValues would also leave
     * gone and INVISIBLE otherwise, so the layout keeps its size and does not jump.
     */
    private fun showProgressBar() {
        binding.btnActionPrimary.visibility =
            if ((docPage.document as? CustomDoc)?.singleFile == true) View.GONE else View.INVISIBLE
        binding.btnActionSecondary.visibility =
            if (verificationFlow.denyUploadsFromMobileGallery) View.GONE else View.INVISIBLE
        binding.utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        binding.pbProgressUpload.isVisible = true
    }

    /**
     * The toolbar back icon is shown only on front pages, matching the back handler that sends
     * back-side pages to the exit screen.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(docPage.isFrontSide)
    }


    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"

        /**
         * Compared against the file extension, which has no leading dot.
         */
        private const val SINGLE_FILE_VALID_EXTENSION = "pdf"

        /**
         * Proof-of-residency pages go to the type-selection screen, and the skippable flag is not
         * passed there; every other document opens this fragment with the page, group and flag in
         * its arguments.
         */
        @JvmStatic
        fun <T : Document> destination(
            docPage: DocPage<T>,
            documentGroup: Int,
            skippable: Boolean = false,
        ): MetamapDestination {
            return when (docPage.document) {
                is ProofOfResidency -> {
                    // The cast follows from the is ProofOfResidency branch it sits in.
                    @Suppress("UNCHECKED_CAST")
                    SelectPorTypeFragment.destination(docPage as DocPage<ProofOfResidency>, documentGroup)
                }
                else -> {
                     MetamapDestination(
                        actionId = R.id.toDocumentHint,
                        args = Bundle().apply {
                            putParcelable(ARG_DOC_PAGE, docPage)
                            putInt(ARG_DOCUMENT_GROUP, documentGroup)
                            putBoolean(ARG_SKIPPABLE, skippable)
                        }
                    )
                }
            }
        }
    }
}
