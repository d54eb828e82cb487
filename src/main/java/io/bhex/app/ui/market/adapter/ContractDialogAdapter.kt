/*
 * Binds contract symbols into a selection list. Each row shows the last price, its legal-money
 * value, the volume and the price change ratio, all taken from the item's tradeStatisticsData.
 * Rows without that data show placeholders in every field and stop early. Price decimals, the
 * volume currency and the conversion currency all come from ContractConfigManager lookups by
 * symbol.
 */
package io.bhex.app.ui.market.adapter

import androidx.core.content.ContextCompat
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemMarketListLayout3Binding
import io.bhex.app.utils.BigValueFormatUtil
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.KlineUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings

/**
 *  合约选择交易对调的标题弹窗放的list
 */
class ContractDialogAdapter(data: MutableList<CoinPairBean>) : BaseBindingAdapter<CoinPairBean, ItemMarketListLayout3Binding>(data) {
    override fun convert(holder: BaseVBViewHolder<ItemMarketListLayout3Binding>, item: CoinPairBean) {
        holder.bd.itemCoinpair.text = item.symbolId
        // Placeholders fill all four text fields, so no figures from an earlier item stay on this
        // recycled holder.
        if (Strings.checkNull(item.tradeStatisticsData)) {
            holder.bd.itemRangeRatio.text = context.getString(R.string.string_placeholder)
            holder.bd.itemPrice1.text = context.getString(R.string.string_placeholder)
            holder.bd.itemPrice2.text = context.getString(R.string.string_placeholder)
            holder.bd.itemAmount.text = context.getString(R.string.string_vol) + "  " + context.getString(R.string.string_placeholder)
            return
        }
        // The colour compares the item's previous and new last price, both cut to the shown
        // decimals. The neutral colour shows until a previous value exists.
        holder.bd.itemPrice1.setTextColor(SkinColorUtil.getColorForCompareTo(context, item.lastTradeStatisticsData?.let { NumberUtils.roundFormatDown(it.lastPrice, ContractConfigManager.getInstance().getSymbolPriceDecimal(item.symbolId)) } ?: "", NumberUtils.roundFormatDown(item.tradeStatisticsData.lastPrice, ContractConfigManager.getInstance().getSymbolPriceDecimal(item.symbolId))))
        // roundFormatDown cuts to the symbol's price decimals, the same cut used in the colour
        // comparison above, so the shown price and its colour agree.
        holder.bd.itemPrice1.text = NumberUtils.roundFormatDown(item.tradeStatisticsData.lastPrice, ContractConfigManager.getInstance().getSymbolPriceDecimal(item.symbolId))
        // Volume is formatted with 2 as the precision argument and followed by the symbol's
        // fxCurrency from symbolMap.
        holder.bd.itemAmount.text = context.getString(R.string.string_vol) + "  " + BigValueFormatUtil.format(item.tradeStatisticsData.volume, 2) + ' ' + ContractConfigManager.getInstance().symbolMap[item.tradeStatisticsData.symbol]?.fxCurrency // 交易量
        //====================================
        // 标的物换成相关法币
        var legalEn = ContractConfigManager.getInstance().symbolMap[item.tradeStatisticsData.symbol]?.fxCurrency.toString()
        // fxCurrency is replaced by the risk currency only when both getRiskSim and isRiskT hold
        // for the symbol; otherwise the conversion below uses fxCurrency.
        if (ContractConfigManager.getInstance().getRiskSim(item.symbolId)) {
            if (ContractConfigManager.getInstance().isRiskT(item.symbolId)) {
                legalEn = ContractConfigManager.getInstance().getRiskFxCurrency(item.symbolId)
            }
        }
        // Converts the last price from legalEn into the shown legal money with 4 as the precision
        // argument. An empty result shows the placeholder instead of a bare ≈.
        val usdRateStr = RateDataManager.getInstance().getShowLegalMoneyByToken(legalEn, item.tradeStatisticsData.lastPrice, 4)
        if (Strings.isNotEmpty(usdRateStr)) holder.bd.itemPrice2.text = "≈$usdRateStr"
        else holder.bd.itemPrice2.text = context.getString(R.string.string_placeholder)
        //====================================
        holder.bd.itemRangeRatio.text = KlineUtils.calRiseFallRatio(item.tradeStatisticsData.priceChangeRatio)
        // Sets a neutral colour based on dark mode. The branches below replace it for every
        // priceChange except NaN, which fails both comparisons.
        holder.bd.itemRangeRatio.setTextColor(ContextCompat.getColor(context, if (CommonUtil.isBlackMode()) R.color.dark_night else R.color.white))

        // priceChange must parse as a number, because toFloat throws NumberFormatException
        // otherwise. Zero counts as a rise and takes the buy colour.
        if (item.tradeStatisticsData.priceChange.toFloat() >= 0) {
            holder.bd.itemRangeRatio.setTextColor(ContextCompat.getColor(context, R.color.chart_buy))
        } else if (item.tradeStatisticsData.priceChange.toFloat() < 0) {
            holder.bd.itemRangeRatio.setTextColor(ContextCompat.getColor(context, R.color.chart_sell))
        }
    }

}
