/*
 * Holds the country picker's screen state as a StateFlow. init publishes one sectioned list of
 * suggested and remaining countries, doSearch republishes that list filtered by a case-insensitive
 * substring of the country name, and setSelectedCountry replaces the list with the chosen country.
 * Both lists are built lazily, once, from prefetched verification data through CountriesRepo, and
 * every later search reuses them. init and doSearch each set Initial before publishing their
 * result.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CountryPickViewModel(
    prefetchDataHolder: PrefetchDataHolder,
    private val countriesRepo: CountriesRepo,
) : ViewModel() {

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    private val verificationFlow by lazy { prefetchDataHolder.verificationFlow }
    private val initialInputs by lazy { prefetchDataHolder.initialInputs }
    private val supportedCountries by lazy {
        countriesRepo.filterSupported(verificationFlow.supportedCountries)
    }
    private val countryCode by lazy {
        countriesRepo.getCountryFromInput(initialInputs)?.code
    }
    private val allowedRegions by lazy {
        // With no IP validation settings, an empty region list is passed to the repo.
        verificationFlow.ipValidation?.allowedRegions ?: emptyList()
    }
    /**
     * Built on first access by init or doSearch, so the prefetch holder must have its verification
     * flow and inputs by then.
     */
    private val countries: Pair<List<Country>, List<Country>> by lazy {
        countriesRepo.getSuggestedAndRemainingCountriesList(
            supportedCountries,
            countryCode,
            allowedRegions
        )
    }

    fun init() {
        _state.value = State.Initial
        val (suggestedList, remainingList) = countries
        _state.value = State.CountriesReady(convertToSingleList(suggestedList, remainingList))
    }

    // Merges both lists and inserts a title item in front of each non-empty section.
    private fun convertToSingleList(
        suggestions: List<Country>,
        countries: List<Country>
    ): List<ItemWrapper<Country>> {
        return buildList {

            addAll(suggestions.map { ItemWrapper(it) })
            addAll(countries.map { ItemWrapper(it) })

            if (suggestions.isNotEmpty()) {
                // Example with 2 suggestions and 3 others: the suggested title goes to index 0 and
                // shifts the suggestions to 1–2. The "all" title then lands at 3, which is
                // suggestions.size + 1, giving 7 items.
                add(0, ItemWrapper(itemType = "title_type_suggested"))
                if (countries.isNotEmpty()) {
                    add(suggestions.size + 1, ItemWrapper(itemType = "title_type_all"))
                }
            } else if (countries.isNotEmpty()) {
                add(0, ItemWrapper(itemType = "title_type_all"))
            }
        }.toList()
    }

    fun doSearch(input: String) {
        _state.value = State.Initial
        // Each search filters the full cached lists, not the previous search result.
        val (suggestions, countries) = countries
        val resultSuggestions = suggestions.toMutableList()
            .filter { it.name.contains(input, ignoreCase = true) }
        val resultCountries =
            countries.toMutableList().filter { it.name.contains(input, ignoreCase = true) }
        _state.value = State.CountriesReady(convertToSingleList(resultSuggestions, resultCountries))
    }

    fun setSelectedCountry(country: Country) {
        _state.value = State.CountrySelected(country)
    }

    sealed class State {
        object Initial : State()
        class CountrySelected(val country: Country) : State()
        class CountriesReady(val items: List<ItemWrapper<Country>>) : State()
    }

    /**
     * Exposes a read-only view so only this class can change the state.
     */
    val state: StateFlow<State>
        get() = _state
}
