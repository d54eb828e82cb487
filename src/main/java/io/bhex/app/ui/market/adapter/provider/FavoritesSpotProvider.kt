/*
 * Binds a spot pair row in the favorites-editing list from the pair's ticker. The row shows the
 * base token name with "/quote" beside it, the checkbox selection, and the close price and change
 * ratio. The price text comes from roundFormatDown with a decimal count derived from the pair's
 * minimum price precision. When there is no ticker, both values are set to empty strings and the
 * ratio color goes back to neutral. FavoritesMultiAdapter uses this provider for rows of view type
 * ITEM_TYPE_SPOT.
 */
package io.bhex.app.ui.market.adapter.provider

import androidx.core.content.ContextCompat

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingProvider
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemMarketNotFavoritesLayoutBinding
import io.bhex.app.ui.market.adapter.FavoritesMultiAdapter
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.KlineUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings

class FavoritesSpotProvider : BaseBindingProvider<CoinPairBean, ItemMarketNotFavoritesLayoutBinding>() {

    override val itemViewType: Int get() {
        return FavoritesMultiAdapter.ITEM_TYPE_SPOT
    }

    override fun convert(binding: BaseVBViewHolder<ItemMarketNotFavoritesLayoutBinding>, item: CoinPairBean) {
        binding.bd.tvName.text = item.baseTokenName
        binding.bd.tvUite.text = "/${item.quoteTokenName}"
        binding.bd.checkBoxItem.setIsCheck(item.isSelect)
        // The decimal count comes from minPricePrecision through calNumerCount and is used only to
        // format the close price.
        val numberCount = NumberUtils.calNumerCount(context, item.minPricePrecision)

        val ticker = item.ticker

        if (!Strings.checkNull(ticker)) {
            binding.bd.tvPrice.text = NumberUtils.roundFormatDown(ticker.c, numberCount)
            // The ratio text comes from the ticker's m field, while the color below comes from
            // close against open.
            binding.bd.tvIncrease.text = KlineUtils.calRiseFallRatio(ticker.getM())
            binding.bd.tvIncrease.setTextColor(ContextCompat.getColor(context, if (CommonUtil.isBlackMode()) R.color.dark_night else R.color.white))
            // This is the change amount of close c against open o. Only its sign picks the color,
            // so an amount of 0 shows chart_buy.
            val calRiseFallAmountFloat = KlineUtils.calRiseFallAmountFloat(ticker.c, ticker.o)
            if (calRiseFallAmountFloat >= 0) {
                binding.bd.tvIncrease.setTextColor(ContextCompat.getColor(context, R.color.chart_buy))
            } else if (calRiseFallAmountFloat < 0) {
                binding.bd.tvIncrease.setTextColor(ContextCompat.getColor(context, R.color.chart_sell))
            }
        } else {
            // The no-ticker case uses empty strings here instead of the placeholder used by the
            // contract variant.
            binding.bd.tvPrice.text = ""
            binding.bd.tvIncrease.text = ""
            binding.bd.tvIncrease.setTextColor(ContextCompat.getColor(context, if (CommonUtil.isBlackMode()) R.color.dark_night else R.color.white))
        }
    }

}
