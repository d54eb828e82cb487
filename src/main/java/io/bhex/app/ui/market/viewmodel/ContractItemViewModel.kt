/*
 * Builds the list of contract pairs shown in one market tab and sorts it for the adapter. loadData
 * fills mDataSource from the app's contract symbol map, then makes mData a deep clone of it.
 * Sorting works on mData in place, and SORT_TYPE_NOT_SORT rebuilds mData from mDataSource.
 * loadData and the background sort both lock this view model, so a reload cannot clear mData while
 * it is being sorted.
 */
package io.bhex.app.ui.market.viewmodel

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.R
import io.bhex.app.ui.contract.viewmodel.LastPriceViewModel
import io.bhex.app.ui.market.adapter.MarketListMultiAdapter
import io.bhex.app.ui.trade.sort.ContractPairComparator
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.QuickCloneUtils
import io.bhex.utils.ThreadUtilsEx
import java.util.Collections

class ContractItemViewModel : BaseViewModel() {

    var title: String = ""
    var mData: ArrayList<CoinPairBean> = ArrayList()
    var mDataSource: ArrayList<CoinPairBean> = ArrayList()

    private fun isNotTBTCTUSDT(outData: CoinPairBean): Boolean {
        return outData.symbolId != "TBTCTUSDT"
    }

    private fun isPaperTrading(title: String): Boolean {
        // Compared against the localized paper trading string, so the tab title must match that
        // resource text exactly.
        return title == StringUtils.getString(R.string.string_paper_trading)
    }

    @Synchronized
    fun loadData(lastPriceViewModel: LastPriceViewModel): ArrayList<CoinPairBean> {
        mDataSource.clear()
        // The paper trading tab lists only TBTCTUSDT and stays empty if the map has no such key;
        // every other tab lists all pairs except that one.
        if (isPaperTrading(title)) {
            AppConfigManager.getInstance().contractSymbolMap["TBTCTUSDT"]?.run {
                mDataSource.add(this)
            }
        } else {
            AppConfigManager.getInstance().contractSymbolMap.run {
                // onEach writes trade statistics onto the map's own beans, TBTCTUSDT included,
                // before the filter drops it from this list.
                mDataSource.addAll(values.onEach {
                    it.tradeStatisticsData =
                            lastPriceViewModel.tradeStatisticsDataObservableHashMap[it.symbolId]
                }.filter { isNotTBTCTUSDT(it) })
            }
        }

        mData.clear()
        // mData gets its own bean copies, so sorting or restoring it never reorders or alters
        // mDataSource.
        mData.addAll(QuickCloneUtils.deepClone(mDataSource) as ArrayList<CoinPairBean>)
        return mData
    }


    // Maps the checked column and its direction to a comparator sort type; -1 restores the original order.
    fun sort(checkedId: Int, orientation: Int): Int {
        // For example, radioSortVol with orientation 1 gives SORT_TYPE_VOL_ASC, and orientation 0
        // gives SORT_TYPE_NOT_SORT.
        return when (checkedId) {
            R.id.radioSortName -> when (orientation) {
                -1 -> ContractPairComparator.SORT_TYPE_Name_DESC
                1 -> ContractPairComparator.SORT_TYPE_Name_ASC
                else -> ContractPairComparator.SORT_TYPE_NOT_SORT
            }
            R.id.radioSortChange -> when (orientation) {
                -1 -> ContractPairComparator.SORT_TYPE_CHANGE_DESC
                1 -> ContractPairComparator.SORT_TYPE_CHANGE_ASC
                else -> ContractPairComparator.SORT_TYPE_NOT_SORT
            }
            R.id.radioSortPrice -> when (orientation) {
                -1 -> ContractPairComparator.SORT_TYPE_PRICE_DESC
                1 -> ContractPairComparator.SORT_TYPE_PRICE_ASC
                else -> ContractPairComparator.SORT_TYPE_NOT_SORT
            }
            R.id.radioSortVol -> when (orientation) {
                -1 -> ContractPairComparator.SORT_TYPE_VOL_DESC
                1 -> ContractPairComparator.SORT_TYPE_VOL_ASC
                else -> ContractPairComparator.SORT_TYPE_NOT_SORT
            }
            else -> ContractPairComparator.SORT_TYPE_NOT_SORT
        }
    }


    fun sortByComparator(sortType: Int, adapter: MarketListMultiAdapter) {
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<ArrayList<CoinPairBean>>() {

            override fun doInBackground(): ArrayList<CoinPairBean> {
                // Locks the same monitor as loadData and copies the sorted mData into a new list,
                // so the adapter does not hold mData itself.
                return synchronized(this@ContractItemViewModel) { ArrayList(sortData(mData, sortType)) }
            }

            override fun onSuccess(result: ArrayList<CoinPairBean>) {
                adapter.setList(result.toMutableList())
            }
        })
    }


    /**
     * Sorts or restores the given list in place and returns that same list.
     */
    fun sortData(mData: ArrayList<CoinPairBean>, sortType: Int): ArrayList<CoinPairBean> {
        if (sortType == ContractPairComparator.SORT_TYPE_NOT_SORT) {
            mData.clear()
            mData.addAll(QuickCloneUtils.deepClone(mDataSource) as ArrayList<CoinPairBean>)
        } else {
            Collections.sort(mData, ContractPairComparator(sortType))
        }
        return mData
    }
}
