/*
 * Shows one document of a multi-document e-signature flow and collects the signer's typed name on
 * the last one. It shares an ESignVM, scoped to the parent fragment, with the other steps.
 * onViewCreated wires the UI, starts collecting the VM's flows, then asks the VM to download the
 * document at docIndex. A Success state opens the downloaded file in a PdfRenderer shown in rvPdf.
 * Scrolling to the end unlocks the next and sign buttons. Sign also requires a non-empty name that
 * passes fullNameRegex.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentESignBinding
import com.bravirex.sdk_components.analytics.events.eSign.ESignScrolledToEnd
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.RecyclerViewBottomScrollListener
import java.io.File

internal class SignDocFragment : Fragment(R.layout.metamap_fragment_e_sign), SdkKoinComponent {
    private val screenName = "esign"

    /**
     * Falls back to 0 when the key is absent, but requireArguments still throws if the fragment
     * was created without any arguments bundle.
     */
    private val docIndex: Int by lazy { requireArguments().getInt(ARG_INDEX, 0) }
    /**
     * The owner is the parent fragment, so every SignDocFragment under the same parent sees the
     * same ESignVM and its stepCount.
     */
    private val eSignVM: ESignVM by activityViewModel(ownerProducer = { requireParentFragment() })
    private val binding: MetamapFragmentESignBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentESignBinding.bind(fragment.requireView())
    }

    /**
     * Accepts only ASCII letters, characters in the U+00C0–U+00FF range and spaces. An empty
     * string also matches, so validate() alone never rejects blank input.
     */
    private val fullNameRegex = Regex("^[a-zA-Z\\u00C0-\\u00FF ]*$")

    /**
     * Set once the list reaches its end and never reset, so signing stays unlocked for the rest of
     * this view's life.
     */
    private var isScrolledToBottom = false

    /**
     * The renderer currently backing rvPdf. This fragment closes it when a new document replaces
     * it or when the view is destroyed.
     */
    private var openRenderer: PdfRenderer? = null

    private fun collectStates() {
        // Collection runs only while the fragment is resumed and is suspended otherwise, so
        // binding is touched only while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            eSignVM.screenStateFlow.collect { state ->

                when (state) {
                    is ESignVM.State.Loading -> {
                        binding.pbPdfLoading.visibility = View.VISIBLE
                    }
                    is ESignVM.State.Success -> {
                        binding.pbPdfLoading.visibility = View.GONE
                        // Each Success state opens the file at pdfPath again, replacing whatever
                        // renderer was shown before.
                        setUpRecyclerView(state.pdfPath)
                    }
                    is ESignVM.State.ErrorDownloadPdf -> {
                        binding.pbPdfLoading.visibility = View.GONE
                    }
                    else -> Unit
                }

            }
        }

        // Separate from the document state: this flow tracks the signing request started by
        // accept().
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            eSignVM.verificationStateFlow.collect { state ->

                with(binding.pbProgress) {
                    when (state) {

                        is ESignVM.State.Loading -> {
                            visibility = View.VISIBLE
                        }
                        is ESignVM.State.SignSuccess -> {
                            visibility = View.GONE
                            // Reports the signature as processed, tagged with the total number of
                            // documents in the flow.
                            track(ESignVerificationEvent(Processed(), eSignVM.stepCount))
                        }
                        is ESignVM.State.Error -> {
                            visibility = View.GONE
                        }
                        else -> Unit
                    }
                }

            }
        }

    }

    private fun setUpRecyclerView(pdfPath: String) {

        // The adapter is detached before the old renderer is closed, so no page bind can reach a
        // closed PdfRenderer.
        openRenderer?.let { previous ->
            binding.rvPdf.adapter = null
            previous.close()
        }
        val pdfRenderer = PdfRenderer(
            ParcelFileDescriptor.open(
                File(pdfPath),
                ParcelFileDescriptor.MODE_READ_ONLY
            )
        )
        openRenderer = pdfRenderer
        // Posted so the adapter is built after layout, when rvPdf has a measured width; before
        // layout the width would be 0. A renderer already closed by a later document is skipped.
        binding.rvPdf.post {
            // The identity check also skips the post after onDestroyView, because that sets
            // openRenderer to null.
            if (openRenderer !== pdfRenderer) return@post
            val adapter = PdfAdapter(pdfRenderer, binding.rvPdf.width)
            binding.rvPdf.adapter = adapter
        }

        // Moving on and signing are only allowed once the document has been scrolled to its end
        binding.rvPdf.addOnScrollListener(
            RecyclerViewBottomScrollListener {
                isScrolledToBottom = true
                binding.btnNext.isEnabled = true
                // The name may have been typed before the scroll finished, so the sign state is
                // re-evaluated here. For example, "Ana" typed earlier enables signing the moment
                // the end is reached.
                binding.btnSign.isEnabled = binding.etName.text.toString().isNotEmpty() && validate()
                track(ESignVerificationEvent(ESignScrolledToEnd(), eSignVM.stepCount))
            }
        )

    }

    private fun setupUI() {

        val baseTitle = getString(R.string.metamap_label_signature_title)

        // With docIndex 0 and stepCount 3 the title reads "<title> (1/3)". With a single document
        // the counter is omitted.
        val spannedText =
            if (eSignVM.stepCount > 1) "$baseTitle (${docIndex + 1}/${eSignVM.stepCount})" else baseTitle

        with(binding) {

            tvTitle.text = spannedText

            tvOpenPDF.paint.isUnderlineText = true

            tvOpenPDF.setOnClickListener {
                eSignVM.getDocumentPathByIndex(docIndex)?.let { path ->
                    Util.openPdf(requireContext(), path)
                }
            }


            // Only the last document offers the signature area; earlier documents show the
            // move-to-next container instead.
            val isNeedToShowSignatureContainer = eSignVM.isLastPage(docIndex)

            clSignatureContainer.isVisible = isNeedToShowSignatureContainer

            clMoveToNextContainer.isGone = isNeedToShowSignatureContainer

            val etName = binding.etName

            // The small size applies while the field is empty. Typed text switches to the
            // handwriting-style font at the larger size, and clearing the field restores both.
            etName.setTextSize(TEXT_SIZE_EMPTY)

            val font = ResourcesCompat.getFont(requireContext(), R.font.caveat_regular)

            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(editable: Editable?) {
                    val text = editable.toString()
                    if (text.isEmpty()) {
                        etName.typeface = null
                        etName.setTextSize(TEXT_SIZE_EMPTY)
                    } else {
                        etName.typeface = font
                        etName.setTextSize(TEXT_SIZE_FILLED)
                    }

                    val isNameValid = validate()

                    // All three conditions must hold at once. For example, "Jo3" keeps the button
                    // disabled and shows tvError even after scrolling.
                    btnSign.isEnabled = text.isNotEmpty() && isScrolledToBottom && isNameValid
                }
            })

            btnNext.setOnClickListener {
                track(UserActionEvent(Clicked(), screenName, "nextButton"))
                eSignVM.next(docIndex)
            }
            btnSign.setOnClickListener {
                track(UserActionEvent(Clicked(), screenName, "signButton"))
                eSignVM.accept(etName.text.toString(), docIndex)
            }

        }
    }

    /**
     * Runs the regex over the current field text and toggles the error label as a side effect. The
     * label stays in the layout as invisible, so it keeps its space.
     */
    private fun validate(): Boolean {
        val name = binding.etName.text.toString()
        val isValid = name.matches(fullNameRegex)
        binding.tvError.isInvisible = isValid
        return isValid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()

        collectStates()

        // Collectors are started before the download is requested.
        eSignVM.startDownload(docIndex)

    }

    override fun onDestroyView() {
        // Clears the adapter before closing the renderer, then nulls the reference so a
        // still-pending post or later call finds nothing to reuse.
        binding.rvPdf.adapter = null
        openRenderer?.close()
        openRenderer = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"

        private const val TEXT_SIZE_EMPTY = 20f
        private const val TEXT_SIZE_FILLED = 28f

        @JvmStatic
        fun newInstance(index: Int) =
            SignDocFragment().apply {
                // The index travels in the arguments bundle, so it is restored when the system
                // recreates the fragment.
                arguments = bundleOf(ARG_INDEX to index)
            }
    }
}
