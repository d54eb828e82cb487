/*
 * Loads the symbol list, subscribes to its tickers and keeps the ten symbols with the largest
 * converted quote volume, posting them to the fragment. getRealTimeData first fetches the app
 * config when no symbols are loaded. The config callback stores them and calls getRealTimeData
 * again, which then subscribes through QuoteApi. Each non-empty push writes tickers into
 * coinPairList by symbolId, notifies the ITickerList with recommendCoinPairList, and re-ranks on a
 * background thread before posting.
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
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.NewCoinPairListBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.QuickCloneUtils
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

import java.util.PriorityQueue

class GaitersFragmentViewModel : BaseViewModel() {

    /**
     * Replaced only when the config returns a non-empty symbol list, and each socket push mutates
     * the tickers on its elements in place.
     */
    private var coinPairList: List<CoinPairBean> = ArrayList()
    // 过滤出显示的行情
    var coinPairShowListObserver: MutableLiveData<List<CoinPairBean>> = MutableLiveData()

    private fun getCoinPairList(iTickerList: ITickerList) {
        AppConfigManager.getInstance()
            .getAppConfig(object : SimpleResponseListener<NewCoinPairListBean>() {
                override fun onSuccess(response: NewCoinPairListBean) {
                    super.onSuccess(response)
                    // An empty symbol list leaves coinPairList empty, so the next getRealTimeData
                    // fetches the config again.
                    if (Collections.isNotEmpty(response.symbol)) {
                        getCoinPairListSuccess(response, iTickerList)
                    }
                }
            })
    }

    private fun getCoinPairListSuccess(
        bean: NewCoinPairListBean,
        iTickerList: ITickerList
    ) {
        coinPairList = bean.symbol
        // coinPairList is now non-empty, so this call takes the subscription branch instead of
        // looping back to the config fetch.
        getRealTimeData(iTickerList)
    }

    // 过滤出最新价大于0的symbol
    private fun getFilterList(coinPairList: List<CoinPairBean>): List<CoinPairBean> {
        val filterList = ArrayList<CoinPairBean>()
        if (Collections.isNotEmpty(coinPairList)) {
            coinPairList.forEach {
                it.ticker?.let { ticker ->
                    if (Strings.isNotEmpty(ticker.c) && ticker.c.toFloat() > 0) {
                        filterList.add(it)
                    }
                }
            }
        }
        return filterList
    }

    /**
     * The lock covers only submitting the task; the filtering and ranking run later on the cached
     * pool.
     */
    @Synchronized
    private fun handleSocketMarketList() {
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<List<CoinPairBean>>() {
            override fun doInBackground(): List<CoinPairBean> {
                val filterList = getFilterList(coinPairList).toMutableList()
                val comparator: Comparator<CoinPairBean> = object : Comparator<CoinPairBean> {
                    // Sorts in ascending order of quote volume qv, converted by CurRatePrice. A
                    // missing ticker sorts as smaller, and a price that cannot be parsed counts as
                    // 0.0.
                    override fun compare(o1: CoinPairBean, o2: CoinPairBean): Int {
                        if (o1.ticker == null) {
                            return -1
                        }
                        if (o2.ticker == null) {
                            return 1
                        }
                        val price1 = RateDataManager.getInstance()
                            .CurRatePrice(o1.quoteTokenId, o1.ticker.qv)
                        val price2 = RateDataManager.getInstance()
                            .CurRatePrice(o2.quoteTokenId, o2.ticker.qv)
                        var vol1: Double = Strings.str2Double(price1, 0.0)
                        var vol2: Double = Strings.str2Double(price2, 0.0)
                        return if (vol1 > vol2) {
                            1
                        } else if (vol1 < vol2) {
                            -1
                        } else {
                            0
                        }
                    }
                }

                // The queue is a min-heap that holds at most ten pairs, because each offer past
                // ten polls out the smallest. With 15 filtered symbols, the five lowest volumes
                // are evicted.
                val queue = PriorityQueue<CoinPairBean>(11, comparator)
                for (coinPair in filterList) {
                    queue.offer(coinPair)
                    if (queue.size > 10) {
                        queue.poll()
                    }
                }
                filterList.clear()
                // Polling returns the pairs in ascending order, and inserting each at index 0
                // reverses that, so the largest volume comes first.
                while (!queue.isEmpty()) {
                    val coinPair = queue.poll()
                    filterList.add(0, coinPair)
                }

                return filterList
            }

            override fun onSuccess(result: List<CoinPairBean>) {
                coinPairShowListObserver.postValue(result)
            }
        })
    }

    private fun recommendCoinPairListChange(
        bean: TickerListBean,
        list: ITickerList
    ) {
        var change = false
        // For each recommended pair, the first ticker whose s matches its symbolId is assigned.
        // The listener gets the whole list once if any pair matched.
        for (coinPairBean in recommendCoinPairList) {
            for (ticker in bean.data) {
                if (Strings.equals(coinPairBean.symbolId, ticker.s)) {
                    coinPairBean.ticker = ticker
                    change = true
                    break
                }
            }
        }
        if (change) {
            list.onMessage(recommendCoinPairList)
        }
    }

    fun getRealTimeData(iTickerList: ITickerList) {
        // With no symbols loaded yet, this fetches the config instead, and that callback re-enters
        // this method.
        if (CollectionUtils.isEmpty(coinPairList)) {
            getCoinPairList(iTickerList)
            return
        }
        // A single subscription covers coinPairList and the recommended pairs, and incoming
        // tickers are matched back by symbolId rather than by object.
        val subList = QuickCloneUtils.deepClone(coinPairList).toMutableList()
        subList.addAll(recommendCoinPairList)
        QuoteApi.addSubTickers(subList, object : NetWorkObserver<TickerListBean> {
            override fun onShowUI(response: TickerListBean?) {
                response?.let {
                    if (!CollectionUtils.isEmpty(it.data)) {
                        for (ticker in response.data) {
                            for (coinPairBean in coinPairList) {
                                // There is no break here, so every entry sharing a symbolId
                                // receives the ticker.
                                if (Strings.equals(coinPairBean.symbolId, ticker.s)) {
                                    coinPairBean.ticker = ticker
                                }
                            }
                        }
                        recommendCoinPairListChange(response, iTickerList)
                        // The list is re-ranked after every non-empty push, even when no ticker
                        // matched coinPairList.
                        handleSocketMarketList()
                    }
                }
            }

            override fun onError(data: String?) {
            }
        })
    }

}
