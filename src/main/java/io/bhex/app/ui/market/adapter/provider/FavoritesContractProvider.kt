/*
 * Binds a contract row in the favorites-editing list from the item's trade statistics. The row
 * shows the symbol id as the name, the selection state on the checkbox, and the last price with
 * its change ratio. When the statistics are absent, both values become placeholders.
 * FavoritesMultiAdapter uses this provider for rows of view type ITEM_TYPE_CONTRACT and calls
 * convert to fill each bound row.
 */
package io.bhex.app.ui.market.adapter.provider

import android.view.View

import androidx.core.content.ContextCompat

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingProvider
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemMarketNotFavoritesLayoutBinding
import io.bhex.app.ui.market.adapter.FavoritesMultiAdapter
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.KlineUtils
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings

class FavoritesContractProvider : BaseBindingProvider<CoinPairBean, ItemMarketNotFavoritesLayoutBinding>() {
    override val itemViewType: Int get() {
        return FavoritesMultiAdapter.ITEM_TYPE_CONTRACT
    }

    override fun convert(binding: BaseVBViewHolder<ItemMarketNotFavoritesLayoutBinding>, item: CoinPairBean) {
        binding.bd.tvName.text = item.symbolId
        // Contract rows show no quote suffix, so the unit view is hidden.
        binding.bd.tvUite.visibility = View.GONE
        binding.bd.checkBoxItem.setIsCheck(item.isSelect)
        if (Strings.checkNull(item.tradeStatisticsData)) {
            binding.bd.tvPrice.text = context.getString(R.string.string_placeholder)
            binding.bd.tvIncrease.text = context.getString(R.string.string_placeholder)
        } else {
            binding.bd.tvPrice.text = item.tradeStatisticsData.lastPrice
            binding.bd.tvIncrease.text = KlineUtils.calRiseFallRatio(item.tradeStatisticsData.priceChangeRatio)
            // This sets a neutral text color by display mode first. The sign check below replaces
            // it for any parsed priceChange except NaN, which fails both comparisons and keeps the
            // neutral color.
            binding.bd.tvIncrease.setTextColor(ContextCompat.getColor(context, if (CommonUtil.isBlackMode()) R.color.dark_night else R.color.white))
            // A priceChange of "0" parses to 0f and counts as a rise, so an unchanged contract
            // shows chart_buy.
            if (item.tradeStatisticsData.priceChange.toFloat() >= 0) {
                binding.bd.tvIncrease.setTextColor(ContextCompat.getColor(context, R.color.chart_buy))
            } else if (item.tradeStatisticsData.priceChange.toFloat() < 0) {
                binding.bd.tvIncrease.setTextColor(ContextCompat.getColor(context, R.color.chart_sell))
            }
        }
    }
}
