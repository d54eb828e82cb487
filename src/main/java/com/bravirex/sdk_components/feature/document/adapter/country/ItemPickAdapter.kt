/*
 * A wrapper with a null item is a title row: it shows only the section title, chosen by itemType,
 * and takes no taps. An item row shows item.toString() with a divider and passes the item to the
 * callback set through onItemChosen. Rows are compared by wrapper equality, so a changed item
 * counts as a removal plus an insertion.
 */
package com.bravirex.sdk_components.feature.document.adapter.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapItemCountryPickBinding

/**
 * Lists items under their section titles; tapping an item reports it to onItemChosen.
 */
class ItemPickAdapter<T> : ListAdapter<ItemWrapper<T>, ItemPickAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Starts as a no-op, so taps are ignored until a callback is set.
     */
    private var onItemChosen: (T) -> Unit = {}

    fun onItemChosen(body: (T) -> Unit) {
        onItemChosen = body
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MetamapItemCountryPickBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val wrapper = getItem(position)
        val item = wrapper.item
        tvTitle.isVisible = item == null
        tvItem.isVisible = item != null
        divider.isVisible = item != null
        if (item == null) {
            // Any title type other than TITLE_TYPE_SUGGESTED, including TITLE_TYPE_ALL, shows the
            // all-countries label.
            tvTitle.setText(
                if (wrapper.itemType == ItemWrapper.TITLE_TYPE_SUGGESTED) R.string.metamap_label_suggested_countries
                else R.string.metamap_label_all_countries
            )
            // A recycled holder may still hold an item's listener, so title rows clear it.
            root.setOnClickListener(null)
        } else {
            tvItem.text = item.toString()
            root.setOnClickListener { onItemChosen(item) }
        }
    }

    class ViewHolder(val binding: MetamapItemCountryPickBinding) : RecyclerView.ViewHolder(binding.root)

    private class DiffCallback<T> : DiffUtil.ItemCallback<ItemWrapper<T>>() {
        override fun areItemsTheSame(oldItem: ItemWrapper<T>, newItem: ItemWrapper<T>) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ItemWrapper<T>, newItem: ItemWrapper<T>) = oldItem == newItem
    }
}
