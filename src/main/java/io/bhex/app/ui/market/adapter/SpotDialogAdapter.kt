/*
 * Binds one row of a coin-pair list through view binding. The row shows the base and quote names,
 * the last price rounded to the pair's precision, a legal-currency value, the change ratio and an
 * optional coloured label. The price colour compares the previous lastTicker close with the
 * current close. Without a ticker, every numeric field shows the placeholder.
 */
package io.bhex.app.ui.market.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemMarketListLayout4Binding
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.KlineUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings

class SpotDialogAdapter(data: List<CoinPairBean>) : BaseBindingAdapter<CoinPairBean, ItemMarketListLayout4Binding>(data) {

    override fun convert(binding: BaseVBViewHolder<ItemMarketListLayout4Binding>, bean: CoinPairBean) {
        val ticker = bean.ticker
        val coinPairBean = bean
        val quoteCoinId = coinPairBean.quoteTokenId
        val tvLeft = coinPairBean.baseTokenName
        val symPrecision = coinPairBean.minPricePrecision
        // pre is the number of decimals derived from the pair's minPricePrecision. It is used for
        // every price shown and compared in this row.
        val pre = NumberUtils.calNumerCount(context, symPrecision)
        binding.bd.itemCoinpair.text = tvLeft
        binding.bd.itemCoinpairQuote.text = "/" + coinPairBean.quoteTokenName
        if (!Strings.checkNull(ticker)) {
            if (!Strings.checkNull(coinPairBean.lastTicker)) {
                // Both closes are rounded to the same pre digits before being compared, so the
                // comparison uses the displayed values. Without a lastTicker the price keeps its
                // current colour.
                binding.bd.itemPrice1.setTextColor(SkinColorUtil.getColorForCompareTo(context, NumberUtils.roundFormatDown(coinPairBean.lastTicker.c, pre), NumberUtils.roundFormatDown(ticker.c, pre)))
            }
            binding.bd.itemPrice1.text = NumberUtils.roundFormatDown(ticker.c, pre)
            // The quote token's id selects the conversion; an empty result falls back to the
            // placeholder.
            val legalAmt = RateDataManager.getInstance().getShowLegalMoneyByToken(quoteCoinId, ticker.c, 4)
            if (Strings.isNotEmpty(legalAmt)) {
                binding.bd.itemPrice2.text = legalAmt.toString()
            } else {
                binding.bd.itemPrice2.text = context.getString(R.string.string_placeholder)
            }
            binding.bd.itemRangeRatio.text = KlineUtils.calRiseFallRatio(ticker.m)
            binding.bd.itemRangeRatio.setTextColor(ContextCompat.getColor(context, if (CommonUtil.isBlackMode()) R.color.dark_night else R.color.white))
            // The change colour is chosen from c against o, and a result of exactly 0 uses the buy
            // colour.
            val buyOrSell = KlineUtils.calRiseFallAmountFloat(ticker.c, ticker.o)
            if (buyOrSell >= 0) {
                binding.bd.itemRangeRatio.setTextColor(ContextCompat.getColor(context, R.color.chart_buy))
            } else if (buyOrSell < 0) {
                binding.bd.itemRangeRatio.setTextColor(ContextCompat.getColor(context, R.color.chart_sell))
            }
        } else {
            binding.bd.itemPrice1.text = context.getString(R.string.string_placeholder)
            binding.bd.itemPrice2.text = context.getString(R.string.string_placeholder)
            binding.bd.itemRangeRatio.text = context.getString(R.string.string_placeholder)
            // With no ticker, the ratio placeholder still takes the buy colour.
            binding.bd.itemRangeRatio.setTextColor(ContextCompat.getColor(context, R.color.chart_buy))
        }


        /*SymbolTag*/
        if (!io.bhex.utils.Strings.checkNull(bean.getLabel()) && !TextUtils.isEmpty(bean.getLabel().labelValue)) {
                // Color.parseColor throws on a colour code it cannot parse, so colorCode must be a
                // valid colour string such as "#RRGGBB".
                val colorInt: Int = Color.parseColor(bean.getLabel().colorCode)
                binding.bd.symbolTag.setText(bean.getLabel().labelValue)
                binding.bd.symbolTag.setTextColor(colorInt)
                val stroke = GradientDrawable()
                // The outline is 1dp wide with 2dp corners. It has no fill, so only the border
                // takes the label colour.
                stroke.setStroke(PixelUtils.dp2px(1f), colorInt)
                stroke.setCornerRadius(PixelUtils.dp2px(2f).toFloat())
                binding.bd.symbolTag.setBackground(stroke)
                binding.bd.symbolTag.setVisibility(View.VISIBLE)
            } else {
            // The background is cleared and the tag hidden so that a reused row does not keep
            // another pair's label.
            binding.bd.symbolTag.setBackground(null)
                binding.bd.symbolTag.setVisibility(View.GONE)
            }
    }

}
