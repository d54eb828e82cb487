/*
 * Drives the spot favorites tab: it builds a recommend list of up to six spot pairs from the
 * default favorite config and a favorites list from the spot favorite store, keeping only pairs
 * that spotNewMap marks as shown. Live tickers come from a QuoteApi subscription; each push is
 * cached in tickerBeanDataObservableHashMap by symbol, merged into the list the fragment currently
 * shows, and the changed rows are redrawn only while the page is idle. getRealTimeData reads the
 * lists loadData fills, so called before a load it subscribes with an empty recommend list.
 * Sorting uses the same radio-to-sort-type mapping as the contract tab, with mDataCopy keeping the
 * load order.
 */
package io.bhex.app.ui.market.viewmodel

import android.annotation.SuppressLint

import androidx.core.view.isVisible

import com.blankj.utilcode.util.ThreadUtils

import io.bhex.app.R
import io.bhex.app.databinding.FragmentFavoritesitemLayoutBinding
import io.bhex.app.ui.market.TabMapInstance
import io.bhex.app.ui.market.adapter.MarketListMultiAdapter
import io.bhex.app.ui.market.ui.FavoritesSpotFragment
import io.bhex.app.ui.trade.sort.CoinPairComparator
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.enums.COIN_TYPE
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.TickerBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.QuickCloneUtils
import io.bhex.utils.ThreadUtilsEx

class FavoritesSpotViewModel : BaseViewModel() {

    //props
    var mData = ArrayList<CoinPairBean>()
    var recommendList = ArrayList<CoinPairBean>()
    /**
     * Latest ticker per symbol id, filled by the subscription and read when lists are rebuilt, so
     * a reload shows the last known prices before the next push.
     */
    var tickerBeanDataObservableHashMap: LinkedHashMap<String, TickerBean> = linkedMapOf()
    /**
     * Snapshot of mData after loadData; ticker pushes are applied to it as well, so a restored
     * unsorted list does not show old prices.
     */
    var mDataCopy = ArrayList<CoinPairBean>()


    /**
     * Recommended spot symbols from the default favorite config, at most 6.
     */
    private val spotTopData: ArrayList<CoinPairBean>
        private get() {
            val covers = ArrayList<CoinPairBean>()
            // A missing spot list counts as empty, and the as? cast drops tokens the config cannot
            // resolve to a CoinPairBean.
            for (spotToken in AppConfigManager.getInstance().defaultFavoriteList.data?.spot?: arrayListOf()) {
                val b = AppConfigManager.getInstance().getSymbolByToken(spotToken) as? CoinPairBean
                b?.let {
                    it.isSelect = true
                    it.coinType = 1
                    // Attaches any cached ticker so recommendations show prices without waiting
                    // for the next push; symbols not yet cached get null.
                    it.ticker = tickerBeanDataObservableHashMap[it.symbolId]
                    covers.add(it)
                }
                // Stops once six pairs are collected, even if the config lists more.
                if (covers.size >= 6) break
            }
            return covers
        }

    fun getRealTimeData(fragment: FavoritesSpotFragment) {
        // Subscribes for the recommend list when there are no favorites, otherwise for the
        // favorites; a later load does not change the subscription until this is called again.
        getRealTimeData(if (isShowRecommend()) recommendList else mData, fragment)
    }

    fun isShowRecommend() = mData.isEmpty()

    fun loadData() {
        recommendList.clear()
        recommendList.addAll(spotTopData)
        mData.clear()
        mDataCopy.clear()
        val fs = ArrayList<CoinPairBean>()
        // A favorite is kept only if spotNewMap has an entry for its symbol id whose isShowStatus
        // is true; symbols missing from the map are dropped.
        for (f in SpotFavorite.getInstance().getFavoriteSymbols().filter {
            if (AppConfigManager.getInstance()
                    .spotNewMap
                    .get(it.symbolId) != null && AppConfigManager.getInstance().spotNewMap
                    .get(it.symbolId)?.isShowStatus == true
            ) true else false
        }) {
            fs.add(f)
        }

        for (f in fs) {
            // This reads isShowStatus on the favorite bean itself, in addition to the map entry
            // checked above, so a pair is listed only when both are true.
            if (f.isShowStatus) {
                f.coinType = COIN_TYPE.COIN_TYPE_BB.coinType
                f.ticker = tickerBeanDataObservableHashMap[f.symbolId]
                mData.add(f)
            }
        }
        // The snapshot is taken after tickers are attached, so it starts with the same prices as
        // mData.
        mDataCopy.addAll(QuickCloneUtils.deepClone(mData))
    }

