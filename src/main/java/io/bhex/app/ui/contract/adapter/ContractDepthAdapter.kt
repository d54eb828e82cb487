/*
 * Draws the depth table, where each row pairs a buy level (first) with a sell level (second), and
 * either side may be null. A present side shows its amount, its price rounded with roundFormatDown
 * to priceDecimal, and a progress bar value taken from the level.
 */
package io.bhex.app.ui.contract.adapter

import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemKlineDepthLayoutBinding
import io.bhex.app.utils.BigValueFormatUtil
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.contract.data.ContractDepthEntity

import kotlin.Pair

class ContractDepthAdapter(data: MutableList<Pair<ContractDepthEntity.DepthDTO?, ContractDepthEntity.DepthDTO?>>) :
    BaseBindingAdapter<Pair<ContractDepthEntity.DepthDTO?, ContractDepthEntity.DepthDTO?>, ItemKlineDepthLayoutBinding>(
        data
    ) {

    /**
     * Number of decimal places for prices; callers may change it, and rows bound after the change
     * use the new value.
     */
    var priceDecimal: Int = 2

    override fun convert(
        holder: BaseVBViewHolder<ItemKlineDepthLayoutBinding>,
        item: Pair<ContractDepthEntity.DepthDTO?, ContractDepthEntity.DepthDTO?>
    ) {
        // A missing buy level shows placeholders with the bar at 100, so a recycled holder keeps
        // none of an earlier level's values.
        if (item.first == null) {
            holder.bd.progressBuy.progress = 100
            holder.bd.textBuyAmount.text = "--"
            holder.bd.textBuyPrice.text = "--"
        } else {
            item.first?.let {
                // qty is turned into a string and formatted with 0 decimals.
                holder.bd.textBuyAmount.text = BigValueFormatUtil.format("" + it.qty, 0)
                holder.bd.textBuyPrice.text = NumberUtils.roundFormatDown(it.price, priceDecimal)
                holder.bd.progressBuy.progress = it.progress
            }

        }

        // The sell side gets the same null handling as the buy side.
        if (item.second == null) {
            holder.bd.progressSell.progress = 100
            holder.bd.textSellAmount.text = "--"
            holder.bd.textSellPrice.text = "--"
        } else {
            item.second?.let {
                holder.bd.textSellAmount.text = BigValueFormatUtil.format("" + it.qty, 0)
                holder.bd.textSellPrice.text = NumberUtils.roundFormatDown(it.price, priceDecimal)
                holder.bd.progressSell.progress = it.progress
            }

        }
    }
}
