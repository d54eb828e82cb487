/*
 * Keeps a live top-10 ranking of coin pairs by USD quote volume and publishes it through
 * coinPairShowListObserver. When no pairs are held, getRealTimeData first loads them from the app
 * config, then calls itself again to subscribe to tickers for those pairs plus
 * recommendCoinPairList. Each ticker push writes the new ticker onto matching pairs in
 * coinPairList and reports matched recommended pairs to iTickerList. It then recomputes the
 * ranking on a background thread.
 */
package io.bhex.app.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.ui.main.presenter.ITickerList
import io.bhex.app.utils.Collections
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.NewCoinPairListBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.QuickCloneUtils
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx
import java.util.ArrayList

class VolRankingViewModel : BaseViewModel() {
    /**
     * Shared by every ranking task; because each task clears and refills the heap, all access goes
     * through synchronized(topN).
     */
    val topN : PriorityQueueCoinPairBeanTopN = PriorityQueueCoinPairBeanTopN(10)

    //所有币对
    private var coinPairList: List<CoinPairBean> = mutableListOf()

    var coinPairShowListObserver: MutableLiveData<List<CoinPairBean>> = MutableLiveData()


    private fun getCoinPairList(iTickerList: ITickerList) {
        AppConfigManager.getInstance().getAppConfig(object : SimpleResponseListener<NewCoinPairListBean>() {
            override fun onSuccess(response: NewCoinPairListBean) {
                super.onSuccess(response)
                // An empty symbol list stops here, so coinPairList stays empty and no subscription
                // is made.
                if (Collections.isNotEmpty(response.symbol)) {
                    getCoinPairListSuccess(response, iTickerList)
                }
            }
        })
    }

    private fun getCoinPairListSuccess(responseMap: NewCoinPairListBean, iTickerList: ITickerList) {
        // Once this is a non-empty list, the next getRealTimeData call skips the config request
        // and subscribes directly.
        coinPairList = responseMap.symbol
        getRealTimeData(iTickerList)
    }

    /**
     * 按USD成交额取排行前N的币对
     */
    @Synchronized
    private fun handleSocketMarketList() {
        // @Synchronized only covers scheduling. The work runs later on a cached pool thread, where
        // tasks from several pushes can overlap, so the heap use below locks topN itself.
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<List<CoinPairBean>>() {
            override fun doInBackground(): List<CoinPairBean> {
                val topList = ArrayList<CoinPairBean>()
                for (pair in coinPairList) {
                    // Pairs without a ticker or with an empty qv are left out here, so they never
                    // reach the ranking, even though compare would place them lowest.
                    if (pair.ticker != null && Strings.isNotEmpty(pair.ticker.qv)) {
                        topList.add(pair)
                    }
                }
                // clear, addAll and getList must run as one step; another task clearing or
                // draining the heap in between would leave this result partial or empty.
                val list = synchronized(topN) {
                    topN.clear()
                    topN.addAll(topList)
                    topN.getList()
                }
                return list
            }

            override fun onSuccess(result: List<CoinPairBean>) {
                // Each run posts a fresh list of at most 10 pairs, largest USD volume first.
                coinPairShowListObserver.postValue(result)
            }
        })
    }

    // 推荐币种的有变化
    private fun recommendCoinPairListChange(response: TickerListBean, iTickerList: ITickerList) {
        var isChange = false
        // Each recommended pair takes the first ticker with the same symbolId. isChange becomes
        // true on any match, even when the ticker values are unchanged, and then the whole list is
        // sent.
        for (bean in recommendCoinPairList) {
            for (recommendCoinPairBean in response.data) {
                if (Strings.equals(bean.symbolId, recommendCoinPairBean.s)) {
                    bean.ticker = recommendCoinPairBean
                    isChange = true
                    break
                }
            }
        }

        if (isChange) {
            iTickerList.onMessage(recommendCoinPairList)
        }
    }

    fun getRealTimeData(iTickerList: ITickerList) {
        if (CollectionUtils.isEmpty(coinPairList)) {
            getCoinPairList(iTickerList)
            return
        }

        // 合集所有需要订阅的币种
        val coinPairListSubscribe = QuickCloneUtils.deepClone(coinPairList).toMutableList()
        // toMutableList gives a separate list, so adding the recommended pairs leaves coinPairList
        // unchanged; a pair held in both lists is subscribed twice.
        coinPairListSubscribe.addAll(recommendCoinPairList)

        QuoteApi.addSubTickers(coinPairListSubscribe,
                object : NetWorkObserver<TickerListBean?> {
                    override fun onShowUI(response: TickerListBean?) {
                        if (response != null && !CollectionUtils.isEmpty(response.data)) {

                            // 所有币种有变化
                            response.data.forEachIndexed { _, bean ->
                                for (allCoinPairBean in coinPairList) {
                                    // There is no break, so every pair sharing this symbolId gets
                                    // the ticker. The objects in coinPairList are updated in
                                    // place, and the ranking reads them from there.
                                    if (Strings.equals(allCoinPairBean.symbolId, bean.s)) {
                                        allCoinPairBean.ticker = bean
                                    }
                                }
                            }

                            // 热门币种有变化
                            recommendCoinPairListChange(response, iTickerList)

                            // 重新计算排行列表
                            handleSocketMarketList()
                        }
                    }

                    override fun onError(errorMessage: String?) {
                    }
                })
    }
}
