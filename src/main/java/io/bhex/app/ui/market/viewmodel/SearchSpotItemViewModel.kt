/*
 * Holds the symbol lists for a spot search dialog and keeps them current from ticker pushes.
 * Symbols whose show status is set are gathered into an insertion-ordered map keyed by symbol id,
 * while mData is the list the adapter displays. Each non-empty ticker response goes through the
 * shared tab helper twice: first for the map's values, then for mData. The second call returns
 * positions, which are refreshed through LiveData or directly on the dialog's adapter.
 */
package io.bhex.app.ui.market.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils

import io.bhex.app.ui.market.TabMapInstance
import io.bhex.app.ui.market.ui.SearchSpotDialog
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.NewCoinPairListBean
import io.bhex.sdk.quote.bean.QuoteTokensBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver

class SearchSpotItemViewModel : BaseViewModel() {
    var notifyItemChangedIndex: MutableLiveData<Int> = MutableLiveData()
    var mData: ArrayList<CoinPairBean> = ArrayList()
    val dataSourceHashMap: LinkedHashMap<String, CoinPairBean> = LinkedHashMap()
    var bean: QuoteTokensBean.TokenItem = QuoteTokensBean.TokenItem()
    var title: ArrayList<String> = ArrayList()

    var isNotTouch = true

    /**
     * 加入到筛选列表后统一管理
     */
    fun addDataSourceHashMap(it: NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean) {
        for (bean in it.contents) {
            if (bean.isShowStatus) {
                // A repeated symbolId replaces the earlier bean but keeps that entry's original
                // position in the map.
                dataSourceHashMap[bean.symbolId] = bean
            }
        }
    }

    fun getAllSpotList(): List<CoinPairBean> {
        // Reads every spot pair from the global config, whatever the filtered map holds.
        return AppConfigManager.getInstance().spotNewMap.values.toList()
    }

    /**
     * 筛选列表出来的数据
     */
    fun getDataSourceList(): List<CoinPairBean> {
        return dataSourceHashMap.values.toList()
    }

    /**
     * 实时获取所有数据
     */
    fun getRealTimeDataFavorites(data: List<CoinPairBean>) {
        QuoteApi.SubTickers(TabMapInstance.getInstance().getFuturesSymbolListStr(data), object : NetWorkObserver<TickerListBean> {
            // Failures are ignored, so both lists keep their last values.
            override fun onError(error: String?) {

            }

            override fun onShowUI(response: TickerListBean) {
                if (CollectionUtils.isNotEmpty(response.data)) {
                    notifyItemChanged(response)
                }
            }
        })
    }

    fun notifyItemChanged(response: TickerListBean) {
        //数据集改变
        TabMapInstance.getInstance().handleSocketMarketListV2(response.data, getDataSourceList())
        // item Refresh
        TabMapInstance.getInstance().handleSocketMarketListV2(response.data, mData).forEach {
            // setValue hands each position to active observers at once, so this must run on the
            // main thread.
            notifyItemChangedIndex.value = it
        }
    }

    fun notifyItemChanged(fragment: SearchSpotDialog, response: TickerListBean) {
        //数据集改变
        TabMapInstance.getInstance().handleSocketMarketListV2(response.data, getDataSourceList())
        // item Refresh
        val notifyUtem = TabMapInstance.getInstance().handleSocketMarketListV2(response.data, mData)
        // Item refreshes are skipped unless the page is idle, though both lists were already
        // updated above.
        if (fragment.isPageIdle()){
            notifyUtem.forEach {
                fragment.adapter.notifyItemChanged(it)
            }
        }
    }
}
