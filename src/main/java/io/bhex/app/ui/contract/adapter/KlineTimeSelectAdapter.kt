/*
 * Lists the keys of the given map as selectable time options and checks the one equal to
 * selectTime.
 */
package io.bhex.app.ui.contract.adapter

import com.blankj.utilcode.util.StringUtils

import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemKlineTimeSelectLayoutBinding

/**
 * Only the map's keys become rows, in the map's iteration order; the values are not used here.
 */
class KlineTimeSelectAdapter(dataPar:MutableMap<String, String>, var selectTime:String): BaseBindingAdapter<String,ItemKlineTimeSelectLayoutBinding>(dataPar.keys.toMutableList()) {
    override fun convert(holder: BaseVBViewHolder<ItemKlineTimeSelectLayoutBinding>, item: String) {
        holder.bd.text.text = item
        // selectTime is read only while binding, so changing it needs a rebind before the check
        // marks update.
        holder.bd.text.isChecked = StringUtils.equals(item,selectTime)
    }
}
