/*
 * Specializes the searchable list dialog for Country values. newInstance stores the list in the
 * fragment arguments. A tapped name is mapped back to its Country and handed to the parent
 * fragment, but only if the parent implements SearchableItem.
 */
package com.bravirex.sdk_components.featue_common.ui.searchable_dialog

import android.app.Dialog
import android.os.Bundle
import com.bravirex.sdk_components.common.models.clean.Country

class SearchableCountryDialog : SearchableListDialog<Country>() {
    interface SearchableItem {
        fun onSearchableItemClicked(item: Country)
    }

    private lateinit var items: ArrayList<Country>

    override fun getTitles(): List<String> {
        return items.map { it.name }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This must run before super, because the base class calls getTitles while building the
        // dialog.
        items = requireArguments().getParcelableArrayList(ARG_ITEMS)!!
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onItemClicked(title: String) {
        parentFragment.let {
            if (it is SearchableItem) {
                // Matching is by name, so after filtering the correct country is still found; with
                // duplicate names, the first match wins.
                val item = items.first { country -> country.name == title }
                it.onSearchableItemClicked(item)
            }
        }
    }

    override fun getItem(position: Int): Country {
        return items[position]
    }

    companion object {
        private const val ARG_ITEMS = "ARG_ITEMS"
        fun newInstance(items: ArrayList<Country>): SearchableCountryDialog {
            val dialog = SearchableCountryDialog()
            val args = Bundle()
            args.putParcelableArrayList(ARG_ITEMS, items)
            dialog.arguments = args
            return dialog
        }
    }
}
