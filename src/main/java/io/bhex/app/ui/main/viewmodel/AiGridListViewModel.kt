/*
 * Loads the grid symbol list, caches it under "GridSymbolsList" and publishes it through
 * gridSymbolsObserver. getCacheData republishes the cached copy when it holds entries. After a
 * successful fetch, it subscribes to tickers for the shared recommendCoinPairList, attaches
 * matching tickers to those pairs and tells the ITickerList. The ticker step works on
 * recommendCoinPairList, not on the grid symbols just fetched.
 */
package io.bhex.app.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils

import io.bhex.app.ui.main.presenter.ITickerList
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.grid.GridApi
import io.bhex.sdk.grid.bean.GridSymbols
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings

class AiGridListViewModel : BaseViewModel() {
    var gridSymbolsObserver = MutableLiveData<List<GridSymbols.DataBean>>()

    fun getSymbols(iTickerList: ITickerList) {
        GridApi.symbols(object : SimpleResponseListener<GridSymbols>() {
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
            }

            override fun onSuccess(response: GridSymbols?) {
                super.onSuccess(response)
                // Null responses and responses failing isFiatSuccess are ignored, so nothing is
                // cached, posted or subscribed.
                if (response == null) return
                if (CodeUtils.isFiatSuccess(response)) {
                    CacheUtils.put(
                        "GridSymbolsList",
                        response
                    )
                    // postValue can be called from any thread and delivers the value on the main
                    // thread.
                    gridSymbolsObserver.postValue(response.data)
                    // The ticker subscription starts only after a successful symbol fetch.
                    getRealTimeData(iTickerList)
                }
            }
        })
    }

    fun getCacheData() {
        val cacheData =
            CacheUtils.get("GridSymbolsList", GridSymbols::class.java)
        if (cacheData != null && CollectionUtils.isNotEmpty(cacheData.data)) {
            gridSymbolsObserver.postValue(cacheData.data)
        }
    }

    private fun getRealTimeData(iTickerList: ITickerList?) {
        QuoteApi.addSubTickers(recommendCoinPairList, object : NetWorkObserver<TickerListBean> {
            override fun onShowUI(response: TickerListBean?) {
                if (response == null || CollectionUtils.isEmpty(
                        response.data
                    )
                ) return
                recommendCoinPairListChange(response, iTickerList)
            }

            override fun onError(error: String?) {
            }
        })
    }


    /**
     * For each recommended pair, the first ticker with an equal symbol id is attached and the
     * inner scan stops. Example: with pairs A and B and tickers for B and C, only B changes,
     * isChange becomes true, and the whole list, including the untouched A, is sent.
     */
    private fun recommendCoinPairListChange(response: TickerListBean, iTickerList: ITickerList?) {
        var isChange = false
        for (coinPair in recommendCoinPairList) {
            for (tickerBean in response.data) {
                if (Strings.equals(coinPair.symbolId, tickerBean.s)) {
                    coinPair.ticker = tickerBean
                    isChange = true
                    break
                }
            }
        }
        if (isChange) {
            // The listener gets the full list only when at least one pair matched. Tickers are
            // written onto the shared beans in place.
            iTickerList?.onMessage(recommendCoinPairList)
        }
    }
}
