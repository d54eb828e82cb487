/*
 * Binds each historical plan order to one row of item_plan_order_layout inside a load-more list.
 * Side, pair, time, prices, amount and status are formatted through KlineUtils and DateUtils.
 */
package io.bhex.app.ui.trade.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.KlineUtils
import io.bhex.sdk.trade.bean.PlanOrderBean

class HistoryPlanOrdersAdapter(data: MutableList<PlanOrderBean>) :
    BaseLoadMoreQuickAdapter<PlanOrderBean, BaseViewHolder>(R.layout.item_plan_order_layout, data) {
    override fun convert(holder: BaseViewHolder, item: PlanOrderBean) {
        holder.setText(R.id.order_buy_type, KlineUtils.getBuyOrSellTxt(context, item.side))
        holder.setTextColor(R.id.order_buy_type, KlineUtils.getBuyOrSellColor(context, item.side))
        holder.setText(R.id.order_coin_name, "${item.baseTokenName} / ${item.quoteTokenName}")
        // item.time goes through Long.valueOf before formatting, and the pattern puts the clock
        // time (HH:mm:ss) ahead of the date (yyyy/MM/dd).
        holder.setText(R.id.order_time, DateUtils.getSimpleTimeFormat(java.lang.Long.valueOf(item.time), "HH:mm:ss yyyy/MM/dd"))
        holder.setText(R.id.trigger_price, KlineUtils.getPlanOrderTriggerPrice(context, item))
        holder.setText(R.id.order_price, KlineUtils.getPrice(context, item))
        // The title gets a trailing colon so it reads as a label beside the value set on the next
        // line.
        holder.setText(R.id.order_entrust_amount_title, "${KlineUtils.getEntrustTitle(context, item)}:")
        holder.setText(R.id.order_entrust_amount, KlineUtils.getOrderEntrustAndUnit(item))
        holder.setText(R.id.order_status, KlineUtils.getPlanOrderStatusTxt(context, item.status))
        // The revoke button is hidden on every row, so this list offers no cancel action.
        holder.setGone(R.id.revoke_order, true)

    }
}