    /**
     * Same mapping as the contract tab: -1 descending, 1 ascending, and 0, other orientations or
     * unknown ids give SORT_TYPE_NOT_SORT; e.g. radioSortVol with 1 yields SORT_TYPE_VOL_ASC.
     */
    fun sort(checkedId: Int, orientation: Int): Int {
        return when (checkedId) {
            R.id.radioSortChange -> when (orientation) {
                -1 -> CoinPairComparator.SORT_TYPE_CHANGE_DESC
                0 -> CoinPairComparator.SORT_TYPE_NOT_SORT
                1 -> CoinPairComparator.SORT_TYPE_CHANGE_ASC
                else -> CoinPairComparator.SORT_TYPE_NOT_SORT
            }
            R.id.radioSortPrice -> when (orientation) {
                -1 -> CoinPairComparator.SORT_TYPE_PRICE_DESC
                0 -> CoinPairComparator.SORT_TYPE_NOT_SORT
                1 -> CoinPairComparator.SORT_TYPE_PRICE_ASC
                else -> CoinPairComparator.SORT_TYPE_NOT_SORT
            }
            R.id.radioSortVol -> when (orientation) {
                -1 -> CoinPairComparator.SORT_TYPE_VOL_DESC
                0 -> CoinPairComparator.SORT_TYPE_NOT_SORT
                1 -> CoinPairComparator.SORT_TYPE_VOL_ASC
                else -> CoinPairComparator.SORT_TYPE_NOT_SORT
            }
            R.id.radioSortName -> when (orientation) {
                -1 -> CoinPairComparator.SORT_TYPE_Name_DESC
                0 -> CoinPairComparator.SORT_TYPE_NOT_SORT
                1 -> CoinPairComparator.SORT_TYPE_Name_ASC
                else -> CoinPairComparator.SORT_TYPE_NOT_SORT
            }
            else -> CoinPairComparator.SORT_TYPE_NOT_SORT
        }
    }

    fun sortByComparator(
        sortType: Int,
        adapter: MarketListMultiAdapter,
    ) {
        object : ThreadUtils.SimpleTask<List<CoinPairBean>>() {
            override fun doInBackground(): List<CoinPairBean> {
                return mData
            }

            /**
             * onSuccess runs on the main thread under ThreadUtils; the adapter receives a new
             * MutableList copy, not mData itself.
             */
            override fun onSuccess(result: List<CoinPairBean>) {
                adapter.setList(sortData(sortType).toMutableList())

            }
        }.apply {
            ThreadUtilsEx.executeByCached(this)
        }
    }

    fun sortData(sortType: Int): ArrayList<CoinPairBean> {
        // The local alias points to the same list as the property, so clearing it clears the
        // field.
        val mData = mData
        if (sortType == CoinPairComparator.SORT_TYPE_NOT_SORT) {
            mData.clear()
            // Unlike the contract tab, the snapshot's beans are added directly rather than cloned,
            // so mData and mDataCopy then share bean objects.
            mData.addAll(mDataCopy)
        } else {
            // Other sort types reorder mData in place and leave mDataCopy in load order.
            mData.sortWith(CoinPairComparator(sortType))
        }
        return mData
    }

    /**
     * Subscribes to ticker updates for the given symbols.
     * @param data List<CoinPairBean>
     */
    private fun getRealTimeData(data: List<CoinPairBean>, mFragment: FavoritesSpotFragment) {
        // The symbol list string is built by TabMapInstance from the given pairs; errors are
        // ignored, so a failed subscription leaves the cached tickers as they were.
        QuoteApi.SubTickers(
            TabMapInstance.getInstance().getFuturesSymbolListStr(data),
            object : NetWorkObserver<TickerListBean> {
                override fun onError(error: String?) {}

                @SuppressLint("NotifyDataSetChanged")
                override fun onShowUI(response: TickerListBean) {
                    // An empty push changes nothing, neither the cache nor the lists.
                    if (response.data.isNotEmpty()) {
                        for (x in response.data) {
                            // Each ticker is cached under its s field, and the lists later look
                            // tickers up by symbolId.
                            tickerBeanDataObservableHashMap[x.s] = x
                        }

                        // Which list to update is chosen by whether the recommend block is visible
                        // on screen, not by isShowRecommend.
                        if ((mFragment.binding as FragmentFavoritesitemLayoutBinding).llRecommend.isVisible) {
                            TabMapInstance.getInstance()
                                .handleSocketMarketListV2(response.data, recommendList).apply {
                                    // handleSocketMarketListV2 returns the positions it touched;
                                    // each is redrawn only while the page is idle, otherwise the
                                    // list data changes but no row is notified.
                                    if (mFragment.isPageIdle()) for (x in this) mFragment.recommendAdapter.notifyItemChanged(
                                        x!!
                                    )
                                }
                        } else {
                            TabMapInstance.getInstance()
                                .handleSocketMarketListV2(response.data, mData).apply {
                                    // The copy receives the same tickers so that switching sorting
                                    // off does not bring back old prices; only positions from
                                    // mData are redrawn.
                                    TabMapInstance.getInstance()
                                        .handleSocketMarketListV2(response.data, mDataCopy)
                                    if (mFragment.isPageIdle()) for (x in this) mFragment.adapter.notifyItemChanged(
                                        x!!
                                    )
                                }
                        }
                    }
                }
            })
    }

}
