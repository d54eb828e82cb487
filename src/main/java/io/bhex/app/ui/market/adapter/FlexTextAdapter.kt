/*
 * Binds plain strings into a list of text items, one string per row.
 */
package io.bhex.app.ui.market.adapter

import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemSearchTextViewBinding
import io.bhex.utils.Strings

class FlexTextAdapter(data: MutableList<String>) : BaseBindingAdapter<String, ItemSearchTextViewBinding>(data) {

    override fun convert(holder: BaseVBViewHolder<ItemSearchTextViewBinding>, item: String) {
        // An empty string skips the assignment, so a recycled row keeps the text it showed before.
        if (Strings.isNotEmpty(item)) {
            holder.bd.tvName.text = item
        }
    }
}
