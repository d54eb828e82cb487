/*
 * Shows a searchable dialog of plain strings. newInstance stores the list in the arguments Bundle,
 * onCreateDialog reads it back, and getItem and getTitles serve it from there. A tapped title goes
 * to the parent fragment when that fragment implements SearchableItem.
 */
package com.bravirex.sdk_components.featue_common.ui.searchable_dialog

import android.app.Dialog
import android.os.Bundle

class SearchableStringDialog : SearchableListDialog<String>() {

    companion object {
        private const val ARG_ITEMS = "ARG_ITEMS"

        fun newInstance(items: ArrayList<String>) =
            SearchableStringDialog().apply {
                arguments = Bundle().apply { putStringArrayList(ARG_ITEMS, items) }
            }
    }

    private lateinit var items: ArrayList<String>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The list is assigned before delegating to super, so the lateinit field is set for
        // getItem and getTitles afterwards; the !! throws if the arguments lack the list.
        items = requireArguments().getStringArrayList(ARG_ITEMS)!!
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onItemClicked(title: String) {
        (parentFragment as? SearchableItem)?.onSearchableItemClicked(title)
    }

    override fun getItem(position: Int): String =
        items[position]

    override fun getTitles(): ArrayList<String> =
        items

    interface SearchableItem {
        fun onSearchableItemClicked(item: String)
    }
}
