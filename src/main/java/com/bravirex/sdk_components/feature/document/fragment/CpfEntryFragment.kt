/*
 * Shows a screen where the user types a CPF for a national ID document, then continues to the
 * document upload step. The bundle built by destination carries a DocPageStep and a showFrames
 * flag, which are read lazily on first use. When the view is created, the title, a country/region
 * subtitle and the preview image are filled in. A coroutine tied to the view lifecycle then
 * collects the input's state and reconfigures one action button: a complete value is stored as
 * taxpayerNumber before navigating, an empty value asks for confirmation and then navigates with
 * the step unchanged, and a partial value disables the button.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCpfEntryBinding
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.core.utils.loadImageFromFileUrl
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch

internal class CpfEntryFragment : BaseVerificationFragment(R.layout.metamap_fragment_cpf_entry) {

    /**
     * The fragment must be opened through destination so this key is present; if it is missing,
     * the !! throws on first access.
     */
    private val docPageStep: DocPageStep<NationalId> by lazy {
        requireArguments().getParcelable(ARG_DOC_PAGE_STEP)!!
    }

    /**
     * Bundle.getBoolean returns false when the key is absent.
     */
    private val showFrames: Boolean by lazy {
        requireArguments().getBoolean(ARG_SHOW_FRAMES)
    }

    override val screenName = "cpfEntryFragment"

    private val binding: MetamapFragmentCpfEntryBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentCpfEntryBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setUpListeners()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        with(toolbar) {
            super.configureToolbar(toolbar)
            setBackImageVisible(true)
        }
    }

    private fun setUpListeners() {
        // Collection stops when the view is destroyed, so binding is never touched after the view
        // is gone. Each Filled or Empty emission replaces the button's click listener. In the
        // NotComplete state the previous listener stays attached, but the button is disabled.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.etCpf.state.collect {
                if (it is CpfEditText.State.Filled) {
                    // set active button
                    binding.btnSkipSubmit.text = getString(R.string.metamap_cpf_button_submit)
                    binding.btnSkipSubmit.isEnabled = true
                    binding.btnSkipSubmit.alpha = ALPHA_ENABLED_ACTION_BUTTON
                    binding.btnSkipSubmit.setSingleClickListener {
                        // The text is read when the button is clicked, not when Filled was
                        // emitted. The copy replaces metadata with a new DocMetadata holding only
                        // taxpayerNumber.
                        val nationalId = docPageStep.docPage.document.copy(
                            metadata = DocMetadata(
                                taxpayerNumber = binding.etCpf.text
                            )
                        )

                        // This builds a new step around the updated document and leaves
                        // docPageStep untouched, so the skip path in showAlertDialog still sends
                        // the step without a CPF.
                        val step = docPageStep.copy(
                            docPage = docPageStep.docPage.copy(
                                document = nationalId
                            )
                        )

                        navigation.navigateTo(
                            destination = DocumentUploadFragment.destination(
                                step,
                                showFrames
                            )
                        )
                    }
                } else if (it is CpfEditText.State.Empty) {
                    // set empty button
                    binding.btnSkipSubmit.text =
                        getString(R.string.metamap_cpf_button_skip_submit)
                    binding.btnSkipSubmit.isEnabled = true
                    binding.btnSkipSubmit.alpha = ALPHA_ENABLED_ACTION_BUTTON
                    binding.btnSkipSubmit.setSingleClickListener {
                        showAlertDialog()
                    }
                } else if (it is CpfEditText.State.NotComplete) {
                    // not active button
                    binding.btnSkipSubmit.text =
                        getString(R.string.metamap_cpf_button_submit)
                    binding.btnSkipSubmit.isEnabled = false
                    binding.btnSkipSubmit.alpha = ALPHA_DISABLED_ACTION_BUTTON
                }
            }

        }

    }

    private fun setupUI() {
        val nationalId = docPageStep.docPage.document

        // With country name Brazil and region SP this gives "Brazil, SP"; with a blank region it
        // gives "Brazil". With no country it is empty, even if a region is set.
        val subTitle = with(nationalId) {
            if (country != null) {
                if (region.isNullOrBlank()) {
                    String.format("%s", country?.name)
                } else {
                    String.format("%s, %s", country?.name, region)
                }
            } else ""
        }

        binding.tvTitle.text = getDocTitle(requireContext(), nationalId)
        binding.tvTitleCountry.text = subTitle
        binding.ivCard.loadImageFromFileUrl(docPageStep.previewPath)
    }

    /**
     * Confirms skipping CPF entry. The dialog's own button cancels the dialog and then navigates
     * with the original docPageStep, so no taxpayerNumber is added. The close icon only cancels
     * the dialog.
     */
    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val customLayout =
            layoutInflater.inflate(R.layout.metamap_alert_dialog, null)
        builder.setView(customLayout)

        val alertDialog = builder.create()

        val button = customLayout.findViewById<MetamapIconButton>(R.id.btnSkipSubmit)
        button.setOnClickListener {
            alertDialog.cancel()
            navigation.navigateTo(DocumentUploadFragment.destination(docPageStep, showFrames))
        }

        val imageView: ImageView = customLayout.findViewById(R.id.ivClose)
        imageView.setOnClickListener {
            alertDialog.cancel()
        }

        // A transparent window background lets the custom layout's own background show instead of
        // the default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    companion object {
        /**
         * The enabled and disabled states differ only by alpha: 1 for enabled and 0.5 for
         * disabled.
         */
        private const val ALPHA_ENABLED_ACTION_BUTTON = 1f
        private const val ALPHA_DISABLED_ACTION_BUTTON = 0.5f

        /**
         * The key's string value differs from the constant's name; only the constant is used, by
         * both destination and the docPageStep reader.
         */
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"

        /**
         * Packs the step and flag under the same keys the lazy properties read. showFrames
         * defaults to false when callers omit it.
         */
        fun destination(
            docPageStep: DocPageStep<*>,
            showFrames: Boolean = false
        ): MetamapDestination = MetamapDestination(
            R.id.toCpfEntry,
            Bundle().apply {
                putParcelable(ARG_DOC_PAGE_STEP, docPageStep)
                putBoolean(ARG_SHOW_FRAMES, showFrames)
            }
        )
    }
}
