/*
 * Shows the hint screen shown before a proof-of-residence capture. It fills in a title from the
 * document's type, a country and optional region subtitle, a type-specific hint, and a validity
 * hint naming the date three months back. The primary button opens the camera for the same page
 * and group. The secondary button, hidden when the flow denies gallery uploads, opens a picker for
 * images or PDFs. A picked file is copied to cache and a PDF is converted to an image, both on the
 * IO dispatcher. The result is then rotated, scaled down and compressed into a new path, and the
 * resulting step is handed to the preview screen on the main thread.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPorHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.GetContentForMimeTypes
import com.bravirex.sdk_components.core.utils.ImagePicker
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
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProofOfResidenceHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_por_hint),
    ImagePicker {

    /**
     * Binds against requireView, so this is only usable once the view exists, from onViewCreated
     * onward.
     */
    private val binding: MetamapFragmentPorHintBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentPorHintBinding.bind(fragment.requireView())
    }

    override val screenName: String = "proofOfResidencyHint"

    //region Arguments

    private val docPage: DocPage<ProofOfResidency> by lazy {
        // The non-null assertion makes the first access throw unless the bundle was built by
        // destination with a page in it.
        requireArguments().getParcelable<DocPage<ProofOfResidency>>(ARG_DOC_PAGE)!!
    }

    private val group: Int by lazy {
        // getInt falls back to 0 if the key is absent.
        requireArguments().getInt(ARG_DOCUMENT_GROUP)
    }

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        /**
         * Negative so that Calendar.add moves the date back rather than forward.
         */
        private const val MONTHS_TO_BE_VALID = -3
        /**
         * Day without zero padding, abbreviated month name in the default locale, and four-digit
         * year.
         */
        private const val VALIDITY_DATE_FORMAT = "d MMM, yyyy"

        @JvmStatic
        fun destination(docPage: DocPage<ProofOfResidency>, documentGroup: Int): MetamapDestination {
            return MetamapDestination(
                R.id.toProofOfResidencyHint,
                Bundle().apply {
                    putParcelable(ARG_DOC_PAGE, docPage)
                    putInt(ARG_DOCUMENT_GROUP, documentGroup)
                }
            )
        }

    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * fragment starts. The picker accepts images and PDFs; a null uri is ignored.
     */
    override val itemPickResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(GetContentForMimeTypes().apply { mimeTypes = arrayOf("image/*", "application/pdf") }) { uri ->
            if (uri != null) {
                // The work is bound to the view lifecycle scope, so it is cancelled if the view is
                // destroyed mid-processing.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val file =
                        this@ProofOfResidenceHintFragment.copyContentToCache(uri) ?: return@launch
                    // The minimum dimension depends on both the document id and whether the copied
                    // file is a PDF.
                    val pdfTransformation = tryConvertPdfToImage(
                        requireContext(),
                        file,
                        docPage.document.id.getMinDimensionFor(file.isPdf)
                    )
                    // showErrorIfFailure returns true for a failed conversion, and that ends the
                    // job here.
                    if (showErrorIfFailure(pdfTransformation)) return@launch

                    // A converted PDF is previewed from its rendered image, anything else from the copied file
                    val previewPath: String = if (pdfTransformation is PdfToImageTransformation.Success) {
                        pdfTransformation.pathToPdf
                    } else {
                        file.path
                    }

                    // Applied to the preview path whatever its source, so a rendered PDF page and
                    // a gallery photo take the same path from here on.
                    val transformation = rotateAndScaleDown(
                        previewPath,
                        docPage.document.id.getMinDimensionFor(file.isPdf)
                    )
                    // The cast below assumes that a false result from showErrorIfFailure means the
                    // transformation is a Success.
                    if (!showErrorIfFailure(transformation)) {
                        val imagePath = requireContext().getImagePath()
                        (transformation as BitmapTransformation.Success).bitmap.compressWithExifData(
                            previewPath,
                            imagePath
                        )
                        // The step carries both the uncompressed preview path and the compressed
                        // image path.
                        val step = DocPageStep(
                            docPage,
                            group,
                            previewPath,
                            imagePath
                        )
                        // Tracking and navigation move to the main thread because navigation
                        // changes the UI.
                        withContext(Dispatchers.Main) {
                            track(
                                DocumentUploadEvent(
                                    MediaObtained(MediaSource.GALLERY.id),
                                    docPageAnalyticsData = docPage.toDocPageAnalyticsData()
                                )
                            )
                            navigation.navigateTo(DocumentPreviewFragment.destination(step))
                        }
                    }
                }
            }
        }

    /**
     * Formats the current date moved back three months. Calendar.add rolls over the year, so a
     * January date becomes October of the previous year.
     */
    private fun getValidityDate(): String {
        val dateFormat = SimpleDateFormat(VALIDITY_DATE_FORMAT, Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, MONTHS_TO_BE_VALID)
        return dateFormat.format(calendar.time)
    }

    private fun setUpSecondaryAction() = with(binding) {
        // With this flag set the button is gone, so the picker cannot be reached from this screen.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            btnActionSecondary.visibility = View.GONE
        } else {
            btnActionSecondary.visibility = View.VISIBLE
            btnActionSecondary.setSingleClickListener {
                track(
                    UserActionEvent(
                        Clicked(),
                        screenName,
                        "pickFromGalleryButton"
                    )
                )
                pickImage()
            }
        }
    }

    private fun setUpValidityHint() {
        val staticValidityHint = getString(R.string.metamap_label_por_document_validity)
        // The bold span runs from the end of the static label to the end of the string. For
        // example, with a 20-character label it starts at index 20, covering the space and the
        // date.
        val validityHint = SpannableString("$staticValidityHint ${getValidityDate()}")
        validityHint.setSpan(
            StyleSpan(Typeface.BOLD), staticValidityHint.length, validityHint.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvValidityHint.text = validityHint
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        val document = docPage.document

        // A null porType throws here, before any other view is set up.
        tvTitle.text = requireContext().getString(document.porType!!.titleRes)

        // A null or blank region leaves only the country name. Otherwise the result reads
        // "country, region".
        tvSubtitle.text = if (document.region.isNullOrBlank()) {
            String.format("%s", document.country!!.name)
        } else {
            String.format("%s, %s", document.country!!.name, document.region)
        }

        ivMain.loadImageResource(R.drawable.metamap_ic_proof_noborder)

        tvSecondHint.text = when (document.porType) {
            PorType.UTILITY_BILL -> getString(R.string.metamap_select_por_second_hint_utility_bill)
            PorType.BANK_STATEMENT -> getString(R.string.metamap_select_por_second_hint_bank_statement)
        }
        setUpValidityHint()

        btnActionPrimary.text = requireContext().getString(R.string.metamap_label_take_photo)
        // The single-click listener keeps a double tap from navigating to the camera twice.
        btnActionPrimary.setSingleClickListener {
            track(
                UserActionEvent(
                    Clicked(),
                    screenName,
                    "primaryButton"
                )
            )
            // The camera receives the same page and group this screen was created with.
            navigation.navigateTo(DocumentCameraFragment.destination(docPage, group))
        }

        setUpSecondaryAction()
        // The text is set whatever the visibility chosen just above.
        btnActionSecondary.text = requireContext().getString(R.string.metamap_label_attach_file)

        // An assignment is not an expression in Kotlin, so this explicit return makes the with
        // block, and so onViewCreated, yield Unit.
        return@with
    }
}
