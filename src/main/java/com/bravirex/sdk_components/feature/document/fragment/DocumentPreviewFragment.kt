/*
 * Shows a just-captured document page for review and lets the user accept it or retake it. The
 * `DocPageStep` and the `showFrames` flag come from the arguments bundle that `destination()`
 * builds, and both are read lazily. `onViewCreated` sets the overlay visibility, may rebuild the
 * image constraints, and then attaches the button listeners. The back press and the retake button
 * both delete the file at `docPageStep.filePath` before navigating back. Accepting routes to CPF
 * entry only for a non-front page of a Brazilian national id; every other page goes to the upload
 * screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentPreviewBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isBrazilianDrivingLicence
import com.bravirex.sdk_components.common.isBrazilianNationalId
import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.loadImageFromFileUrl
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.android.ext.android.getKoinScope
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class DocumentPreviewFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_preview) {

    override val screenName: String = "documentPreview"

    /**
     * The `!!` throws if the arguments lack this parcelable, so the fragment must be opened
     * through `destination()`.
     */
    private val docPageStep: DocPageStep<*> by lazy {
        requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE_STEP)!!
    }

    /**
     * A missing flag reads as false, which later selects the compact image layout.
     */
    private val showFrames: Boolean by lazy {
        requireArguments().getBoolean(ARG_SHOW_FRAMES)
    }

    private val binding: MetamapFragmentDocumentPreviewBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentPreviewBinding.bind(fragment.requireView())
    }

    /**
     * Resolved from the fragment's Koin scope on first use; its `isAutoCaptured` flag decides
     * whether the image layout is rebuilt.
     */
    private val documentSmartProcessor: DocumentSmartProcessor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<DocumentSmartProcessor>(DocumentSmartProcessor::class, null, null)
    }
    private val smartCaptureManager: SmartCaptureManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<SmartCaptureManager>(SmartCaptureManager::class, null, null)
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is started; it is enabled from the start and replaces the default back
        // behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Deletes the captured file first, as the retake button does, so a rejected
                    // capture is not left on disk.
                    AppFileManager.removeFile(docPageStep.filePath)
                    navigation.back()
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `setUpOverlay` must run first, because `setUpImageView` may then force `dcoOverlay` to
        // INVISIBLE over whatever was chosen here.
        setUpOverlay()
        setUpImageView()
        setUpListeners()
    }

    private fun setUpOverlay() {
        val document = docPageStep.docPage.document
        // Branches are checked in order: a custom doc hides both overlays, a Brazilian driving
        // licence uses its own overlay, and any other document uses `dcoOverlay`. For example,
        // with `showFrames` true but smart capture available, the overlay is GONE.
        when {
            document is CustomDoc -> {
                binding.dcoOverlayBrazilianDL.visibility = View.GONE
                binding.dcoOverlay.visibility = View.GONE
            }
            document.isBrazilianDrivingLicence() -> {
                if (showFrames && !smartCaptureManager.hasSmartCapture()) {
                    binding.dcoOverlayBrazilianDL.visibility = View.VISIBLE
                } else {
                    binding.dcoOverlayBrazilianDL.visibility = View.GONE
                }
                // INVISIBLE, unlike GONE, keeps the generic overlay's space in the layout while
                // the Brazilian overlay is used.
                binding.dcoOverlay.visibility = View.INVISIBLE
            }
            else -> {
                if (showFrames && !smartCaptureManager.hasSmartCapture()) {
                    binding.dcoOverlay.visibility = View.VISIBLE
                } else {
                    binding.dcoOverlay.visibility = View.GONE
                }
            }
        }
    }

    private fun setUpImageView() {
        // Runs when frames were not requested or the processor auto-captured. It pins `ivMain`
        // between the title and the root's bottom edge, replacing the layout's own constraints for
        // those two sides.
        if (!showFrames || documentSmartProcessor.isAutoCaptured) {
            binding.dcoOverlay.visibility = View.INVISIBLE
            with(ConstraintSet()) {
                // Cloning copies the current constraints, so only the two connections below change
                // when the set is applied.
                clone(binding.root)
                connect(
                    R.id.ivMain,
                    ConstraintSet.BOTTOM,
                    R.id.root,
                    ConstraintSet.BOTTOM,
                    resources.getDimension(R.dimen._100sdp).toInt(),
                )

                connect(
                    R.id.ivMain,
                    ConstraintSet.TOP,
                    R.id.tvTitle,
                    ConstraintSet.BOTTOM,
                    Util.dpToPx(requireContext(), BOTTOM_MARGIN_MAIN_IV_IN_DP),
                )
                applyTo(binding.root)
            }

            binding.ivMain.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // Always loads `previewPath`, while retake and back delete `filePath`.
        binding.ivMain.loadImageFromFileUrl(docPageStep.previewPath)
    }

    private fun setUpListeners() {
        binding.ivUploadCTA.setSingleClickListener {
            track(
                UserActionEvent(
                    Clicked(),
                    screenName,
                    "primaryButton",
                ),
            )

            // The front side goes to upload. A non-front page of a Brazilian national id goes to
            // CPF entry. Anything else also goes to upload with the same arguments.
            when {
                docPageStep.docPage.isFrontSide -> {
                    navigation.navigateTo(
                        DocumentUploadFragment.destination(
                            docPageStep,
                            showFrames,
                        ),
                    )
                }
                docPageStep.docPage.document.isBrazilianNationalId() -> {
                    // go to the CPF number entry
                    navigation.navigateTo(
                        CpfEntryFragment.destination(
                            docPageStep,
                            showFrames,
                        ),
                    )
                }
                else -> {
                    navigation.navigateTo(
                        DocumentUploadFragment.destination(
                            docPageStep,
                            showFrames,
                        ),
                    )
                }
            }
        }
        binding.ivRetryCTA.setSingleClickListener {
            track(
                UserActionEvent(
                    Clicked(),
                    screenName,
                    "retakeButton",
                ),
            )
            // Removes the capture before returning, mirroring the back-press callback.
            AppFileManager.removeFile(docPageStep.filePath)
            navigation.back()
        }
    }

    companion object {
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        /**
         * Although named as a bottom margin, it is used as the top margin of `ivMain` below
         * `tvTitle`.
         */
        const val BOTTOM_MARGIN_MAIN_IV_IN_DP = 20f

        /**
         * The default `showFrames = false` makes the preview hide the overlays and use the rebuilt
         * image constraints.
         */
        fun destination(
            docPageStep: DocPageStep<*>,
            showFrames: Boolean = false,
        ): MetamapDestination = MetamapDestination(
            R.id.toDocumentPreview,
            Bundle().apply {
                putParcelable(ARG_DOC_PAGE_STEP, docPageStep)
                putBoolean(ARG_SHOW_FRAMES, showFrames)
            },
        )
    }
}
