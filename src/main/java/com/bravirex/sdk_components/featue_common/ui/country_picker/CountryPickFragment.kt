/*
 * A country picker screen that shows a title taken from its arguments and lists countries
 * published by a view model shared at activity scope. As the user types, the view model is asked
 * to filter the list. Picking a country stores it in that view model and navigates back. Because
 * the view model outlives this fragment, the choice is still held after the screen closes.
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
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.showKeyboard

internal class CountryPickFragment : BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {
    override val screenName: String = "countryPick"
    /**
     * The view is bound on first access through requireView, so the binding can be used only while
     * the fragment has a view.
     */
    private val binding by FragmentViewBindingProperty { fragment: CountryPickFragment ->
        MetamapFragmentCountryPickBinding.bind(fragment.requireView())
    }
    private val countryPickVm: CountryPickViewModel by activityViewModel()

    /**
     * The title is read once, on first use. requireArguments throws if the fragment was created
     * without the bundle that destination builds.
     */
    private val title by lazy {
        requireArguments().getString(TITLE_KEY)
    }

    internal val adapter = ItemPickAdapter<Country>()

    private fun setUpListeners() {
        // Collection is tied to the view lifecycle and runs only while the fragment is resumed.
        // Only CountriesReady updates the list; every other state is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            countryPickVm.state.collect { state ->
                when (state) {
                    is CountryPickViewModel.State.CountriesReady -> {
                        adapter.submitList(state.items)
                    }
                    else -> Unit
                }
            }
        }

        countryPickVm.init()
    }

    private fun setUpViews() {
        binding.tvTitle.text = title
        binding.rvCountries.adapter = adapter
        adapter.onItemChosen {
            countryPickVm.setSelectedCountry(it)
            navigation.back()
        }
        binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Each edit, including clearing the field, sends the whole current text to doSearch.
            override fun afterTextChanged(s: Editable?) {
                countryPickVm.doSearch(s.toString())
            }
        })
        binding.etSearchCountry.requestFocus()
        binding.etSearchCountry.showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpListeners()
    }

    companion object {
        private const val TITLE_KEY = "title_key"
        /**
         * The title is stored under TITLE_KEY, which the lazy title reads back.
         */
        fun destination(title: String) = MetamapDestination(
            R.id.toCountryPick,
            Bundle().apply {
                putString(TITLE_KEY, title)
            }
        )
    }
}
