/*
 * Binds a spot (BB) pair row in the market list and opens that pair's K-line screen when the row
 * is tapped. convert fills in the name and quote suffix, the 24h quote volume, and the close price
 * colored against the previous ticker. It also adds a legal-money estimate and the change ratio on
 * a green or red badge. With no ticker, every value becomes a placeholder on a green badge. An
 * optional label is drawn as a colored outlined tag and hidden otherwise. The provider serves view
 * type COIN_TYPE_BB.
 */
package io.bhex.app.ui.market.adapter.provider

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingProvider
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemMarketListLayoutBinding
import io.bhex.app.utils.BigValueFormatUtil
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.KlineUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.enums.COIN_TYPE
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings

class MarketBBProvider : BaseBindingProvider<CoinPairBean, ItemMarketListLayoutBinding>() {
    override val itemViewType: Int get() {
        return COIN_TYPE.COIN_TYPE_BB.coinType
    }

    /**
     * Runs the base click handling first, then navigates to the K-line screen for the tapped pair.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: CoinPairBean, position: Int) {
        data!!
        super.onClick(helper, view, data, position)
        IntentUtils.goKline(context, data)
    }

    override fun convert(holder: BaseVBViewHolder<ItemMarketListLayoutBinding>, item: CoinPairBean) {
        val ticker = item.ticker
        // This holds the quote token id, and it is the token passed to the legal-money lookup
        // below.
        val coinPairId = item.quoteTokenId
        val coinPairName = item.baseTokenName
        val calNumerCount = NumberUtils.calNumerCount(context, item.minPricePrecision)
        holder.bd.itemCoinpair.text = coinPairName
        holder.bd.itemCoinpairQuote.text = "/${item.quoteTokenName}"
        if (!Strings.checkNull(ticker)) {
            // The volume text is the ticker's qv formatted by BigValueFormatUtil with 2 as its
            // digit argument, followed by the quote token name.
            holder.bd.itemAmount.text = context.getString(R.string.string_vol) + "  " + BigValueFormatUtil.format(ticker.qv, 2) + " " + item.quoteTokenName
            if (!Strings.checkNull(item.lastTicker)) {
                // Runs only when a previous ticker exists. Both closes are formatted with the same
                // decimal count before SkinColorUtil compares them, so the color reflects the
                // digits actually shown.
                holder.bd.itemPrice1.setTextColor(SkinColorUtil.getColorForCompareTo(context,
                    NumberUtils.roundFormatDown(item.lastTicker.c, calNumerCount),
                    NumberUtils.roundFormatDown(ticker.c, calNumerCount)))
            }
            holder.bd.itemPrice1.text = NumberUtils.roundFormatDown(ticker.c, calNumerCount)
            // Converts the close price through RateDataManager keyed by the quote token id, with 4
            // as the precision argument. An empty result falls back to the placeholder.
            val currencyValue = RateDataManager.getInstance().getShowLegalMoneyByToken(coinPairId, ticker.c, 4)
            if (Strings.isNotEmpty(currencyValue)) {
                holder.bd.itemPrice2.text = "≈" + currencyValue
            } else {
                holder.bd.itemPrice2.text = context.getString(R.string.string_placeholder)
            }
            holder.bd.itemRangeRatio.text = KlineUtils.calRiseFallRatio(ticker.getM())
            holder.bd.itemRangeRatio.setTextColor(ContextCompat.getColor(context, if (CommonUtil.isBlackMode()) R.color.dark_night else R.color.white))
            // The sign of close minus open picks the badge: 0 or above is green and below 0 is
            // red. The text color set just above is the neutral one for the current display mode.
            val calRiseFallAmountFloat = KlineUtils.calRiseFallAmountFloat(ticker.c, ticker.o)
            if (calRiseFallAmountFloat >= 0) {
                //涨
                holder.bd.itemRangeRatio.background = ContextCompat.getDrawable(context, R.drawable.bg_corner_green)
            } else if (calRiseFallAmountFloat < 0) {
                //跌
                holder.bd.itemRangeRatio.background = ContextCompat.getDrawable(context, R.drawable.bg_corner_red)
            }
        } else {
            holder.bd.itemAmount.text = context.getString(R.string.string_vol) + "  " + context.getString(R.string.string_placeholder)
            holder.bd.itemPrice1.text = context.getString(R.string.string_placeholder)
            holder.bd.itemPrice2.text = context.getString(R.string.string_placeholder)
            holder.bd.itemRangeRatio.text = context.getString(R.string.string_placeholder)
            // Placeholder rows still reset the badge to green, so a reused view does not keep a
            // red background.
            holder.bd.itemRangeRatio.setBackgroundResource(R.drawable.bg_corner_green)
        }
        // The tag is shown only when the label exists and its text is non-empty. In both other
        // cases the background is cleared and the tag is hidden.
        if (!Strings.checkNull(item.label)) {
            if (!TextUtils.isEmpty(item.label.labelValue)) {
                // colorCode goes through Color.parseColor, so it must be in a form that method
                // accepts, such as #RRGGBB. The same color tints both the tag text and its
                // outline.
                val color = Color.parseColor(item.label.colorCode)

                holder.bd.symbolTag.text = item.label.labelValue
                holder.bd.symbolTag.setTextColor(color)
                // A new drawable is built on every bind, with a 1dp stroke and a 2dp corner radius
                // converted to pixels.
                val drawable = GradientDrawable()
                drawable.setStroke(PixelUtils.dp2px(1f), color)
                drawable.cornerRadius = PixelUtils.dp2px(2f).toFloat()
                holder.bd.symbolTag.background = drawable
                holder.bd.symbolTag.visibility = View.VISIBLE
            } else {
                holder.bd.symbolTag.background = null
                holder.bd.symbolTag.visibility = View.GONE
            }
        } else {
            holder.bd.symbolTag.background = null
            holder.bd.symbolTag.visibility = View.GONE
        }
    }
}
