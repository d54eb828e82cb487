/*
 * Drives the spot and contract favorites screens. It switches between a grid of suggested top
 * pairs and the sortable favorites list, and builds the suggested pairs from the app config
 * defaults. It also turns sort-button taps into sort codes and sorts or restores the list. Codes
 * from sort feed sortData, which sortByComparator runs off the main thread before the adapter gets
 * the result. getRealTimeData subscribes to tickers, writes each push into the fragment's three
 * lists and refreshes whichever adapter matches the visible view. The spot and contract overloads
 * differ only in binding type and sort-header field.
 */
package io.bhex.app.ui.market.viewmodel

import android.view.View

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ThreadUtils

import io.bhex.app.R
import io.bhex.app.databinding.FragmentFavoritescontractitemLayoutBinding
import io.bhex.app.databinding.FragmentFavoritesitemLayoutBinding
import io.bhex.app.ui.market.TabMapInstance
import io.bhex.app.ui.market.adapter.MarketListMultiAdapter
import io.bhex.app.ui.market.ui.FavoritesSpotFragment
import io.bhex.app.ui.trade.sort.CoinPairComparator
import io.bhex.app.ui.trade.sort.ContractPairComparator
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.QuickCloneUtils
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

import java.util.Collections

class FavoritesViewModel : BaseViewModel() {

    // 现货
    fun setListViewGone(binding : FragmentFavoritesitemLayoutBinding ,showTop: Boolean) {
        // The top grid is shown on its own, and the list and sort header are shown together
        // otherwise; getRealTimeData reads lvTop's visibility to decide which adapter to refresh.
        if (showTop) {
            binding.lvTop.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.headerMarketListLayout.sortRadioGroup.visibility = View.GONE
        } else {
            binding.lvTop.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.headerMarketListLayout.sortRadioGroup.visibility = View.VISIBLE
        }
    }

    fun setTopListViewGone(binding: FragmentFavoritesitemLayoutBinding, showTop: Boolean) {
        if (showTop) {
            binding.btnMore.visibility = View.VISIBLE
            binding.btnAddFavorites.visibility = View.VISIBLE
        } else {
            binding.btnMore.visibility = View.GONE
            binding.btnAddFavorites.visibility = View.GONE
        }
    }

    /**
     * Enables the add button once any pair is selected; an empty list or no selection leaves it
     * disabled.
     */
    fun checkIsEnabledBtn(binding : FragmentFavoritesitemLayoutBinding ,topData: ArrayList<CoinPairBean>) {
        var hasSelected = false
        topData.let {
            for (pair in it) {
                if (pair.isSelect) {
                    hasSelected = true
                    break
                }
            }
        }
        binding.btnAddFavorites.isEnabled = hasSelected
    }

    /**
     * 获取置顶本地数据
     */
    fun getSpotTopData(): ArrayList<CoinPairBean> {
        // Spot tokens come from the config default favorites; if data or its spot list is null or
        // empty, the result is empty.
        val topPairList = ArrayList<String>()
        val topData: ArrayList<CoinPairBean> = arrayListOf()
        if (AppConfigManager.getInstance().defaultFavoriteList.data != null && AppConfigManager.getInstance().defaultFavoriteList.data.spot != null &&
            AppConfigManager.getInstance().defaultFavoriteList.data.spot.size > 0) {
            topPairList.addAll(AppConfigManager.getInstance().defaultFavoriteList.data.spot)
        }
        // Tokens with no symbol are skipped, and return@forEach skips only the current token, so
        // once six pairs are held every later token is passed over. With eight configured tokens
        // of which seven resolve, the first six that resolve are kept.
        topPairList.forEach { it ->
            AppConfigManager.getInstance().getSymbolByToken(it)?.let {
                // 如果已添加6个默认数据后，停止添加
                if (Strings.checkNull(it) || topData.size >= 6 ) return@forEach
                // Every kept pair starts selected, so checkIsEnabledBtn enables the add button for
                // any non-empty result; coinType 1 tags it as spot.
                it.isSelect = true
                it.coinType = 1 // 现货
                topData.add(it)
            }
        }
        return topData
    }

    /**
     * 获取置顶本地数据
     */
    fun getContractTopData(): ArrayList<CoinPairBean> {
        val topPairList = ArrayList<String>()
        val topData: ArrayList<CoinPairBean> = arrayListOf()
        if (AppConfigManager.getInstance().defaultFavoriteList.data != null &&
            AppConfigManager.getInstance().defaultFavoriteList.data.contract != null &&
            AppConfigManager.getInstance().defaultFavoriteList.data.contract.size > 0) {
            topPairList.addAll(AppConfigManager.getInstance().defaultFavoriteList.data.contract)
        }
        // Same path as the spot version, but tokens are looked up in contractSymbolMap and kept
        // pairs get coinType 2.
        topPairList.forEach { it ->
            AppConfigManager.getInstance().contractSymbolMap[it]?.let {
                // 如果已添加6个默认数据后，停止添加
                if (Strings.checkNull(it) || topData.size >= 6 ) return@forEach
                it.isSelect = true
                it.coinType = 2 // 合约
                topData.add(it)
            }
        }
        return topData
    }

    //合约
    fun setListViewGone(binding: FragmentFavoritescontractitemLayoutBinding,showTop: Boolean) {
        if (showTop) {
            binding.lvTop.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.headerMarketListContarctLayout.sortRadioGroup.visibility = View.GONE
        } else {
            binding.lvTop.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.headerMarketListContarctLayout.sortRadioGroup.visibility = View.VISIBLE
        }
    }

