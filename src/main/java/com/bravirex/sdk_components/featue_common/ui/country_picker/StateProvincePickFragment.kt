/*
 * Shows a searchable list of region names for the country passed in its arguments, and stores the
 * chosen entry in an activity-scoped view model before navigating back. The country reaches the
 * fragment through destination(), which puts it under COUNTRY_KEY. onViewCreated starts collecting
 * view-model state before asking it to load items, and then wires the adapter and the search
 * field. Each edit to the search text asks the view model to filter again, and every ItemsReady
 * state it publishes refills the adapter.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel.Companion.US
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.showKeyboard

internal class StateProvincePickFragment : BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {
    override val screenName: String
        get() = "countryPick"

    private val binding by viewBinding { MetamapFragmentCountryPickBinding.bind(requireView()) }
    private val stateProvincePickViewModel:
        StateProvincePickViewModel by activityViewModel()

    private val country: Country? by lazy {
        requireArguments().getParcelable(COUNTRY_KEY)
    }

    /**
     * A US code picks the state label; any other code, or a missing country, gets the province
     * label.
     */
    private val title: String by lazy {
        when (country?.code) {
            US -> requireContext().getString(R.string.metamap_label_select_state_of_document)
            else -> requireContext().getString(R.string.metamap_label_select_province)
        }
    }

    val adapter = ItemPickAdapter<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setUpViews()
    }

    private fun setUpListeners() {
        // Collection runs only while the view is resumed, and only ItemsReady states reach the
        // adapter; Initial and ItemSelected are ignored here.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            stateProvincePickViewModel.state.collect {
                if (it is StateProvincePickViewModel.State.ItemsReady) {
                    adapter.submitList(it.items)
                }
            }
        }

        // Called after the collector is launched; because state is a StateFlow, the collector
        // still receives the latest list once the view resumes.
        stateProvincePickViewModel.init(country)
    }

    private fun setUpViews() = with(binding) {
        tvTitle.text = title
        rvCountries.adapter = adapter
        // The selection is written to the shared view model's state before going back, so it stays
        // available at activity scope after this screen closes.
        adapter.onItemChosen { item ->
            stateProvincePickViewModel.setSelectedItem(item)
            navigation.back()
        }

        etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, including clearing the field; an empty query matches every item,
            // so clearing the field restores the full list.
            override fun afterTextChanged(s: Editable?) {
                stateProvincePickViewModel.doSearch(s.toString())
            }
        })

        binding.etSearchCountry.requestFocus()
        binding.etSearchCountry.showKeyboard()
    }

    companion object {
        private const val COUNTRY_KEY = "country_key"

        /**
         * Builds the navigation target with the country packed into the arguments that the country
         * property later reads.
         */
        fun destination(country: Country) = MetamapDestination(
            R.id.toStateProvincePick,
            Bundle().apply {
                putParcelable(COUNTRY_KEY, country)
            }
        )
    }

}
