/*
 * Binds recent contract trades to list rows, showing the time as HH:mm:ss, the price and the
 * quantity. The price text is coloured by the trade's buy or sell direction.
 */
package io.bhex.app.ui.contract.adapter

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemKlineTrdesLayoutBinding
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.contract.data.ContractDepthEntity

class ContractTradesAdapter (data:MutableList<ContractDepthEntity.TradesDTO>): BaseBindingAdapter<ContractDepthEntity.TradesDTO, ItemKlineTrdesLayoutBinding>(data){

    override fun convert(holder: BaseVBViewHolder<ItemKlineTrdesLayoutBinding>, item: ContractDepthEntity.TradesDTO) {
        // The price and quantity strings are shown exactly as received, with no reformatting.
        holder.bd.textTime.text =  DateUtils.getSimpleTimeFormat(item.tms,"HH:mm:ss")
        holder.bd.textPrice.text = item.price
        // Only an explicit false in buyActive picks the sell colour; any other value gets the buy
        // colour.
        holder.bd.textPrice.setTextColor(SkinColorUtil.getColor(context, if(item.buyActive == false) R.color.chart_sell else R.color.chart_buy))
        holder.bd.textAmount.text = item.qty
    }

}
