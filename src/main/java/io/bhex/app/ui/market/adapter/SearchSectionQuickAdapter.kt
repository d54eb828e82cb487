/*
 * Renders search results as a sectioned list. Title rows use the header layout given to the base
 * class, and body rows use one of four layouts registered under item types 1 to 4. convert checks
 * each body item's runtime class and sends it to the fill method for spot, contract, earn or AI
 * grid data, while convertHeader treats the item as a SearchTitleBean. The favourite icon and the
 * placeholder colours follow CommonUtil.isBlackMode(). Spot prices are rounded with a precision
 * looked up in AppConfigManager's symbolMap. The child click ids registered in init pass taps on
 * names and rows to the host's child click listener.
 */
package io.bhex.app.ui.market.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.KlineUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.quote.bean.SearchBaseBean
import io.bhex.sdk.quote.bean.SearchBeanResponse
import io.bhex.sdk.quote.bean.SearchTitleBean
import io.bhex.utils.Strings

class SearchSectionQuickAdapter(data: MutableList<SearchBaseBean>) : BaseSectionQuickAdapter<SearchBaseBean, BaseViewHolder>(R.layout.fragment_search_new_header_item_layout, data) {
    init {

        // The numbers 1 to 4 must match the itemType each bean reports, because the base adapter
        // picks the layout by that number; an unregistered number has no layout.
        addItemType(1, R.layout.fragment_search_new_all_item_spot_layout)
        addItemType(2, R.layout.fragment_search_new_all_item_contract_layout)
        addItemType(3, R.layout.fragment_search_new_all_item_aigrild_layout)
        addItemType(4, R.layout.fragment_search_new_all_item_earn_layout)
        // Both calls add to the same set of clickable ids. An id that a row's layout does not
        // contain has no effect for that row.
        addChildClickViewIds(R.id.cv_spot, R.id.cv_contract)
        addChildClickViewIds(R.id.rv_ai_grid, R.id.rv_vi, R.id.lv_spot, R.id.lv_contract, R.id.lv_earn)
    }

    /**
     * 设置头部 view 数据
     */
    private fun setHeaderViewData(item: SearchTitleBean?, helper: BaseViewHolder) {
        if (!Strings.checkNull(item)) {
            // The divider is hidden only when the title equals "Spot" exactly; any other title,
            // including a null one, shows it.
            helper.getView<View>(R.id.rv_line).visibility = if (item?.title == "Spot") View.GONE else View.VISIBLE
            helper.setText(R.id.tv_name, item?.title)
        }
    }

    /**
     * 填充 spot 数据
     */
    private fun setSpotViewData(spotBean: SearchBeanResponse.DataBean.SpotBean, helper: BaseViewHolder) {
        if (!Strings.checkNull(spotBean)) {
            val view = helper.getView<TextView>(R.id.cv_spot)
            view.text = spotBean.baseTokenName
            helper.setText(R.id.tv_spot_unit, "/" + spotBean.quoteTokenName)
            // A favourite gets the checked icon in both modes; otherwise the icon depends on night
            // mode.
            var drawable: Drawable?
            if (spotBean.favorite) {
                drawable = ContextCompat.getDrawable(context, R.mipmap.icon_earn_new_checked)
            } else {
                if (CommonUtil.isBlackMode()) {
                    drawable = ContextCompat.getDrawable(context, R.mipmap.icon_earn_new_nonaml_night)
                } else {
                    drawable = ContextCompat.getDrawable(context, R.mipmap.icon_earn_new_nonaml)
                }
            }
            // setCompoundDrawables uses the drawable's own bounds, so without this step the icon
            // would be drawn with zero size.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(drawable, null, null, null)
            if (!Strings.checkNull(spotBean.tickerBean)) {
                // The price is written only when the symbol id is found in symbolMap, since its
                // precision comes from there.
                val bean = AppConfigManager.getInstance().symbolMap[spotBean.symbolId]
                if (!Strings.checkNull(bean)) {
                    // The digit count that NumberUtils.calNumerCount derives from
                    // minPricePrecision sets how many decimals roundFormatDown keeps for the close
                    // price c.
                    val mCount = NumberUtils.calNumerCount(context, bean!!.minPricePrecision)
                    helper.setText(R.id.tv_spot_total, NumberUtils.roundFormatDown(spotBean.tickerBean.c, mCount))
                }
                // The ratio text comes from m, but the colour comes from calRiseFallAmountFloat on
                // c and o; a result of exactly 0 uses the buy colour.
                helper.setText(R.id.tv_spot_usr, KlineUtils.calRiseFallRatio(spotBean.tickerBean.m))
                val buyOrSell = KlineUtils.calRiseFallAmountFloat(spotBean.tickerBean.c, spotBean.tickerBean.o)
                if (buyOrSell >= 0) {
                    helper.setTextColor(R.id.tv_spot_usr, ContextCompat.getColor(context, R.color.chart_buy))
                } else if (buyOrSell < 0) {
                    helper.setTextColor(R.id.tv_spot_usr, ContextCompat.getColor(context, R.color.chart_sell))
                }
            } else {
                // With no ticker, both fields show the placeholder and take the neutral skin
                // colour, which replaces any buy or sell colour left on a reused holder.
                helper.setText(R.id.tv_spot_total, context.getString(R.string.string_placeholder))
                helper.setText(R.id.tv_spot_usr, context.getString(R.string.string_placeholder))
                helper.setTextColor(R.id.tv_spot_total, SkinColorUtil.getTextNew(context))
                helper.setTextColor(R.id.tv_spot_usr, SkinColorUtil.getTextNew(context))
            }
        }
    }

