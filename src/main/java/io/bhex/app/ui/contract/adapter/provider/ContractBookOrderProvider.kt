/*
 * Binds one order-book price level row on the contract screen, under the Handicap view type of
 * ContractBookOrderAdapter. The row shows an order marker, the price rounded down to the item's
 * own decimals, a formatted amount and a depth bar. A side of -1 gives the row red sell styling,
 * and every other side value gives it green buy styling.
 */
package io.bhex.app.ui.contract.adapter.provider

import android.view.View
import androidx.core.content.ContextCompat
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingProvider
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemContractBookLayoutBinding
import io.bhex.app.ui.contract.adapter.ContractBookOrderAdapter
import io.bhex.app.utils.BigValueFormatUtil
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.contract.data.HandicapData

/**
 * @Description:  盘口
 */
class ContractBookOrderProvider : BaseBindingProvider<HandicapData, ItemContractBookLayoutBinding>() {

    override val itemViewType: Int get() {
        return ContractBookOrderAdapter.Handicap
    }

    override fun convert(holder: BaseVBViewHolder<ItemContractBookLayoutBinding>, item: HandicapData) {
        // INVISIBLE rather than GONE keeps the marker's space, so prices stay aligned whether or
        // not the level has an order.
        holder.bd.isHasOrder.visibility = if (item.hasOrder) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        holder.bd.textPrice.text = NumberUtils.roundFormatDown(item.price, item.priceDecimal)
        holder.bd.textAmount.text = BigValueFormatUtil.formatInt(item.amount)

        // -1 表示卖盘
        if (item.side == -1) {
            // Both branches set the background, the price color and the progress drawable.
            // Recycled rows would otherwise keep the other side's styling when a level moves
            // between sides.
            holder.bd.itemView.background = ContextCompat.getDrawable(context, R.drawable.book_item_press_red_style)
            holder.bd.textPrice.setTextColor(SkinColorUtil.getColor(context, R.color.chart_sell))
            holder.bd.progress.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_contract_sell_style)
        } else {
            holder.bd.itemView.background = ContextCompat.getDrawable(context, R.drawable.book_item_press_green_style)
            holder.bd.textPrice.setTextColor(SkinColorUtil.getColor(context, R.color.chart_buy))
            holder.bd.progress.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_contract_buy_style)
        }
        // The value is passed through unchanged, so any scaling to the bar's range has to be done
        // when the item is built.
        holder.bd.progress.progress = item.progress

    }


}
