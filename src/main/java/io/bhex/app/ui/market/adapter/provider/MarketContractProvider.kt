/*
 * Binds a perpetual-contract row in the market list from the item's trade statistics. The row
 * shows the symbol id, the last price cut to the symbol's configured price decimals, the volume
 * with the symbol's fx currency, and the change ratio on a green or red badge. It also adds a
 * legal-money estimate of the last price. ContractConfigManager supplies the decimals, currency
 * and risk flags, and RateDataManager converts the price. With no statistics, every field is a
 * placeholder, the badge is green and the price color is chart_buy. The provider serves view type
 * COIN_TYPE_PERPETUAL_CONTRACT.
 */
package io.bhex.app.ui.market.adapter.provider

import androidx.core.content.ContextCompat

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingProvider
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemMarketListLayoutBinding
import io.bhex.app.utils.BigValueFormatUtil
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.KlineUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.enums.COIN_TYPE
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings

class MarketContractProvider : BaseBindingProvider<CoinPairBean, ItemMarketListLayoutBinding>() {
    override val itemViewType: Int get() {
        return COIN_TYPE.COIN_TYPE_PERPETUAL_CONTRACT.coinType
    }

    override fun convert(binding: BaseVBViewHolder<ItemMarketListLayoutBinding>, bean: CoinPairBean) {
        binding.bd.itemCoinpair.text = bean.symbolId
        if (Strings.checkNull(bean.tradeStatisticsData)) {
            binding.bd.itemRangeRatio.text = context.getString(R.string.string_placeholder)
            binding.bd.itemRangeRatio.setBackgroundResource(R.drawable.bg_corner_green)
            // The price color is reset here as well, so a reused view does not keep an earlier
            // comparison color.
            binding.bd.itemPrice1.setTextColor(ContextCompat.getColor(context, R.color.chart_buy))
            binding.bd.itemPrice1.text = context.getString(R.string.string_placeholder)
            binding.bd.itemPrice2.setText(context.getString(R.string.string_placeholder))
            binding.bd.itemAmount.text = context.getString(R.string.string_vol) + "  " + context.getString(R.string.string_placeholder)
        } else {
            // Compares this item's previous and new last price, both cut to the shown decimals. The
            // neutral color shows until a previous value exists.
            binding.bd.itemPrice1.setTextColor(SkinColorUtil.getColorForCompareTo(context,
                bean.lastTradeStatisticsData?.let { NumberUtils.roundFormatDown(it.lastPrice, ContractConfigManager.getInstance().getSymbolPriceDecimal(bean.symbolId)) } ?: "",
                NumberUtils.roundFormatDown(bean.tradeStatisticsData.lastPrice, ContractConfigManager.getInstance().getSymbolPriceDecimal(bean.symbolId))))
            // Uses the same decimal count as the comparison above, so the shown text matches the
            // compared value.
            binding.bd.itemPrice1.text = NumberUtils.roundFormatDown(
                bean.tradeStatisticsData.lastPrice,
                ContractConfigManager.getInstance().getSymbolPriceDecimal(bean.symbolId))
            // The volume is formatted by BigValueFormatUtil with 2 as its digit argument. The
            // currency suffix is looked up in symbolMap by tradeStatisticsData.symbol, not by
            // symbolId.
            binding.bd.itemAmount.text = context.getString(R.string.string_vol) + "  " + BigValueFormatUtil.format(bean
                .tradeStatisticsData.volume,
                2) + " " + ContractConfigManager.getInstance().symbolMap.get(bean.tradeStatisticsData.symbol)?.fxCurrency
            binding.bd.itemRangeRatio.text = KlineUtils.calRiseFallRatio(bean.tradeStatisticsData.priceChangeRatio)
            binding.bd.itemRangeRatio.setTextColor(ContextCompat.getColor(context, if (CommonUtil.isBlackMode()) R.color.dark_night else R.color.white))

            // Currency used for the legal-money conversion of the last price
            val refSymbol = if (ContractConfigManager.getInstance().getRiskSim(bean.symbolId)) {

                // When getRiskSim is true, isRiskT chooses between the risk fx currency and the
                // symbol's fxCurrency; in every other case fxCurrency is used.
                // java.lang.String.valueOf turns a null fxCurrency into the text "null" instead of
                // throwing.
                if (ContractConfigManager.getInstance()
                        .isRiskT(bean.symbolId)
                ) ContractConfigManager.getInstance()
                    .getRiskFxCurrency(bean.symbolId) else java.lang.String.valueOf(
                    ContractConfigManager.getInstance().symbolMap
                        .get(bean.tradeStatisticsData.symbol)?.fxCurrency
                )
            } else {
                java.lang.String.valueOf(
                    ContractConfigManager.getInstance().symbolMap
                        .get(bean.tradeStatisticsData.symbol)?.fxCurrency
                )
            }

            // Converts the last price into legal money in the chosen currency, with 4 as the
            // precision argument. An empty result shows the placeholder.
            val currencyValue = RateDataManager.getInstance()
                .getShowLegalMoneyByToken(refSymbol, bean.tradeStatisticsData.lastPrice, 4)

            if (Strings.isNotEmpty(currencyValue)) {
                binding.bd.itemPrice2.text = "≈" + currencyValue
            } else {
                binding.bd.itemPrice2.text = context.getString(R.string.string_placeholder)
            }

            // priceChange is parsed as a Float: 0 or above gives the green badge, and only values
            // below 0 give red. A NaN value matches neither branch and leaves the background
            // unchanged.
            if (bean.tradeStatisticsData.priceChange.toFloat() >= 0) {
                binding.bd.itemRangeRatio.background = ContextCompat.getDrawable(context, R.drawable.bg_corner_green)
            } else if (bean.tradeStatisticsData.priceChange.toFloat() < 0) {
                binding.bd.itemRangeRatio.background = ContextCompat.getDrawable(context, R.drawable.bg_corner_red)
            }
            // Rows whose isSearchShowBackColor is -1 get the neutral display-mode text color on
            // the ratio, while the badge background chosen above stays as it is.
            if (bean.isSearchShowBackColor == -1) {
                binding.bd.itemRangeRatio.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (CommonUtil.isBlackMode()) R.color.dark_night else R.color.white
                    )
                )

            }
        }
    }
}
