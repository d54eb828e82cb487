/*
 * Keeps the grid-trading symbol list for AIGridItemFragment, applies live tickers to it and
 * reorders it on request. getRealTimeData subscribes to tickers for symbolsList. Each push is
 * first passed with symbolsListCopy to TabMapInstance, then attached to matching symbols, and rows
 * are redrawn only when the fragment is idle and visible. symbolsList is the shown order and is
 * replaced whole after a background sort, while symbolsListCopy holds the order that sort type -1
 * brings back.
 */
package io.bhex.app.ui.market.viewmodel

import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.R
import io.bhex.app.ui.grid.adapter.AIGridListAdapter
import io.bhex.app.ui.market.TabMapInstance
import io.bhex.app.ui.market.ui.AIGridItemFragment
import io.bhex.app.ui.trade.sort.GridCoinPairComparator
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.grid.bean.GridMarketResponse
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.TickerBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.QuickCloneUtils
import io.bhex.utils.ThreadUtilsEx
import java.util.Collections

class AIGridNewViewModel : BaseViewModel() {
    var symbolsList: ArrayList<GridMarketResponse.DataBean.SymbolsBean> = ArrayList()
    var symbolsListCopy: ArrayList<GridMarketResponse.DataBean.SymbolsBean> = ArrayList()
    var allSymbols: ArrayList<GridMarketResponse.DataBean.SymbolsBean> = ArrayList()
    var title: ArrayList<String> = ArrayList()
    var gridMarketData: ArrayList<GridMarketResponse.DataBean> = ArrayList()

    private fun notifyItemChanged(
            fragment: AIGridItemFragment,
            response: TickerListBean) {
        TabMapInstance.getInstance().handleSocketMarketListV3(response.data, symbolsListCopy)
        // Tickers are indexed by symbol id so each symbol needs one lookup; a repeated id keeps
        // the last ticker in the push.
        val map = LinkedHashMap<String, TickerBean>().apply {
            response.data.forEach {
                put(it.s, it)
            }
        }

        symbolsList.forEachIndexed { index, dataBean ->
            val tickerBean = map[dataBean.symbolId]
            // Symbols with no ticker in this push are left as they are; e.g. with symbols [A, B,
            // C] and a ticker for B only, row 1 alone is updated and redrawn.
            tickerBean?.run {
                dataBean.tickerBean = this
                // The bean is updated even when the row is not redrawn, so a later rebind still
                // shows the latest ticker.
                if (fragment.isPageIdle() && fragment.isVisibleToUser) {
                    fragment.adapter.notifyItemChanged(index)
                }
            }
        }
    }

    fun getRealTimeData(fragment: AIGridItemFragment) {
        QuoteApi.SubTickers(TabMapInstance.getInstance().getSymbolsListStrV3(symbolsList),
                object : NetWorkObserver<TickerListBean> {
                    override fun onError(error: String) {

                    }

                    override fun onShowUI(response: TickerListBean?) {
                        if (response == null || response.data.isNullOrEmpty()) return
                        notifyItemChanged(fragment, response)
                    }

                })
    }

    // Maps the checked column and its direction to a comparator sort type; -1 restores the original order.
    fun sort(checkedId: Int, orientation: Int): Int {
        // For example, radioSortPrice with orientation 1 gives 6 and with -1 gives 7, while an
        // orientation of 0 or an unknown id gives -1.
        return when (checkedId) {
            R.id.radioSortPair -> when (orientation) {
                -1 -> 5
                1 -> 4
                else -> -1
            }
            R.id.radioSortVol -> when (orientation) {
                -1 -> 1
                1 -> 0
                else -> -1
            }
            R.id.radioSortPrice -> when (orientation) {
                -1 -> 7
                1 -> 6
                else -> -1
            }
            R.id.radioSortChange -> when (orientation) {
                -1 -> 3
                1 -> 2
                else -> -1
            }
            else -> -1
        }
    }

    fun sortByComparator(sortType: Int, adapter: AIGridListAdapter) {
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<List<GridMarketResponse.DataBean.SymbolsBean>>() {

            override fun doInBackground(): List<GridMarketResponse.DataBean.SymbolsBean> {
                return sortData(sortType)
            }

            override fun onSuccess(result: List<GridMarketResponse.DataBean.SymbolsBean>) {
                // The cast holds because sortData always returns an ArrayList. Replacing
                // symbolsList keeps later ticker indexes lined up with the rows the adapter now
                // shows.
                symbolsList = result as ArrayList<GridMarketResponse.DataBean.SymbolsBean>
                adapter.setList(symbolsList)
            }
        })
    }


    fun sortData(sortType: Int): ArrayList<GridMarketResponse.DataBean.SymbolsBean> {
        // This is a copy of symbolsList. Both branches change the copy, so the shown list is
        // left untouched until the result replaces it.
        val tmpData: ArrayList<GridMarketResponse.DataBean.SymbolsBean> = ArrayList(symbolsList)
        if (sortType == -1) {
            tmpData.clear()
            // A deep clone, so the restored list shares no bean objects with symbolsListCopy and
            // later changes to it leave the reference order's beans untouched.
            tmpData.addAll(QuickCloneUtils.deepClone(symbolsListCopy) as ArrayList<GridMarketResponse.DataBean.SymbolsBean>)
        } else {
            // Collections.sort is stable, so pairs the comparator ranks equal keep their current
            // relative order.
            Collections.sort(tmpData, GridCoinPairComparator(sortType))
        }
        return tmpData
    }

}
