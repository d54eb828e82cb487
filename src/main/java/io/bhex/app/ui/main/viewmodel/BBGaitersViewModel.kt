/*
 * Serves two ticker streams. subReqTopN subscribes to a top-N feed for a market type, maps each
 * ticker to its CoinPairBean through AppConfigManager's bbSymbolMap, and posts the result to
 * coinPairRankingListObserver. unSubReqTopN drops that feed by its "topN" key. getRealTimeData
 * subscribes to tickers for the shared recommendCoinPairList, attaches matching tickers to those
 * pairs, and passes the list to the ITickerList listener.
 */
package io.bhex.app.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils

import io.bhex.app.ui.main.presenter.ITickerList
import io.bhex.app.utils.Collections
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.TickerBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

class BBGaitersViewModel : BaseViewModel() {

    /**
     * Tickers whose symbol is not in the map are skipped, and the result keeps ticker order. A
     * null map gives an empty list.
     */
    private fun handleTickersToMarketList(tickerList: List<TickerBean?>): MutableList<CoinPairBean> {
        val allCoinPairList = mutableListOf<CoinPairBean>()
        val bbSymbolMap = AppConfigManager.getInstance().bbSymbolMap
        if (bbSymbolMap == null) {
            return allCoinPairList
        }
        if (Collections.isNotEmpty(tickerList)) {
            var coinPair: CoinPairBean?
            for (ticker in tickerList) {
                coinPair = bbSymbolMap[ticker?.s]
                if (coinPair != null) {
                    // The bean comes from the shared map and is changed in place, so every holder
                    // of that object sees the new ticker.
                    coinPair.ticker = ticker
                    allCoinPairList.add(coinPair)
                }
            }
        }
        return allCoinPairList
    }

    private fun recommendCoinPairListChange(response: TickerListBean, iTickerList: ITickerList?) {
        var isChange = false
        if (CollectionUtils.isNotEmpty(recommendCoinPairList)) {
            // Indexing by symbol makes matching one lookup per pair. If two tickers share a
            // symbol, the later one wins.
            val tickBeanMap = mutableMapOf<String, TickerBean>()
            for (tickerBean in response.data) {
                tickBeanMap[tickerBean.s] = tickerBean
            }
            // Every recommended pair that has a ticker in this message is updated. The
            // other pairs keep their previous ticker.
            for (coinPair in recommendCoinPairList) {
                if (!Strings.checkNull(tickBeanMap[coinPair.symbolId])) {
                    coinPair.ticker = tickBeanMap[coinPair.symbolId]
                    isChange = true
                }
            }
        }
        if (isChange) {
            iTickerList?.onMessage(recommendCoinPairList)
        }
    }

    fun getRealTimeData(iTickerList: ITickerList?) {
        // Nothing is subscribed when there are no recommended pairs.
        if (CollectionUtils.isEmpty(recommendCoinPairList)) {
            return
        }
        QuoteApi.addSubTickers(recommendCoinPairList, object : NetWorkObserver<TickerListBean> {
            override fun onShowUI(response: TickerListBean?) {
                if (response == null) {
                    return
                }
                if (CollectionUtils.isEmpty(response.data)) {
                    return
                }
                recommendCoinPairListChange(response, iTickerList)
            }

            override fun onError(error: String?) {
            }

        })
    }

    var coinPairRankingListObserver = MutableLiveData<List<CoinPairBean>>()
    fun subReqTopN(marketType: Int) {
        QuoteApi.SubTopN(marketType.toString(), object : NetWorkObserver<TickerListBean> {
            override fun onShowUI(response: TickerListBean?) {
                if (response == null) {
                    return
                }
                coinPairRankingListObserver.postValue(handleTickersToMarketList(response.data))
            }
            override fun onError(response: String?) {
            }
        })
    }

    fun unSubReqTopN(marketType: Int) {
        // The key must be "topN" plus the same type given to subReqTopN; for example, type 1 gives
        // "topN1".
        QuoteApi.UnSubTopN("topN$marketType")
    }
}
