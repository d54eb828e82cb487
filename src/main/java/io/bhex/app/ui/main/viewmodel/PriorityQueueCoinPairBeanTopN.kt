/*
 * Keeps the k coin pairs with the largest USD quote volume in a min-heap whose head is the
 * smallest pair kept. addAll pushes each pair and drops the head once more than k are held, so
 * after clear and addAll only the top k remain. getList drains the heap and leaves it empty.
 */
package io.bhex.app.ui.main.viewmodel

import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings
import java.util.ArrayList
import java.util.PriorityQueue

class PriorityQueueCoinPairBeanTopN(private val k: Int) {

    private val heap = PriorityQueue<CoinPairBean>(k + 1) { o1, o2 ->
        compare(o1, o2)
    }

    fun addAll(collection: Collection<CoinPairBean>) {
        for (item in collection) {
            heap.offer(item)
            if (heap.size > k) {
                heap.poll()
            }
        }
    }

    fun clear() {
        heap.clear()
    }

    /**
     * Orders pairs by ticker qv converted to USD, parsed with 0.0 as the fallback. A pair with no
     * ticker sorts lowest; o1 is checked first, so two null tickers give -1.
     */
    fun compare(o1: CoinPairBean, o2: CoinPairBean): Int {
        if (o1.ticker == null) return -1
        if (o2.ticker == null) return 1

        val str1 = RateDataManager.getInstance().tokenRateUSDPrice(o1.quoteTokenId, o1.ticker.qv)
        val str2 = RateDataManager.getInstance().tokenRateUSDPrice(o2.quoteTokenId, o2.ticker.qv)
        val d1 = Strings.str2Double(str1, 0.0)
        val d2 = Strings.str2Double(str2, 0.0)
        return when {
            d1 > d2 -> {
                1
            }
            d1 < d2 -> {
                -1
            }
            else -> {
                0
            }
        }
    }

    fun getList(): List<CoinPairBean> {
        val arr = ArrayList<CoinPairBean>()
        while (heap.isNotEmpty()) {
            val coinPair = heap.poll()
            coinPair?.let {
                // Polling yields ascending order, so inserting at index 0 puts the largest first;
                // polled 3, 7, 9 give [9, 7, 3].
                arr.add(0, it)
            }
        }
        return arr
    }
}
