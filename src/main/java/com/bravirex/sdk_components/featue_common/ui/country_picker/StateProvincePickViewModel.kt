/*
 * Caches one country's region names and publishes full or filtered lists of them as states on a
 * StateFlow. init fills the cache that doSearch filters, so a search before init yields an empty
 * list. setSelectedItem replaces any list state with ItemSelected.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StateProvincePickViewModel : ViewModel() {

    sealed class State {
        object Initial : State()

        class ItemSelected(val item: String) : State()

        class ItemsReady(
            val items: List<ItemWrapper<String>>
        ) : State()
    }

    companion object {
        const val US = "US"
        const val CA = "CA"
    }

    private val items = arrayListOf<String>()

    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> get() = _state

    fun doSearch(input: String) {
        _state.value = State.Initial

        items.toMutableList().filter {
            // Case-insensitive substring match: for example, input "ne" keeps any title containing
            // "ne", "Ne" or "NE".
            it.contains(input, true)
        }.map {
            ItemWrapper(it)
        }.let {
            _state.value = State.ItemsReady(it)
        }
    }

    fun init(country: Country?) {
        _state.value = State.Initial

        // US maps to the State enum and CA to Province; any other or null country yields an empty
        // list.
        val items = when (country?.code) {
            US -> {
                com.bravirex.sdk_components.feature_data.document.domain.model.State.values().map { it.title }
            }
            CA -> {
                Province.values().map { it.title }
            }
            else -> {
                emptyList()
            }
        }

        // The cache is replaced rather than appended, so repeated init calls never duplicate
        // entries.
        this.items.clear()
        this.items.addAll(items)

        items.map {
            ItemWrapper(it)
        }.let {
            _state.value = State.ItemsReady(it)
        }
    }

    fun setSelectedItem(item: String) {
        _state.value = State.ItemSelected(item)
    }
}
