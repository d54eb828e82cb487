/*
 * A screen for one document verification step where the user picks a country and then one of the
 * step's acceptable documents, or skips the step when that is allowed. The country comes back from
 * a separate picker through the activity-scoped CountryPickViewModel. Picking a country rebuilds
 * the document list, and a national ID may be split into per-country subtypes taken from
 * prefetched data. The UI is built only once DocSkipVm reports its initial state. The primary
 * button then goes to region selection or to the document hint screen, and skipping tracks an
 * event and opens the next step.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectDocumentBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.feature.document.adapter.DocumentWrapper
import com.bravirex.sdk_components.feature.document.adapter.DocumentsAdapter
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SelectDocumentFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_document) {

    override val screenName: String = "documentSelect"
    /**
     * The binding is built from requireView(), so it can only be read while the fragment has a
     * view.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectDocumentBinding.bind(fragment.requireView())
    }

    /**
     * Reads the step stored by destination(); the fragment cannot work if it was opened without
     * that argument.
     */
    private val step: DocumentVerificationStep by lazy {
        requireArguments().getParcelable<DocumentVerificationStep>(ARG_DOCUMENT_VERIFICATION_STEP)!!
    }

    private val prefetchDataHolder: PrefetchDataHolder by inject()

    /**
     * Starts true and can only turn false, because defineSkippable ANDs it with each document.
     */
    private var skippable = true
    private var selectedCountry: Country? = null
    private val docSkipVm: DocSkipVm by viewModel()

    /**
     * Scoped to the activity so the country picker screen and this fragment see the same selection
     * state.
     */
    private val countryPickVm: CountryPickViewModel by activityViewModel()

    private val countriesRepo: CountriesRepo by inject()

    private val documentsAdapter: DocumentsAdapter by lazy {
        DocumentsAdapter(::onDocumentChosen)
    }

    private var selectedDocument: Document? = null

    /**
     * Builds one NationalId per subtype, keeping the country and region of the generic document.
     * Metadata is reduced to the taxpayer number, which is null when the source has no metadata.
     */
    private fun createNationalIdSubtype(document: NationalId, subtype: DocumentSubtype): NationalId {
        return NationalId(
            country = document.country,
            region = document.region,
            documentSubtypeId = subtype.id,
            documentSubtypeTitle = subtype.title,
            metadata = DocMetadata(document.metadata?.taxpayerNumber)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defineSkippable()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVED_STATE_COUNTRY, selectedCountry)
    }

    private fun defineSkippable() {
        // Stays true only if every acceptable document is a CustomDoc marked skippable; an empty
        // list leaves it true. For [CustomDoc(skippable), Passport] the result is false.
        step.acceptableDocuments.forEach { doc ->
            skippable = (doc is CustomDoc) && skippable && doc.skippable
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the country chosen before recreation before the observers rebuild the screen
        // from it.
        savedInstanceState?.let {
            it.getParcelable<Country>(SAVED_STATE_COUNTRY)?.run(::setSelectedCountry)
        }
        defineSkippable()
        setObservers()
        setUpDocumentsAdapter()
    }

    private fun onDocumentChosen(document: Document) {
        // A choice in the list only enables the button; nothing is sent until the button is
        // pressed.
        binding.btnActionPrimary.isEnabled = true
        selectedDocument = document
    }

    private fun refreshDocumentsList(show: Boolean) {
        if (show) {
            binding.rvDocuments.visibility = View.VISIBLE
            setUpDocuments()
        } else {
            binding.rvDocuments.visibility = View.INVISIBLE
        }
    }

    private fun setObservers() {
        // Collects only while the view is resumed, so the UI is not touched when the screen is in
        // the background.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            docSkipVm.state.collect { state ->
                when (state) {
                    is DocSkipVm.State.Initial -> setValues()
                    is DocSkipVm.State.InProgress -> showProgressBar()
                    is DocSkipVm.State.SkipSuccess -> {
                        // the skip is reported for the first acceptable document
                        val document = step.acceptableDocuments.first()
                        track(
                            DocumentUploadEvent(
                                uploadState = Skipped(),
                                group = step.group,
                                docPageAnalyticsData = DocPage(document, 1).toDocPageAnalyticsData()
                            )
                        )
                        navigation.openNextStep()
                    }
                    is DocSkipVm.State.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        docSkipVm.dropState()
                    }
                    else -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            countryPickVm.state.collect { state ->
                when (state) {
                    is CountryPickViewModel.State.CountrySelected -> {
                        // Tracks the country code as a user action before it replaces any current
                        // selection.
                        val country = state.country
                        track(
                            UserActionEvent(
                                Selected(country.code),
                                screenName,
                                "documentSelector"
                            )
                        )
                        setSelectedCountry(country)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setSelectedCountry(country: Country) {
        selectedCountry = country
        // The list is rebuilt for the new country, so an earlier choice is cleared and the button
        // is disabled until a new pick.
        selectedDocument = null
        binding.btnActionPrimary.isEnabled = false
        binding.tvSelectedCountry.text = country.name
        refreshDocumentsList(true)
    }

    private fun setUpCountriesTv() {
        val supportedCountries: List<Country> =
            countriesRepo.filterSupported(verificationFlow.supportedCountries)
        val initialCountry = countriesRepo.getCountryFromInput(verificationVm.initialInputs)?.code
        val reorderedCountries = countriesRepo.reorderWithAllowedRegions(
            supportedCountries,
            initialCountry,
            verificationFlow.ipValidation?.allowedRegions ?: emptyList(),
        )
        // When exactly one country is allowed, it is selected automatically and shown as a fixed
        // "Country: name" label instead of a picker.
        if (reorderedCountries.size == 1) {
            val country = reorderedCountries.first()
            setSelectedCountry(country)

            binding.tvLabelCountry.visibility = View.VISIBLE
            binding.tvLabelCountry.text =
                "${requireContext().getString(R.string.metamap_label_country)}: ${country.name}"
            binding.tvSelectedCountry.visibility = View.GONE
            binding.tvSelectedCountry.text = country.name
        } else {
            binding.tvSelectedCountry.visibility = View.VISIBLE
        }
        // A country restored from saved state or chosen automatically shows its name and the list.
        // Otherwise a prompt is shown and the list stays hidden until a country is picked.
        if (selectedCountry == null) {
            binding.tvSelectedCountry.text =
                requireContext().getString(R.string.metamap_label_select_country)
            refreshDocumentsList(false)
        } else {
            binding.tvSelectedCountry.text = selectedCountry?.name
            refreshDocumentsList(true)
        }
        // Re-enables the picker, which showProgressBar disables.
        binding.tvSelectedCountry.isEnabled = true
        binding.tvSelectedCountry.setOnClickListener { showCountriesDialog(reorderedCountries) }
    }

    private fun setUpDocuments() {
        val documents = mutableListOf<Document>().apply {
            addAll(step.acceptableDocuments)
            // Only the first NationalId in the step is expanded into subtypes.
            val nationalId = step.acceptableDocuments.firstOrNull { it is NationalId } as NationalId?
            if (nationalId != null) {
                // Subtypes come from the prefetched entry whose code matches the selected country;
                // no prefetched data or no matching entry gives null and keeps the generic
                // document.
                val subtypes = prefetchDataHolder.countries?.let { countries -> countries.firstOrNull { it.code == selectedCountry?.code }?.documentSubtypes }
                // An empty subtype list keeps the generic NationalId. Subtypes are
                // appended at the end, so [Passport, NationalId] with subtypes [A, B] becomes
                // [Passport, A, B].
                if (!subtypes.isNullOrEmpty()) {
                    remove(nationalId)
                    subtypes.forEach { documentSubtype ->
                        add(createNationalIdSubtype(nationalId, documentSubtype))
                    }
                }
            }
        }
        // Every entry is wrapped with false as its second argument before being handed to the
        // adapter.
        documentsAdapter.submitList(documents.map { DocumentWrapper(it, false) })
    }

    private fun setUpDocumentsAdapter() {
        binding.rvDocuments.adapter = documentsAdapter
        (binding.rvDocuments.itemAnimator as SimpleItemAnimator).run {
            // no change animations when an item is rebound
            supportsChangeAnimations = false
        }
        binding.btnActionPrimary.setOnClickListener {
            // Pressing the button does nothing until both a country and a document are chosen.
            val country = selectedCountry ?: return@setOnClickListener
            val document = selectedDocument ?: return@setOnClickListener
            track(
                UserActionEvent(
                    Selected(document.id),
                    screenName,
                    "documentSelector"
                )
            )

            // The chosen document is given the selected country before it is passed to the next
            // screen.
            document.country = country

            // The repo decides from the country code and document whether a region must be picked
            // first. Otherwise the flow goes straight to the hint for page 1 of the document.
            if (countriesRepo.shouldShowSelectRegion(country.code, document))
                navigation.navigateTo(SelectCountryFragment.destination(document, step.group))
            else
                navigation.navigateTo(DocumentHintFragment.destination(DocPage(document, 1), step.group))
        }
    }

    private fun setUpSkipTv() {
        binding.utvSkip.apply {
            // Whether the step can be skipped is set in defineSkippable, based on every acceptable
            // document.
            if (skippable) {
                visibility = View.VISIBLE
                setSingleClickListener {
                    // the skip is sent for the first acceptable document
                    docSkipVm.skip(step.acceptableDocuments.first().id, step.group)
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Runs on the initial skip state: hides progress and builds the skip label and country picker,
     * which may also fill the document list.
     */
    private fun setValues() {
        binding.tvTitle.text = requireContext().getString(R.string.metamap_label_select_document)
        binding.pbProgress.visibility = View.INVISIBLE
        setUpSkipTv()
        setUpCountriesTv()
    }

    private fun showCountriesDialog(list: List<Country>) {
        // The list is only checked for being non-empty; the picker itself is opened through
        // navigation, and its result arrives through countryPickVm.
        if (activity != null && list.isNotEmpty()) {
            val label = requireContext().getString(R.string.metamap_label_select_country)
            navigation.openCountryPickFragment(label)
        }
    }

    private fun showProgressBar() {
        // INVISIBLE keeps the space of a skip label that was shown, while GONE keeps a hidden one
        // out of the layout.
        binding.utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        binding.pbProgress.visibility = View.VISIBLE
        refreshDocumentsList(false)
        // Blocks country changes while a skip request is in progress.
        binding.tvSelectedCountry.isEnabled = false
    }

    companion object {
        private const val ARG_DOCUMENT_VERIFICATION_STEP = "ARG_DOCUMENT_VERIFICATION_STEP"
        private const val SAVED_STATE_COUNTRY = "SAVED_STATE_COUNTRY"

        /**
         * Stores the step under the same key the lazy step property reads, so this is the way to
         * open the screen.
         */
        fun destination(step: DocumentVerificationStep): MetamapDestination = MetamapDestination(
            actionId = R.id.toSelectDocument,
            args = Bundle().apply {
                putParcelable(ARG_DOCUMENT_VERIFICATION_STEP, step)
            }
        )
    }
}
