/*
 * Lets the user choose the issuing country, and for some countries a region, for a document before
 * moving on to the document hint screen, optionally offering a skip. Top-level helpers map each
 * supported document type to its icon and title and throw for any other type. `onCreate` restores
 * the selection from saved state or from `doc.country`. `onViewCreated` starts three collectors
 * that run while the view is resumed: the skip view model's state drives the initial setup, the
 * progress view and navigation, and the activity-scoped country and state/province pickers push
 * their selections back. Each selection change recomputes the primary button. On click, the button
 * writes the country and region code into the `Document` and navigates to page 1 of the hint
 * screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectCountryBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Saved-state keys that keep the user's choices across fragment recreation.
 */
private const val SELECTED_COUNTRY = "selected_country"

private const val SELECTED_REGION = "selected_region"

/**
 * Any `Document` subtype not listed throws `IllegalArgumentException`, so a new type needs a
 * branch here and in `getDocTitle`.
 */
fun Document.getDocRoundIcon() = when (this) {
    is CustomDoc -> R.drawable.metamap_ic_custom_doc_square
    is Passport -> R.drawable.metamap_ic_passport_square
    is NationalId -> R.drawable.metamap_ic_national_id_square
    is DrivingLicense -> R.drawable.metamap_ic_driving_licence_square
    is ProofOfResidency -> R.drawable.metamap_ic_por_square
    else -> throw IllegalArgumentException("Unhandled document")
}

/**
 * A custom doc shows its own name, and a national id prefers its subtype title, falling back to
 * the generic label when that is null.
 */
fun getDocTitle(context: Context, doc: Document) = when (doc) {
    is CustomDoc -> doc.name
    is Passport -> context.getString(R.string.metamap_label_passport)
    is NationalId -> doc.documentSubtypeTitle ?: context.getString(R.string.metamap_label_national_id)
    is DrivingLicense -> context.getString(R.string.metamap_label_drivers_license)
    is ProofOfResidency -> context.getString(R.string.metamap_label_proof_of_address)
    else -> throw IllegalArgumentException("Unhandled document")
}

/**
 * The extension compiles to the same JVM parameters as the top-level `getDocTitle(Context,
 * Document)`, so it needs a distinct JVM name to avoid a signature clash.
 */
@JvmName("getDocTitleOf")
fun Context.getDocTitle(doc: Document) = getDocTitle(this, doc)

internal class SelectCountryFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_country) {

    override val screenName: String = "documentCountrySelect"