    fun setTopListViewGone(binding: FragmentFavoritescontractitemLayoutBinding, showTop: Boolean) {
        if (showTop) {
            binding.btnMore.visibility = View.VISIBLE
            binding.btnAddFavorites.visibility = View.VISIBLE
        } else {
            binding.btnMore.visibility = View.GONE
            binding.btnAddFavorites.visibility = View.GONE
        }
    }

    fun checkIsEnabledBtn(binding : FragmentFavoritescontractitemLayoutBinding ,topData: ArrayList<CoinPairBean>) {
        var hasSelected = false
        topData.let {
            for (pair in it) {
                if (pair.isSelect) {
                    hasSelected = true
                    break
                }
            }
        }
        binding.btnAddFavorites.isEnabled = hasSelected
    }


    /**
     * 单击 排序
     */
    fun sort(checkedId: Int, curSortMarket: Int): Int {
        // Maps the tapped column and current direction to a sort code. curSortMarket -1 gives the
        // higher code of the column's pair, 1 gives the lower, and any other value gives -1, which
        // sortData treats as restoring the original order. For example, tapping price with 1
        // returns 2, and an unknown id returns -1.
        when(checkedId){
            R.id.radioSortName -> {
                return when (curSortMarket) {
                    -1 -> {
                        7
                    }
                    1 -> {
                        6
                    }
                    else -> {
                        -1
                    }
                }
            }
            R.id.radioSortPrice -> {
                return when (curSortMarket) {
                    -1 -> {
                        3
                    }
                    1 -> {
                        2
                    }
                    else -> {
                        -1
                    }
                }
            }
            R.id.radioSortVol -> {
                return when (curSortMarket) {
                    -1 -> {
                        5
                    }
                    1 -> {
                        4
                    }
                    else -> {
                        -1
                    }
                }
            }
            R.id.radioSortChange -> {
                return when (curSortMarket) {
                    -1 -> {
                        1
                    }
                    1 -> {
                        0
                    }
                    else -> {
                        -1
                    }
                }
            }
            else -> {
                return -1
            }
        }

    }


    /**
     * 获取并绑定实时数据
     */
    fun getRealTimeData(data: List<CoinPairBean>, fragment: FavoritesSpotFragment) {
        // Subscribes to tickers for the symbols in data, using the symbol string built by
        // TabMapInstance; pushes with empty data change nothing.
        QuoteApi.SubTickers(TabMapInstance.getInstance().getFuturesSymbolListStr(data), object : NetWorkObserver<TickerListBean> {
            override fun onShowUI(response: TickerListBean) {
                if (CollectionUtils.isNotEmpty(response.data)) {
                    // Each of the three lists is updated on its own, so whichever list is shown
                    // later, or refilled from mData, carries the latest prices.
                    TabMapInstance.getInstance().handleSocketMarketListV2(response.data, fragment.mDataCopy)
                    TabMapInstance.getInstance().handleSocketMarketListV2(response.data, fragment.mData)
                    TabMapInstance.getInstance().handleSocketMarketListV2(response.data, fragment.topData)
                    // No refresh happens while the page is not idle. The cast assumes the spot
                    // binding, and only the adapter for the currently visible view is notified.
                    if (fragment.isPageIdle()) {
                        if ((fragment.binding as FragmentFavoritesitemLayoutBinding).lvTop.visibility == View.VISIBLE){
                            fragment.topAdapter.notifyDataSetChanged()
                        }else{
                            fragment.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onError(msg: String?) {

            }
        })
    }

    /**
     * 排序数据
     */
    fun sortData(mDataCopy: ArrayList<CoinPairBean>, curSortedFav: Int, mData: ArrayList<CoinPairBean>, isContract : Boolean): ArrayList<CoinPairBean> {
        // Code -1 rebuilds the first list from a deep clone of the third, so its beans are not
        // shared with that source list.
        if (curSortedFav == -1) {
            // 恢复初始化默认显示的列表
            mDataCopy.clear()
            mDataCopy.addAll(QuickCloneUtils.deepClone(mData) as ArrayList<CoinPairBean>)
        } else {
            // Any other code sorts the first list in place with the comparator chosen by
            // isContract; the same list instance is returned in both branches.
            if (isContract){
                Collections.sort(mDataCopy, ContractPairComparator(curSortedFav))
            }else{
                Collections.sort(mDataCopy, CoinPairComparator(curSortedFav))
            }
        }

        return mDataCopy
    }

    /**
     * 执行排序
     */
    fun sortByComparator(mData: ArrayList<CoinPairBean>, sortType: Int, adapter: MarketListMultiAdapter, mDataCopy: ArrayList<CoinPairBean>, isContract: Boolean) {
        // Sorting runs on a cached background pool, and onSuccess gives the adapter a new mutable
        // copy of the result. Here mData is passed as sortData's first argument, so mData is what
        // gets sorted or refilled from mDataCopy.
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<List<CoinPairBean>>() {
            override fun doInBackground(): List<CoinPairBean> {

                return sortData(mData, sortType, mDataCopy, isContract)
            }

            override fun onSuccess(result: List<CoinPairBean>) {
                adapter.setList(result.toMutableList())
            }
        })
    }
}
