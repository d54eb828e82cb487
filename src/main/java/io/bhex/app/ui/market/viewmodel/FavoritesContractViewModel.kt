/*
 * Supplies the perpetual contract favorites tab with two lists: up to six recommended pairs from
 * the app's default favorite config, and the user's saved contract favorites. loadData rebuilds
 * both, attaching trade statistics taken from a LastPriceViewModel map keyed by symbol id, and
 * stores a deep clone of the favorites in mDataCopy. sort turns a radio button id and a -1/0/1
 * orientation into a comparator sort type, and sortByComparator applies it to mData through
 * sortData before pushing the result to the adapter. The unsorted copy lets the load order be
 * restored when sorting is switched off.
 */
package io.bhex.app.ui.market.viewmodel

import com.blankj.utilcode.util.ThreadUtils

import io.bhex.app.R
import io.bhex.app.ui.contract.viewmodel.LastPriceViewModel
import io.bhex.app.ui.market.adapter.MarketListMultiAdapter
import io.bhex.app.ui.trade.sort.CoinPairComparator
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.enums.COIN_TYPE
import io.bhex.sdk.favorite.ContractFavorite
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.QuickCloneUtils
import io.bhex.utils.ThreadUtilsEx

class FavoritesContractViewModel : BaseViewModel() {

    //props
    var mData = ArrayList<CoinPairBean>()
    /**
     * Deep-cloned snapshot of mData in load order; sortData rebuilds mData from it when no sort is
     * chosen.
     */
    var mDataCopy = ArrayList<CoinPairBean>()
    var bean: HashMap<String, CoinPairBean> = hashMapOf()
    var recommendList = ArrayList<CoinPairBean>()

    /**
     * Recommended contract symbols from the default favorite config, at most 6.
     */
    private val contractTopData: ArrayList<CoinPairBean>
        get(

        ) = ArrayList<CoinPairBean>().apply {
            // A missing contract list in the config is treated as empty, and tokens absent from
            // contractSymbolMap are skipped rather than failing.
            for (contractToken in (AppConfigManager.getInstance().defaultFavoriteList.data?.contract
                ?: arrayListOf())) {
                (AppConfigManager.getInstance().contractSymbolMap.get(contractToken) as CoinPairBean?)?.let {
                    // The bean from the shared symbol map is changed in place, so these flags are
                    // visible to every other holder of that bean.
                    it.isSelect = true
                    it.coinType = 2
                    add(it)
                }
                // The check runs after each token, so the list stops at six pairs even if the
                // config holds more.
                if (this.size >= 6) break
            }
        }

    /**
     * True when the last load found no contract favorites.
     */
    fun isShowRecommend() = mData.isEmpty()

    /**
     * Fills the recommend list and the favorite list with their trade statistics.
     */
    fun loadData(lastPriceViewModel: LastPriceViewModel) {
        recommendList.clear()
        recommendList.addAll(contractTopData)
        for (pair in recommendList) {
            // Statistics are looked up by symbolId; a symbol without an entry gets null.
            pair.tradeStatisticsData =
                lastPriceViewModel.tradeStatisticsDataObservableHashMap[pair.symbolId]
        }

        mData.clear()
        val fs: List<CoinPairBean> = ContractFavorite.getInstance().getFavoriteSymbols()
        for (coinPairBean in fs) {
            // The store's beans are tagged as perpetual contract before they are added, so every
            // entry in mData carries that coin type.
            coinPairBean.coinType = COIN_TYPE.COIN_TYPE_PERPETUAL_CONTRACT.coinType
        }

        mData.addAll(fs)
        for (pair in mData) {
            pair.tradeStatisticsData =
                lastPriceViewModel.tradeStatisticsDataObservableHashMap[pair.symbolId]
        }
        mDataCopy.clear()
        // The clone is taken after statistics are attached, so a restored unsorted list keeps the
        // statistics of load time rather than later ones.
        mDataCopy.addAll(QuickCloneUtils.deepClone(mData))
    }

    /**
     * Maps the checked radio id and direction to a sort type: -1 gives descending, 1 ascending,
     * and 0, any other orientation or an unknown id gives SORT_TYPE_NOT_SORT. For example
     * radioSortPrice with -1 yields SORT_TYPE_PRICE_DESC.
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
        // The background step only hands back mData; the sort and the adapter update both happen
        // in onSuccess.
        object : ThreadUtils.SimpleTask<List<CoinPairBean>>() {
            override fun doInBackground(): List<CoinPairBean> {
                return mData
            }

            override fun onSuccess(result: List<CoinPairBean>) {
                // Sorts mData in place on the main thread, where the ticker updates also read it.
                adapter.setList(sortData(mData,sortType,mDataCopy).toMutableList())
            }
        }.apply {
            ThreadUtilsEx.executeByCached(this)
        }
    }

    fun sortData(
        mData: ArrayList<CoinPairBean>,
        sortType: Int,
        mDataCopy: ArrayList<CoinPairBean>,
    ): ArrayList<CoinPairBean> {
        // Turning sorting off replaces mData with a fresh deep clone of the snapshot, so later
        // in-place sorts never reorder or share beans with mDataCopy.
        if (sortType == CoinPairComparator.SORT_TYPE_NOT_SORT) {
            mData.clear()
            mData.addAll(QuickCloneUtils.deepClone(mDataCopy))
        } else {
            // Other sort types reorder the list in place with CoinPairComparator, so the returned
            // list is the same instance that was passed in.
            mData.sortWith(CoinPairComparator(sortType))
        }
        return mData
    }
}
