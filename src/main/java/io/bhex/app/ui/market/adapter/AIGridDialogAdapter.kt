/*
 * Binds grid market symbols into a selection list, showing the base token, the quote token after a
 * slash, and the annual return coloured by its sign.
 */
package io.bhex.app.ui.market.adapter

import androidx.core.content.ContextCompat
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemMarketSearchGridLayoutBinding
import io.bhex.sdk.grid.bean.GridMarketResponse
import io.bhex.utils.Strings

/**
 *  AI市场选择交易对的标题弹窗放的list
 */
class AIGridDialogAdapter(data: List<GridMarketResponse.DataBean.SymbolsBean>) :
    BaseBindingAdapter<GridMarketResponse.DataBean.SymbolsBean, ItemMarketSearchGridLayoutBinding>(data.toMutableList()) {

    override fun convert(holder: BaseVBViewHolder<ItemMarketSearchGridLayoutBinding>, item: GridMarketResponse.DataBean.SymbolsBean) {
        if (!Strings.checkNull(item)) {
            holder.bd.itemCoinpair.text = item.baseTokenId
            holder.bd.itemCoinpairQuote.text = "/"+ item.quoteTokenId

            // Any '-' in the text marks a loss: the value keeps its own sign and takes the sell
            // colour. Other values get a '+' prefix and the buy colour, so 12.5 shows as +12.5.
            if (item.returnAnnua.contains("-")){
                holder.bd.itemRangeRatio.setTextColor(ContextCompat.getColor(context, R.color.chart_sell))
                holder.bd.itemRangeRatio.text = item.returnAnnua

            }else{
                holder.bd.itemRangeRatio.setTextColor(ContextCompat.getColor(context, R.color.chart_buy))
                holder.bd.itemRangeRatio.text = "+" +item.returnAnnua
            }
        }
    }
}
