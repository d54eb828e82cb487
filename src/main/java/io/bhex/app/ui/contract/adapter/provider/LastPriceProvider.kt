/*
 * Binds the last-price row of the order book, under the LastPrice view type. It shows the order
 * marker and the last price and mark price, both rounded down to item.priceDecimal. The last price
 * is colored by comparing it with prePrice.
 */
package io.bhex.app.ui.contract.adapter.provider

import android.view.View
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingProvider
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemContractBookPriceLayoutBinding
import io.bhex.app.ui.contract.adapter.ContractBookOrderAdapter
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.contract.data.HandicapData
import io.bhex.utils.Strings

class LastPriceProvider : BaseBindingProvider<HandicapData, ItemContractBookPriceLayoutBinding>() {
    override val itemViewType: Int get() {
        return ContractBookOrderAdapter.LastPrice
    }

    override fun convert(holder: BaseVBViewHolder<ItemContractBookPriceLayoutBinding>, item: HandicapData) {
        holder.bd.isHasOrder.visibility = if (item.hasOrder) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        holder.bd.textPrice.text = NumberUtils.roundFormatDown(item.price, item.priceDecimal)

        // A zero result takes the theme's dark color, a negative result the sell color and a
        // positive result the buy color. When price equals prePrice the text is therefore neutral
        // rather than keeping the previous row's color.
        val mathCompares = Strings.mathCompares(item.price, item.prePrice)
        when {
            mathCompares == 0 -> holder.bd.textPrice.setTextColor(SkinColorUtil.getDark(context))
            mathCompares < 0 -> holder.bd.textPrice.setTextColor(SkinColorUtil.getColor(context, R.color.chart_sell))
            else -> holder.bd.textPrice.setTextColor(SkinColorUtil.getColor(context, R.color.chart_buy))
        }

        // The mark price uses the same priceDecimal as the last price.
        holder.bd.textMarkPrice.text = NumberUtils.roundFormatDown(item.markPrice, item.priceDecimal)
    }

}
