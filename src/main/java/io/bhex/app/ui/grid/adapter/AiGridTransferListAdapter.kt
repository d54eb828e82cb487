/*
 * Binds each transfer record in a load-more list, showing an event label chosen by type, the
 * transfer and update times, the trading pair, and an amount coloured by its sign. The colour is
 * set on every bind, so recycled rows never keep the previous record's colour.
 */
package io.bhex.app.ui.grid.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.grid.bean.AiGridTransferListResponse

class AiGridTransferListAdapter : BaseLoadMoreQuickAdapter<AiGridTransferListResponse.DataBean, BaseViewHolder>(R.layout.item_asset_grid_list) {

    override fun convert(baseViewHolder: BaseViewHolder, itemModel: AiGridTransferListResponse.DataBean) {
        // Type 1 is a bot creation and type 2 a cancellation. Any other value, including
        // unexpected ones, is labelled as grid profit.
        if (itemModel.type == 1L) {
            baseViewHolder.setText(R.id.textTransferType, context.getString(R.string.string_bot_created))
        } else if (itemModel.type == 2L) {
            baseViewHolder.setText(R.id.textTransferType, context.getString(R.string.string_bot_cancelled))
        } else {
            baseViewHolder.setText(R.id.textTransferType, context.getString(R.string.string_toal_grid_profit))
        }
        baseViewHolder.setText(R.id.textTransferTime, DateUtils.getSimpleTimeFormat(itemModel.transTime, "HH:mm:ss yyyy/MM/dd"))
        baseViewHolder.setText(R.id.textUpdateTime, DateUtils.getSimpleTimeFormat(itemModel.updateTime, "HH:mm:ss yyyy/MM/dd"))
        baseViewHolder.setText(R.id.textSymbol, itemModel.pair)
        // A negative amount such as "-5.00" is shown in red. Anything without a minus sign,
        // including "0", is shown in green.
        if (itemModel.transQty.contains("-")) {
            baseViewHolder.setTextColor(R.id.textAmount, SkinColorUtil.getColor(context, R.color.red))
        } else {
            baseViewHolder.setTextColor(R.id.textAmount, SkinColorUtil.getColor(context, R.color.green))
        }
        baseViewHolder.setText(R.id.textAmount, itemModel.transQty)
    }
}
