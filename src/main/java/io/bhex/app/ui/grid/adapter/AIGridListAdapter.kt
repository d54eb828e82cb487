/*
 * Binds one grid market row to its item's fields. The row shows the base and quote tokens, the
 * 7-day low and high prices in sell and buy colours, the traded volume, and a badge for the
 * annualized return. The badge's colour and sign depend on whether the return text contains a
 * minus sign.
 */
package io.bhex.app.ui.grid.adapter

import androidx.core.content.ContextCompat
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemMarketGridListLayoutBinding
import io.bhex.app.utils.BigValueFormatUtil
import io.bhex.sdk.grid.bean.GridMarketResponse
import io.bhex.utils.Strings

class AIGridListAdapter(data: List<GridMarketResponse.DataBean.SymbolsBean>) : BaseBindingAdapter<GridMarketResponse.DataBean.SymbolsBean, ItemMarketGridListLayoutBinding>(data.toMutableList()) {

    override fun convert(holder: BaseVBViewHolder<ItemMarketGridListLayoutBinding>, item: GridMarketResponse.DataBean.SymbolsBean) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (Strings.checkNull(item)) return
        holder.bd.run {
            itemCoinpair.text=item.baseTokenId
            itemPrice2.setText(item.lp7d)
            itemPrice2.setTextColor(ContextCompat.getColor(context,R.color.chart_spot_sell))
            if(Strings.checkNull(item.tickerBean)){
                // Without ticker data, the volume label is followed by a placeholder instead of a
                // number.
                itemAmount.setText(context.getString(R.string.string_vol)+context.getString(R.string.string_placeholder))
            }else{
                // Volume is formatted to 2 decimals and suffixed with the quote token, for example
                // "Vol 1234.57 USDT".
                itemAmount.setText(context.getString(R.string.string_vol)+" "+BigValueFormatUtil.format(item.tickerBean.qv,2)+" "+item.quoteTokenId)
            }

            itemCoinpairQuote.text= "/" +item.quoteTokenId

            itemPrice1.setText(item.hp7d)
            itemPrice1.setTextColor(ContextCompat.getColor(context,R.color.chart_buy))
            val returnAnnua=item.returnAnnua
            // The sign is detected from the text. "-3.2%" is shown as is on red, while "12.5%"
            // becomes "+12.5%" on green.
            if (returnAnnua.contains("-")){
                itemRangeRatio.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_corner_red))
                itemRangeRatio.setText(item.returnAnnua)
            }else{
                itemRangeRatio.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_corner_green))
                itemRangeRatio.setText("+" + item.returnAnnua)
            }
        }
    }
}