    /**
     * 填充 contract 数据
     */
    private fun setContractViewData(contractBean: SearchBeanResponse.DataBean.ContractBean, helper: BaseViewHolder) {
        if (!Strings.checkNull(contractBean)) {
            val view = helper.getView<TextView>(R.id.cv_contract)
            // Contracts show symbolId as their name and always use the perpetual label as the
            // unit.
            view.text = contractBean.symbolId
            helper.setText(R.id.tv_contract_unit, context.getString(R.string.string_perpetual))
            var drawable: Drawable?
            if (contractBean.favorite) {
                drawable = ContextCompat.getDrawable(context, R.mipmap.icon_earn_new_checked)
            } else {
                if (CommonUtil.isBlackMode()) {
                    drawable = ContextCompat.getDrawable(context, R.mipmap.icon_earn_new_nonaml_night)
                } else {
                    drawable = ContextCompat.getDrawable(context, R.mipmap.icon_earn_new_nonaml)
                }
            }
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(drawable, null, null, null)
            if (!Strings.checkNull(contractBean.tradeStatisticsData)) {
                val tradeStatisticsData = contractBean.tradeStatisticsData
                helper.setText(R.id.tv_contract_total, tradeStatisticsData.lastPrice)
                helper.setText(R.id.tv_contract_usr, KlineUtils.calRiseFallRatio(tradeStatisticsData.priceChangeRatio))
                helper.setText(R.id.tv_contract_total, tradeStatisticsData.lastPrice)
                // The sign of priceChange picks the colour, and zero counts as a rise, as on the
                // spot rows.
                if (tradeStatisticsData.priceChange.toFloat() >= 0) {
                    helper.setTextColor(R.id.tv_contract_usr, ContextCompat.getColor(context, R.color.chart_buy))
                } else if (tradeStatisticsData.priceChange.toFloat() < 0) {
                    helper.setTextColor(R.id.tv_contract_usr, ContextCompat.getColor(context, R.color.chart_sell))
                }
            } else {
                // This mirrors the spot branch: placeholders in the neutral colour when there are
                // no trade statistics.
                helper.setText(R.id.tv_contract_total, context.getString(R.string.string_placeholder))
                helper.setText(R.id.tv_contract_usr, context.getString(R.string.string_placeholder))
                helper.setTextColor(R.id.tv_contract_total, SkinColorUtil.getTextNew(context))
                helper.setTextColor(R.id.tv_contract_usr, SkinColorUtil.getTextNew(context))
            }
        }
    }

    /**
     * 填充 earn 数据
     */
    private fun setEarnViewData(earnBean: SearchBeanResponse.DataBean.EarnBean, helper: BaseViewHolder) {
        if (!Strings.checkNull(earnBean)) {
            helper.setText(R.id.cv_earn, earnBean.symbol)
            // referenceApr is shown as given, followed by the APY label in its own view. No
            // placeholder is used when the value is absent.
            helper.setText(R.id.tv_earn_total, earnBean.referenceApr)
            helper.setText(R.id.tv_unit, context.getString(R.string.string_search_apy))
        }
    }

    /**
     * 填充 setAIGildViewData 数据
     */
    private fun setAIGildViewData(aiGridBean: SearchBeanResponse.DataBean.AIGridBean, helper: BaseViewHolder) {
        if (!Strings.checkNull(aiGridBean)) {
            if (!Strings.checkNull(aiGridBean.symbol)) {
                // The symbol is split on "/": "BTC/USDT" gives ["BTC","USDT"]. "BTC/" gives
                // ["BTC"] because trailing empty pieces are dropped, so the unit text becomes
                // empty.
                val symList = aiGridBean?.symbol?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                helper.setText(R.id.cv_all, symList?.get(0))
                helper.setText(R.id.tv_gild_unit, if (Strings.checkNull(symList?.getOrNull(1))) "" else "/" + symList?.getOrNull(1))
            }
            // A null returnAnnua shows the placeholder; either way the APY label is appended
            // directly after the value.
            helper.setText(R.id.tv_all_total, if (Strings.checkNull(aiGridBean.returnAnnua)) context.getString(R.string.string_placeholder) + context.getString(R.string.string_search_apy) else aiGridBean.returnAnnua + context.getString(R.string.string_search_apy))
        }
    }

    /**
     * 填充分组头数据
     */
    override fun convertHeader(helper: BaseViewHolder, item: SearchBaseBean) {
        // Header items must be SearchTitleBean instances; any other non-null type fails this cast.
        setHeaderViewData(item as SearchTitleBean?, helper)
    }

    /**
     *  data 数据
     */
    override fun convert(helper: BaseViewHolder, item: SearchBaseBean) {
        // An item that matches none of the four classes leaves the row unbound.
        when (item) {
            is SearchBeanResponse.DataBean.SpotBean -> {
                setSpotViewData(item as SearchBeanResponse.DataBean.SpotBean, helper)
            }
            is SearchBeanResponse.DataBean.ContractBean -> {
                setContractViewData(item as SearchBeanResponse.DataBean.ContractBean, helper)
            }
            is SearchBeanResponse.DataBean.EarnBean -> {
                setEarnViewData(item as SearchBeanResponse.DataBean.EarnBean, helper)
            }
            is SearchBeanResponse.DataBean.AIGridBean -> {
                setAIGildViewData(item as SearchBeanResponse.DataBean.AIGridBean, helper)
            }
        }
    }
}
