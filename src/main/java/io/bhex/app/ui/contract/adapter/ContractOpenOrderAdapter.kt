/*
 * Binds each open contract order row: trigger condition, take-profit/stop-loss pair, side label
 * and color, symbol, prices, filled and total quantity, and creation time. Every price is rounded
 * down to the symbol's price decimals. convert first resets to placeholders and hides the fields
 * an order may not use. It then fills or reveals them only when the order has data, so a recycled
 * holder never shows another order's values.
 */
package io.bhex.app.ui.contract.adapter

import android.view.View

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemContractOpenOrderLayoutBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.contract.data.user.ContractOrder
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.utils.Strings

class ContractOpenOrderAdapter(data: MutableList<ContractOrder>) :
    BaseBindingAdapter<ContractOrder, ItemContractOpenOrderLayoutBinding>(data) {

    init {
        // Taps on the close button, the TP/SL value and the symbol are reported as child clicks.
        addChildClickViewIds(R.id.btnClose, R.id.textTPSLValue, R.id.textSymbol)
    }

    private fun roundDownPriceString(price: String, decimalLength: Int): String {
        return NumberUtils.roundDownString(price, decimalLength)
    }

    override fun convert(
        holder: BaseVBViewHolder<ItemContractOpenOrderLayoutBinding>,
        item: ContractOrder
    ) {
        // Reset first, because the trigger views become visible below only when the order has a
        // non-zero trigger price.
        holder.bd.textTPSLValue.text = "--"
        holder.bd.textTriggerValue.text = "--"

        holder.bd.textTrigger.visibility = View.GONE
        holder.bd.textTriggerValue.visibility = View.GONE

        val precision = ContractConfigManager.getInstance().getSymbolPriceDecimal (item.symbol)
        if (Strings.isNotEmpty(item.triggerPrice)) {
            // The trigger type picks the label for the price being watched; any type other than
            // MARK or INDEX falls back to the last-price label.
            val priceType: String = if (item.triggerType == ContractUtil.MARK) {
                context.getString(R.string.string_contract_market_price)
            } else if (item.triggerType == ContractUtil.INDEX) {
                context.getString(R.string.string_index_price)
            } else {
                context.getString(R.string.string_last_price)
            }

            // A trigger price that is present but zero leaves the trigger views hidden.
            if (Strings.doubleIsNotZero(item.triggerPrice)) {
                holder.bd.textTrigger.visibility = View.VISIBLE
                holder.bd.textTriggerValue.visibility = View.VISIBLE
                holder.bd.textTriggerValue.text =
                    if (item.chaseUp == true) { //高于≥ 低于≤
                        priceType + "≥" + roundDownPriceString(item.triggerPrice, precision)
                    } else {
                        priceType + "≤" + roundDownPriceString(item.triggerPrice, precision)
                    }
            }
        }

        // A zero or unset take-profit shows as --. For example, an order with only a take-profit
        // of 100.5 reads 100.5/--, and an order with neither reads --/--.
        var tp: String = if (Strings.doubleIsNotZero(item.stopWinPrice)) {
            roundDownPriceString(item.stopWinPrice, precision)
        } else {
            "--"
        }
        var sl: String = "--"
        // trailing stop takes precedence over a fixed stop-loss price
        if (Strings.doubleIsNotZero(item.trailingStop)) {
            sl = context.getString(R.string.string_trail) + " " + roundDownPriceString(item.trailingStop, precision)
        } else if (Strings.doubleIsNotZero(item.stopLossPrice)) {
            sl = roundDownPriceString(item.stopLossPrice, precision)
        }
        holder.bd.textTPSLValue.text = "$tp/$sl"
        if (Strings.equalsIgnoreCase(item.side, "buy")) {
            holder.bd.textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_buy))
            holder.bd.textSide.setBackgroundColor(SkinColorUtil.getColor(context, R.color.green10))
        } else {
            holder.bd.textSide.setTextColor(SkinColorUtil.getColor(context, R.color.chart_sell))
            holder.bd.textSide.setBackgroundColor(SkinColorUtil.getColor(context, R.color.red10))
        }
        // The TP/SL views are shown only for orders that open a position.
        if (item.openPosition) {
            holder.bd.textTPSL.visibility = View.VISIBLE
            holder.bd.textTPSLValue.visibility = View.VISIBLE
        } else {
            holder.bd.textTPSL.visibility = View.GONE
            holder.bd.textTPSLValue.visibility = View.GONE
        }
        // Opening orders read open long for buy and open short for sell. Closing orders invert
        // this, because a buy closes a short and a sell closes a long.
        val side: String = if (item.openPosition) {
            if (Strings.equalsIgnoreCase(item.side, "buy")) {
                context.getString(R.string.string_futures_open_long)
            } else {
                context.getString(R.string.string_futures_open_short)
            }
        } else if (Strings.equalsIgnoreCase(item.side, "buy")) { // 直接使用方向判断
            context.getString(R.string.string_futures_close_short)
        } else {
            context.getString(R.string.string_futures_close_long)
        }
        holder.bd.textSymbol.text = item.symbol
        // The side text puts the order's price type, derived from trigger price and order type,
        // before the side label.
        holder.bd.textSide.text = "${ContractUtil.priceType(context, item.triggerPrice, item.type)}/$side"
        holder.bd.textAvgValue.text = "${roundDownPriceString(item.avgPx, precision)}/"
        holder.bd.textPriceValue.text = roundDownPriceString(item.price, precision)
        // Filled and total quantities are parsed as integers, falling back to 0 when they do not
        // parse.
        holder.bd.textFilledValue.text = "${Strings.str2Int(item.cumQty, 0)}/"
        holder.bd.textTotalValue.text = "${Strings.str2Int(item.qty, 0)}"
        // Creation time is formatted as day/month/year with 24-hour hours, minutes and seconds.
        holder.bd.textTimeValue.text = DateUtils.getSimpleTimeFormat(item.createdTimestamp, "dd/MM/yyyy HH:mm:ss")
    }
}
