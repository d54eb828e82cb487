/*
 * Binds each contract info entry as a name and value pair of text views.
 */
package io.bhex.app.ui.contract.adapter

import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemKlineInfoLayoutBinding
import io.bhex.sdk.contract.data.ContractInfoData

class ContractInfoAdapter(data: MutableList<ContractInfoData>) :
    BaseBindingAdapter<ContractInfoData, ItemKlineInfoLayoutBinding>(data) {

    /**
     * Both texts are copied as they are, with no formatting.
     */
    override fun convert(holder: BaseVBViewHolder<ItemKlineInfoLayoutBinding>, item: ContractInfoData) {
        holder.bd.textName.text = item.name
        holder.bd.textValue.text = item.value
    }

}