    // The `!!` throws if the arguments lack the document, so the fragment must be opened through
    // `destination()`.
    private val doc: Document by lazy { requireArguments().getParcelable<Document>(ARG_DOCUMENT)!! }
    private val group: Int by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }
    private val skippable: Boolean by lazy { requireArguments().getBoolean(ARG_SKIPPABLE) }
    private val binding: MetamapFragmentSelectCountryBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectCountryBinding.bind(fragment.requireView())
    }
    // Activity-scoped, so the picker screens opened through navigation share these instances and
    // their selections reach this fragment's collectors.
    private val countryPickVm: CountryPickViewModel by activityViewModel()
    private val stateProvincePickVm: StateProvincePickViewModel by activityViewModel()
    private val docSkipVm: DocSkipVm by viewModel()
    private val countriesRepo: CountriesRepo by inject()

    // The current choices are restored in `onCreate`, saved in `onSaveInstanceState` and replaced
    // by the picker collectors; `selectedRegion` holds the region's display title, not its code.
    private var selectedCountry: Country? = null
    private var selectedRegion: String? = null

    // The click listener is attached only when skippable; the skip outcome arrives through
    // `docSkipVm.state`.
    private fun setUpSkipTv() {
        binding.utvSkip.visibility = if (skippable) {
            binding.utvSkip.setSingleClickListener {
                docSkipVm.skip(doc.id, group)
            }
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setUpViewComponents(countries: List<Country>) {
        // With exactly one country the picker is hidden and that country is chosen, giving a title
        // such as "<doc title>\n<country name>". An empty list still counts as needing the picker,
        // and then shows the select-country prompt.
        val showSelectCountryBtn = countries.size != 1
        // Preselects only when nothing was restored, so a saved or preset country is kept.
        if (!showSelectCountryBtn && null == selectedCountry) {
            selectedCountry = countries.first()
        }
        if (null != selectedCountry) {
            if (showSelectCountryBtn) {
                binding.tvCountryName.text = selectedCountry?.name
                binding.tvCountryName.isVisible = true
            } else {
                binding.tvTitle.text = String.format(
                    "%s\n%s",
                    requireContext().getDocTitle(doc),
                    selectedCountry!!.name
                )
                binding.tvCountryName.isGone = true
            }
            // The `!!` is safe here because of the null check above; this also sets up the region
            // row for the chosen country.
            setupRegions(selectedCountry!!.code)
        } else {
            binding.tvTitle.text = requireContext().getDocTitle(doc)
            binding.tvCountryName.isVisible = true
            binding.tvCountryName.text = requireContext().getString(R.string.metamap_label_select_country_of_document)
        }

        // The listener is replaced on every call and opens the picker only when there is more than
        // one country.
        binding.tvCountryName.setOnClickListener {
            if (showSelectCountryBtn) {
                showCountriesDialog()
            }
        }
    }

    // Ready means a country is chosen and either it needs no region or a region is chosen. For
    // example, "US" with a region required and no region gives a disabled button. The listener
    // captures these arguments, so it is re-set after every selection change.
    private fun setPrimaryButton(selectedCountryCode: String?, selectedRegion: String?) {
        val isReadyToGo =
            null != selectedCountryCode && (!countriesRepo.shouldShowSelectRegion(
                selectedCountryCode,
                doc
            ) || null != selectedRegion)
        binding.btnActionPrimary.isEnabled = isReadyToGo
        binding.btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "nextButton"))
            // Re-checks the captured readiness, so a click while not ready only records the
            // analytics event.
            if (isReadyToGo) {
                doc.country = selectedCountry
                // The region title is converted to a code only for US states and Canadian
                // provinces; other countries store null.
                doc.region = when (selectedCountryCode) {
                    "US" -> State.codeFromTitle(selectedRegion)
                    "CA" -> Province.codeFromTitle(selectedRegion)
                    else -> null
                }
                // Always starts the hint screen at page 1 with the same document group.
                navigation.navigateTo(DocumentHintFragment.destination(DocPage(document = doc, page = 1), group))
            }
        }
    }

    // Runs on the skip view model's Initial state. It reverts the UI changes made by
    // `showProgressBar` and rebuilds the country list and title.
    private fun setValues() {
        binding.pbProgress.isInvisible = true
        binding.btnActionPrimary.isVisible = true
        setUpSkipTv()
        binding.tvCountryName.isEnabled = true
        binding.tvCountryRegion.isEnabled = true
        binding.tvTitle.text = requireContext().getDocTitle(doc)
        binding.ivMain.loadImageResource(doc.getDocRoundIcon())

        // Supported countries are filtered by the repo, then reordered using the initial-input
        // country code and the IP-validation allowed regions (empty when absent).
        val supportedCountries = countriesRepo.filterSupported(verificationFlow.supportedCountries)
        val inputCountryCode = countriesRepo
            .getCountryFromInput(verificationVm.initialInputs)
            ?.code
        val allowedRegions = verificationFlow.ipValidation?.allowedRegions.orEmpty()
        val countries =
            countriesRepo.reorderWithAllowedRegions(supportedCountries, inputCountryCode, allowedRegions)
        setUpViewComponents(countries)

        // Uses the current selection, which may have been restored or preselected above.
        setPrimaryButton(selectedCountry?.code, selectedRegion)
    }

    private fun setupRegions(countryCode: String) {
        // When a region is needed, the country row is disabled and its listener cleared, while the
        // region row is shown.
        if (countriesRepo.shouldShowSelectRegion(countryCode, doc)) {
            binding.tvCountryRegion.isVisible = true
            binding.tvCountryName.isEnabled = false
            binding.tvCountryName.setOnClickListener(null)
        } else {
            binding.tvCountryRegion.isGone = true
        }
        // With no region chosen, the row shows a prompt for US or CA and empty text for other
        // countries.
        if (null == selectedRegion) {
            // The `!!` relies on callers invoking this only after `selectedCountry` is set.
            binding.tvCountryRegion.text = when (selectedCountry!!.code) {
                "US" -> requireContext().getString(R.string.metamap_label_select_state_of_document)
                "CA" -> requireContext().getString(R.string.metamap_label_select_province)
                else -> ""
            }
        } else {
            binding.tvCountryRegion.text = selectedRegion
        }

        // The region listener is set even when the row is hidden.
        binding.tvCountryRegion.setOnClickListener {
            showStatesDialog()
        }
    }

    private fun showCountriesDialog() {
        val title = requireContext().getString(R.string.metamap_label_select_country_of_document)
        // The chosen country comes back through `countryPickVm.state`, not as a return value.
        navigation.openCountryPickFragment(title)
    }

    private fun showStatesDialog() {
        // Does nothing when detached from an activity, or when the repo does not know the selected
        // code.
        if (activity == null) return
        val country = countriesRepo.getCountryByCode(selectedCountry?.code) ?: return
        navigation.openStateProvincePickFragment(country)
    }

    private fun setObservers() {
        // Three separate coroutines, each suspended while the view lifecycle is below RESUMED.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            docSkipVm.state.collect {
                when (it) {
                    is DocSkipVm.State.Initial -> setValues()

                    is DocSkipVm.State.InProgress -> showProgressBar()

                    is DocSkipVm.State.SkipSuccess -> navigation.openNextStep()

                    is DocSkipVm.State.Error -> {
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
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            countryPickVm.state.collect {
                when (it) {
                    is CountryPickViewModel.State.CountrySelected -> {
                        val selection = it.country
                        // Re-emission of the same country is ignored, keeping any chosen region. A
                        // different country clears the region first, because regions belong to a
                        // country.
                        if (selectedCountry != selection) {
                            selectedRegion = null
                            selectedCountry = selection
                            track(UserActionEvent(Selected(selectedCountry!!.code), screenName, "documentSelector"))
                            binding.tvCountryName.text = selectedCountry!!.name
                            setupRegions(selectedCountry!!.code)
                            setPrimaryButton(selectedCountry?.code, selectedRegion)
                        }
                    }
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            stateProvincePickVm.state.collect {
                when (it) {
                    is StateProvincePickViewModel.State.ItemSelected -> {
                        val item = it.item
                        // Re-emission of the same region is ignored; a new region updates the text
                        // and the button readiness.
                        if (selectedRegion != item) {
                            selectedRegion = item
                            track(UserActionEvent(Selected(selectedRegion!!), screenName, "documentSelector"))
                            binding.tvCountryRegion.text = selectedRegion
                            setPrimaryButton(selectedCountry?.code, selectedRegion)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showProgressBar() {
        // INVISIBLE keeps the skip link's space when it exists, so the layout does not shift
        // during progress.
        binding.utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        binding.pbProgress.isVisible = true
        binding.btnActionPrimary.isInvisible = true
        binding.tvCountryName.isEnabled = false
        binding.tvCountryRegion.isEnabled = false
        binding.btnActionPrimary.isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority; on first creation the saved state is null and the document's
        // preset country is used.
        selectedCountry = savedInstanceState?.getParcelable<Country>(SELECTED_COUNTRY) ?: doc.country
        selectedRegion = savedInstanceState?.getString(SELECTED_REGION)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SELECTED_COUNTRY, selectedCountry)
        outState.putString(SELECTED_REGION, selectedRegion)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    companion object {
        private const val ARG_DOCUMENT = "ARG_DOCUMENT"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"

        /**
         * `skippable` defaults to false, which hides the skip link.
         */
        fun destination(
            doc: Document,
            documentGroup: Int,
            skippable: Boolean = false
        ): MetamapDestination {
            return MetamapDestination(
                R.id.toSelectCountry,
                bundleOf(
                    ARG_DOCUMENT to doc,
                    ARG_DOCUMENT_GROUP to documentGroup,
                    ARG_SKIPPABLE to skippable
                )
            )
        }
    }
}
