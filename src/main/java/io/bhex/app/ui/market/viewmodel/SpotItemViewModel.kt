/*
 * Holds the spot market list for one market tab, where title selects the tab's config.
 * loadListView flattens the visible pairs of every quote token group into dataSourceHashMap, keyed
 * by symbolId in insertion order, and copies them into mData, which the fragment's adapter shows.
 * clickTopChangeList builds from only the checked groups, or from all groups when none is checked.
 * getRealTimeData pushes ticker updates into both collections. The sort methods map a radio button
 * and direction to a comparator type, and NOT_SORT restores map order.
 */
package io.bhex.app.ui.market.viewmodel

import android.annotation.SuppressLint

import com.blankj.utilcode.util.ThreadUtils

import io.bhex.app.R
import io.bhex.app.ui.market.TabMapInstance
import io.bhex.app.ui.market.ui.SpotItemFragment
import io.bhex.app.ui.trade.sort.CoinPairComparator
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.NewCoinPairListBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.ThreadUtilsEx

class SpotItemViewModel : BaseViewModel() {
    var title: String = ""
    /**
     * 界面展示集合
     */
    var mData = ArrayList<CoinPairBean>()
    /**
     * 当前标题真实数据源
     */
    val dataSourceHashMap = LinkedHashMap<String, CoinPairBean>()

    /**
     * dataSourceHashMap的values转为List给mData用
     */
    private val dataSourceList: List<CoinPairBean>
        get() = dataSourceHashMap.values.toList()

    /**
     * Quote token groups from the market config, used both for filtering and to build the ticker
     * subscription.
     */
    var topTextList = ArrayList<NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean>()
    fun clearList() {
        mData.clear()
        dataSourceHashMap.clear()
    }

    /**
     * 点击筛选
     */
    fun clickTopChangeList() {
        // Counts the checked groups, so zero can mean "no filter" in the next loop.
        var select = 0
        for (quoteToken in topTextList) {
            if (quoteToken.isCheck) {
                select++
            }
        }
        for (quoteToken in topTextList) {
            // Example: group A checked and group B unchecked gives select = 1, so B is skipped;
            // with nothing checked, every group is taken.
            if ((select != 0 && !quoteToken.isCheck)) {
                continue
            }
            for (content in quoteToken.contents) {
                if (content.isShowStatus) {
                    dataSourceHashMap[content.symbolId] = content
                }
            }
        }
        // Entries are added to whatever the map and mData already hold; neither is cleared here.
        mData.addAll(dataSourceList)
    }

    /**
     * Subscribes to tickers for the symbols of all groups in topTextList; errors are ignored.
     */
    fun getRealTimeData(fragment: SpotItemFragment) {
        QuoteApi.SubTickers(
            TabMapInstance.getInstance().getSymbolsListStrV2(topTextList),
            object : NetWorkObserver<TickerListBean> {
                override fun onError(error: String) {}
                @SuppressLint("NotifyDataSetChanged")
                override fun onShowUI(response: TickerListBean) {
                    if (response.data.isNotEmpty()) {
                        // The returned values are used as adapter positions of changed rows in
                        // mData.
                        val temp = TabMapInstance.getInstance()
                            .handleSocketMarketListV2(response.data, mData)
                        // The map receives the same tickers so that restoring NOT_SORT order shows
                        // the same data; this call's result is not used.
                        TabMapInstance.getInstance()
                            .handleSocketMarketListV2(response.data, dataSourceHashMap)
                        // Rows are redrawn one by one, and only while the page reports idle;
                        // otherwise the data changes without a redraw.
                        if (fragment.isPageIdle()) {
                            for (value in temp) {
                                fragment.adapter.notifyItemChanged(value)
                            }
                        }
                    }
                }
            })
    }

    fun loadListView() {
        clearList()
        // Because clearList ran first, a missing config or token list leaves both collections
        // empty.
        val bean = AppConfigManager.getInstance().getMarketMap(title) ?: return
        val quoteTokens = bean.quoteTokenSymbols ?: return
        topTextList.clear()
        topTextList.addAll(quoteTokens)
        for (quoteToken in quoteTokens) {
            // Every group starts unchecked, which clickTopChangeList reads as "show all".
            quoteToken.isCheck = false
            for (pair in quoteToken.contents) {
                if (pair.isShowStatus) {
                    dataSourceHashMap[pair.symbolId] = pair
                }
            }
        }
        mData.addAll(dataSourceList)
    }

    /**
     * Example: radioSortPrice with -1 gives PRICE_DESC and with 1 gives PRICE_ASC; any other
     * orientation or id falls through to NOT_SORT.
     */
    fun sort(checkedId: Int, orientation: Int): Int {
        when (checkedId) {
            R.id.radioSortChange -> if (orientation == -1) {
                return CoinPairComparator.SORT_TYPE_CHANGE_DESC
            } else if (orientation == 1) {
                return CoinPairComparator.SORT_TYPE_CHANGE_ASC
            }
            R.id.radioSortName -> if (orientation == -1) {
                return CoinPairComparator.SORT_TYPE_Name_DESC
            } else if (orientation == 1) {
                return CoinPairComparator.SORT_TYPE_Name_ASC
            }
            R.id.radioSortPrice -> if (orientation == -1) {
                return CoinPairComparator.SORT_TYPE_PRICE_DESC
            } else if (orientation == 1) {
                return CoinPairComparator.SORT_TYPE_PRICE_ASC
            }
            R.id.radioSortVol -> if (orientation == -1) {
                return CoinPairComparator.SORT_TYPE_VOL_DESC
            } else if (orientation == 1) {
                return CoinPairComparator.SORT_TYPE_VOL_ASC
            }
        }
        return CoinPairComparator.SORT_TYPE_NOT_SORT
    }

    fun sortByComparator(sortType: Int, fragment: SpotItemFragment) {
        // The snapshot is taken on the calling thread, so the background sort reads a separate
        // list and not mData.
        val snapshot: List<CoinPairBean> = if (sortType == CoinPairComparator.SORT_TYPE_NOT_SORT) dataSourceList else ArrayList(mData)
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<List<CoinPairBean>>() {
            override fun doInBackground(): List<CoinPairBean> {
                return if (sortType == CoinPairComparator.SORT_TYPE_NOT_SORT) snapshot else snapshot.sortedWith(CoinPairComparator(sortType))
            }

            // mData is refilled in place and handed to the adapter, so the adapter and the view
            // model share one list.
            override fun onSuccess(result: List<CoinPairBean>) {
                mData.clear()
                mData.addAll(result)
                fragment.adapter.setList(mData)
            }
        })
    }

    /**
     * 根据设置的类型进行排序
     */
    fun sortData(sortType: Int): ArrayList<CoinPairBean> {
        // 不排序，恢复原来的
        if (sortType == CoinPairComparator.SORT_TYPE_NOT_SORT) {
            // Unlike sortByComparator, this runs synchronously and returns mData itself.
            mData.clear()
            mData.addAll(dataSourceList)
        } else {
            mData.sortWith(CoinPairComparator(sortType))
        }
        return mData
    }
}
