/*
 * Starts uploading one captured document page when the screen is created, shows its preview with
 * an optional frame overlay, and reacts to the upload view model's state flow. On success it
 * tracks an analytics event. It may swap the page step for one built from a revised document type
 * in the response, records the document with the view model, and routes to the next step, a
 * back-side hint or a skip. Afterwards it passes the captured file path to
 * AppFileManager.removeFile. On error it pops one or two back-stack entries, tracks a failure with
 * the retry count kept in the arguments bundle, bumps that count and opens an error screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentUploadBinding
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.isBrazilianDrivingLicence
import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.loadImageFromFileUrl
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaProcessingErrorScreenData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class DocumentUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_upload) {

    private val binding by viewBinding(MetamapFragmentDocumentUploadBinding::bind)

    /**
     * Non-null asserted, so opening this fragment without the parcelable set by destination()
     * throws on first access.
     */
    private val originalDocPageStep: DocPageStep<*> by lazy { requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE_STEP)!! }
    /**
     * Set to the original step in onCreate and replaced only in the Success branch when the
     * response carries a revised document type; the branch logic then reads this, not the
     * original.
     */
    private lateinit var finalDocPageStep: DocPageStep<*>

    /**
     * Bundle.getBoolean yields false when the key is absent.
     */
    private val showFrames by lazy { requireArguments().getBoolean(ARG_SHOW_FRAMES) }

    private val docUploadVm: DocUploadVm by viewModel()
    private val docSkipVm: DocSkipVm by viewModel()
    private val documentSmartProcessor: DocumentSmartProcessor by inject()
    private val smartCaptureManager: SmartCaptureManager by inject()

    /**
     * Re-read from the arguments on every access; destination() never sets the key, so it reads 0
     * until incrementRetryCount writes it.
     */
    private val retryCount: Int
        get() = requireArguments().getInt(ARG_RETRY_COUNT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finalDocPageStep = originalDocPageStep
        // Started in onCreate rather than onViewCreated so recreating the view alone does not
        // start a second upload.
        docUploadVm.startUpload(originalDocPageStep)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpImageView()
        setUpObserver()
        setUpListeners()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Ignores isDarkMode and always passes false.
        super.initPoweredByView(poweredBy, false)
    }

    override val screenName: String = "documentUpload"

    private fun setUpImageView() {
        // Without the frame, or when the image was auto captured, the preview is stretched between
        // the title and the bottom. Its top is 20dp below tvTitle and its bottom is 100sdp above
        // the root's bottom, and FIT_CENTER keeps the whole image visible inside that box.
        if (!showFrames || documentSmartProcessor.isAutoCaptured) {
            binding.dcoOverlay.visibility = View.INVISIBLE

            val actSet = ConstraintSet()
            actSet.clone(binding.root)
            actSet.connect(R.id.ivDocumentUpload, ConstraintSet.BOTTOM, R.id.root, ConstraintSet.BOTTOM, resources.getDimension(R.dimen._100sdp).toInt())
            actSet.connect(R.id.ivDocumentUpload, ConstraintSet.TOP, R.id.tvTitle, ConstraintSet.BOTTOM, Util.dpToPx(requireContext(), 20f))
            actSet.applyTo(binding.root)
            binding.ivDocumentUpload.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // A custom document hides both overlays. A Brazilian driving licence uses its own overlay,
        // shown only without smart capture. The generic overlay stays INVISIBLE so it keeps its
        // layout space. Any other document shows the generic overlay only without smart capture.
        if (showFrames) {
            val isCustomDoc = originalDocPageStep.docPage.document is CustomDoc
            if (isCustomDoc) {
                binding.dcoOverlayBrazilianDL.isVisible = false
                binding.dcoOverlay.isVisible = false
            } else if (originalDocPageStep.docPage.document.isBrazilianDrivingLicence()) {
                binding.dcoOverlayBrazilianDL.isVisible = !smartCaptureManager.hasSmartCapture()
                binding.dcoOverlay.visibility = View.INVISIBLE
            } else {
                binding.dcoOverlay.isVisible = !smartCaptureManager.hasSmartCapture()
            }

        }

        binding.ivDocumentUpload.loadImageFromFileUrl(originalDocPageStep.previewPath)
    }

    private fun setUpListeners() {
        // Bound to the view lifecycle, so the callback is removed with the view; back always leads
        // to the exit screen instead of popping this one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigateTo(ExitFragment.destination())
            }
        })
    }

    private fun setUpObserver() {
        // launchWhenResumed suspends collection while the screen is not resumed, so navigation
        // only happens from a resumed fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            docUploadVm.state.collect { state ->
                when (state) {
                    is DocUploadVm.State.Error -> {
                        val mediaVerificationError = state.error

                        // Looks the error up again by its type id to get the icon and the title
                        // and subtitle string resources, resolved to text here.
                        val (iconId, title, subtitle) = MediaVerificationError.byId(mediaVerificationError.type.id).run {
                            Triple(iconId, requireContext().getString(this.title), requireContext().getString(this.subtitle))
                        }

                        // Pops this screen. The errors in imageRecaptureErrorList also pop the
                        // entry beneath it before the error screen opens.
                        navigation.back()
                        if (mediaVerificationError.type in imageRecaptureErrorList) {
                            navigation.back()
                        }

                        val destination = BaseErrorFragment.destination(
                            fragmentArgument = prepareMediaProcessingErrorScreenData(
                                iconId = iconId,
                                errorString = title,
                                errorDescription = subtitle,
                                primaryCTALabel = getString(R.string.metamap_label_retry),
                                verificationError = mediaVerificationError.type,
                            ),

                            )
                        // No message is passed, so the failure event carries only the error type
                        // id.
                        handleError(destination, mediaVerificationError.type.id, null)

                    }

                    is DocUploadVm.State.Loading -> {
                        // none
                    }

                    is DocUploadVm.State.Success -> {
                        track(
                            event = DocumentUploadEvent(
                                uploadState = Processed(),
                                group = originalDocPageStep.group,
                                docPageAnalyticsData = originalDocPageStep.docPage.toDocPageAnalyticsData()
                            )
                        )

                        val docUploadResponse = state.docUploadResponse

                        // Without a revised type, or with a null response, the original step is
                        // kept. With one, getDocPageStep receives the original page number. For
                        // example, an original page 1 revised to "national-id" stays page 1, and
                        // "passport" becomes page 2; an unrecognized type throws.
                        finalDocPageStep = docUploadResponse?.revisionDocumentType?.run {
                            DocPageStep(
                                docPage = getDocPageStep(docUploadResponse, originalDocPageStep.docPage.page),
                                group = originalDocPageStep.group,
                                previewPath = originalDocPageStep.previewPath,
                                filePath = originalDocPageStep.filePath
                            )
                        } ?: originalDocPageStep
                        val updatedDocPageStep = finalDocPageStep.docPage
                        docUploadVm.addDocumentsToDocumentConsentRuntimeRepo(finalDocPageStep.docPage.document)

                        // Branch order matters. A one-sided response wins even for a Brazilian
                        // licence. A Brazilian licence then skips its remaining page through
                        // docSkipVm. Only after that does a front side of a two-sided document get
                        // a hint for the next page.
                        when {
                            docUploadResponse?.isOneSided == true -> {
                                navigation.openNextStep()
                            }

                            updatedDocPageStep.document.isBrazilianDrivingLicence() -> {
                                docSkipVm.skip(updatedDocPageStep.document.id, finalDocPageStep.group)
                                navigation.openNextStep()
                            }

                            updatedDocPageStep.document.bothSidesNeeded && updatedDocPageStep.isFrontSide -> {
                                // With a revision the next page is rebuilt from the response, e.g.
                                // a national-id front page 1 gives a hint for page 2. Otherwise
                                // the current page is copied with its number plus one.
                                val docPage = if (docUploadResponse?.revisionDocumentType != null) {
                                    getDocPageStep(docUploadResponse, updatedDocPageStep.page + 1)
                                } else {
                                    finalDocPageStep.docPage.copy(page = updatedDocPageStep.page + 1)
                                }

                                navigation.navigateTo(
                                    DocumentHintFragment.destination(
                                        docPage = docPage,
                                        documentGroup = finalDocPageStep.group,
                                        skippable = docUploadResponse?.isBackPageOptional ?: false
                                    )
                                )
                            }

                            else -> {
                                navigation.openNextStep()
                            }
                        }

                        // Runs after navigation in every success branch and uses filePath only;
                        // previewPath, still used by the image view, is left alone.
                        AppFileManager.removeFile(originalDocPageStep.filePath)
                    }
                }
            }
        }
    }

    /**
     * Tracking happens before incrementRetryCount, so the event reports retries made before this
     * failure: the first failure reports 0, and the arguments then hold 1.
     */
    private fun handleError(destination: MetamapDestination, code: String, message: String?) {
        track(
            event = DocumentUploadEvent(
                uploadState = Failed(errorCode = code, errorMessage = message, retryCount = retryCount),
                group = originalDocPageStep.group,
                docPageAnalyticsData = originalDocPageStep.docPage.toDocPageAnalyticsData()
            )
        )
        incrementRetryCount()
        navigation.navigateTo(destination)
    }

    private fun incrementRetryCount() {
        // Writes back into the fragment's own arguments bundle, so the next read of retryCount
        // sees the new value and it is kept with the arguments.
        requireArguments().putInt(ARG_RETRY_COUNT, retryCount + 1)
    }

    companion object {
        private const val ARG_RETRY_COUNT = "ARG_RETRY_COUNT"
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE_STEP"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"

        /**
         * Errors that pop one extra back-stack entry before the error screen is shown.
         */
        private val imageRecaptureErrorList = listOf(
            MediaVerificationError.DOCUMENT_REUSE_TYPE_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_COUNTRY_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_SIDE_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_SUBTYPE_MISMATCH,
            MediaVerificationError.DOCUMENT_PHOTO_DUPLICATE_INPUT
        )

        /**
         * Sets only the page step and the frame flag; retryCount therefore starts at 0 for each
         * new destination.
         */
        fun destination(docPageStep: DocPageStep<*>, showFrames: Boolean): MetamapDestination =
            MetamapDestination(
                actionId = R.id.toDocumentUpload,
                args = Bundle().apply {
                    putParcelable(ARG_DOC_PAGE_STEP, docPageStep)
                    putBoolean(ARG_SHOW_FRAMES, showFrames)
                }
            )
    }


    /**
     * Maps the response's revisionDocumentType string to a document. The country comes from
     * docUploadVm.getCountryByName when revisionCountry is non-null, and is null otherwise.
     * Passport adds one to the given page number, the other types keep it, and any other string
     * throws IllegalArgumentException.
     */
    private fun getDocPageStep(docUploadResponse: DocUploadResponse, previousPageNumber: Int): DocPage<out Document> {
        val countryCode = docUploadResponse.revisionCountry?.let { docUploadVm.getCountryByName(it) }

        return when (docUploadResponse.revisionDocumentType) {
            "passport" -> DocPage(
                document = Passport(country = countryCode),
                page = previousPageNumber + 1
            )

            "national-id" ->
                DocPage(
                    document = NationalId(country = countryCode),
                    page = previousPageNumber
                )

            "driving-license" ->
                DocPage(
                    document = DrivingLicense(country = countryCode),
                    page = previousPageNumber
                )

            else -> throw IllegalArgumentException("Unhandled document id")
        }
    }
}
