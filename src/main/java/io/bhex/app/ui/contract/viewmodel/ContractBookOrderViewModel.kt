/*
 * Keeps a locally built order book for the current contract symbol and turns it into one display
 * list: sell rows, then a price row, then buy rows. Depth comes from a one-off snapshot request,
 * an incremental subscription and a full-depth subscription. All three feed the synchronized
 * getDepthData(t), which drops other symbols, prunes the price-keyed maps, hands them to
 * ContractUtil.getDepthList, rebuilds bookOrderListData and posts to bookListNotifyObservable.
 * Depth trades and trade statistics both update the last and previous prices shown in the price
 * row, and markPriceChanged can refresh that row's mark price on its own. Each subscription has a
 * matching unsubscribe call.
 */
package io.bhex.app.ui.contract.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils

import io.bhex.app.ui.contract.utils.BuyComparator
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.sdk.contract.ContractApi
import io.bhex.sdk.contract.data.ContractDepthEntity
import io.bhex.sdk.contract.data.HandicapData
import io.bhex.sdk.contract.data.TradeStatisticsData
import io.bhex.sdk.contract.data.user.FundingRate
import io.bhex.sdk.contract.data.user.FundingRateData
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

import java.util.ArrayList
import java.util.TreeMap

class ContractBookOrderViewModel : ContractBaseViewModel() {

    var bookSide =0  // 0 全部 1买 -1卖
    var bookListShowCount = 20 // 盘口列表显示数量
    var bookListNotifyObservable = MutableLiveData<Boolean>() // 订单深度通知
    /**
     * Posted from the funding-rate subscription's onShowUI with the fundingRate field of each
     * update.
     */
    var fundingRateDataObservable = MutableLiveData<FundingRateData>()

    //好吧，整套盘口逻辑都由前端处理
    private var buyDepthMap: TreeMap<String, ContractDepthEntity.DepthDTO> = TreeMap(BuyComparator())
    /**
     * Both maps are keyed by price string and persist between updates; only clearData or a
     * full-depth push for the current symbol empties them, while getBookData removes single
     * levels.
     */
    private var sellDepthMap: TreeMap<String, ContractDepthEntity.DepthDTO> = TreeMap(BuyComparator())

    /**
     * Passed to ContractUtil.getDepthList along with the maps; getBookData then takes rows from
     * the end of sellList and the front of buyList.
     */
    private val buyList: ArrayList<HandicapData> = ArrayList()
    private val sellList: ArrayList<HandicapData> = ArrayList()
    /**
     * Rebuilt on each accepted depth update; bookOrderList returns this same list object, not a
     * copy, so later updates change what callers hold.
     */
    private val bookOrderListData: ArrayList<HandicapData> = ArrayList()
    val bookOrderList: List<HandicapData>
        get() {
            return bookOrderListData
        }

    /**
     * Each new last price shifts the old one into prePrice, whether it comes from a depth trade or
     * a trade-statistics push; clearData resets both to empty.
     */
    private var lastPrice = ""
    private var prePrice = ""

    /**
     * Subscribes to incremental depth first, then requests a snapshot; both results go through the
     * synchronized getDepthData(t).
     */
    private fun getAllDepthData(currentSymbol: String) {
        subDepthData(currentSymbol)

        ContractApi.getDepthData(currentSymbol, object : NetWorkObserver<ContractDepthEntity> {
            override fun onError(response: String) {
            }

            override fun onShowUI(response: ContractDepthEntity) {
            }

            override  fun onShow(t: ContractDepthEntity) {
                getDepthData(t)
            }
        })
    }

    private fun getBookData(t: ContractDepthEntity) {
        val trades = t.trades
        if (!trades.isNullOrEmpty()) {
            // Only the first trade is taken as the latest price; a null price skips both the price
            // update and the pruning.
            val price = trades[0].price
            if (price != null) {
                prePrice = lastPrice
                lastPrice = price
                // 去掉高于最新成交价的买单档位和低于最新成交价的卖单档位
                val iterator = buyDepthMap.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    // With a last trade at 100.5, a buy level at 101 is removed and one at 100
                    // stays; sell levels below the price are removed the same way.
                    if (Strings.mathCompares(entry.key, price) > 0) {
                        iterator.remove()
                    }
                }
                val sellIterator = sellDepthMap.iterator()
                while (sellIterator.hasNext()) {
                    val entry = sellIterator.next()
                    if (Strings.mathCompares(entry.key, price) < 0) {
                        sellIterator.remove()
                    }
                }
            }
        }

        // Price precision is looked up for the current symbol on every rebuild and used for both
        // the depth rows and the price row.
        val pricePrecision = ContractConfigManager.getInstance().getSymbolPriceDecimal(currentSymbol)
        ContractUtil.getDepthList(t, bookListShowCount, buyDepthMap, sellDepthMap, pricePrecision, buyList, sellList)
        bookOrderListData.clear()
        // With no rows on either side the list stays empty and no price row is added, yet the
        // caller still posts a notification.
        if (CollectionUtils.isEmpty(buyList) && CollectionUtils.isEmpty(sellList)) {
            return
        }

        // The price row carries the last and previous prices and the mark price currently held by
        // ContractConfigManager.
        val bookPrice = HandicapData(ContractUtil.hasOrder(lastPrice), lastPrice, "", 0, 0, pricePrecision, prePrice, ContractConfigManager.getInstance().getMarkPrice(currentSymbol))
        when (bookSide) {
            0 -> {
                // For 20 rows this takes 10 sells, the price row and 10 buys, 21 rows in all; for
                // 21 it takes 9 sells and 10 buys, so only an odd count gives exactly that many
                // rows.
                val buylen = if (bookListShowCount % 2 == 1) (bookListShowCount / 2 - 1) else (bookListShowCount / 2)
                bookOrderListData.addAll(sellList.takeLast(buylen))
                bookOrderListData.add(bookPrice)
                bookOrderListData.addAll(buyList.take(bookListShowCount / 2))
            }
            // Buy-only view: the price row heads the list, followed by up to bookListShowCount
            // rows from the front of buyList.
            1 -> {
                bookOrderListData.add(bookPrice)
                bookOrderListData.addAll(buyList.take(bookListShowCount))
            }
            -1 -> {
                // Sell-only view: up to bookListShowCount rows from the end of sellList, then the
                // price row. Any other bookSide value leaves the list empty.
                bookOrderListData.addAll(sellList.takeLast(bookListShowCount))
                bookOrderListData.add(bookPrice)
            }
        }
    }

    private fun subDepthData(currentSymbol: String) {
        ContractApi.subDepthData(currentSymbol, object : NetWorkObserver<ContractDepthEntity> {
            override fun onError(response: String) {
            }

            override fun onShowUI(response: ContractDepthEntity) {
            }

            override  fun onShow(t: ContractDepthEntity) {
                getDepthData(t)
            }
        })
    }

    /**
     * Takes the same lock as depth processing, so a rebuild never sees half-cleared maps;
     * bookOrderListData itself is left as it is.
     */
    @Synchronized
    fun clearData() {
        prePrice = ""
        lastPrice = ""
        buyDepthMap.clear()
        sellDepthMap.clear()
    }

    fun fundingRate(currentSymbol: String) {
        ContractApi.fundingRate(currentSymbol, object : NetWorkObserver<FundingRate> {
            override fun onError(response: String) {
            }

            override  fun onShowUI(t: FundingRate) {
                fundingRateDataObservable.postValue(t.fundingRate)
            }
        })
    }


    /**
     * Starts the snapshot request and incremental subscription, then the full-depth subscription.
     */
    fun getDepthData(currentSymbol: String) {
        getAllDepthData(currentSymbol)

        ContractApi.subFullDepthData(currentSymbol, object : NetWorkObserver<ContractDepthEntity> {
            override fun onError(response: String) {
            }

            override  fun onShowUI(t: ContractDepthEntity) {
                // Clearing and applying happen in one locked block, so a full push for the current
                // symbol replaces the maps and no incremental update can land in between.
                synchronized(this@ContractBookOrderViewModel) {
                    if (Strings.equals(t.key, this@ContractBookOrderViewModel.currentSymbol)) {
                        buyDepthMap.clear()
                        sellDepthMap.clear()
                    }
                    getDepthData(t)
                }
            }
        })
    }

    @Synchronized
    private fun getDepthData(t: ContractDepthEntity) {
        if (Strings.equals(t.key, currentSymbol)) {
            getBookData(t)
            bookListNotifyObservable.postValue(true)
        }
    }

    /** A new mark price: the price row shows it without waiting for the next depth update. */
    @Synchronized
    fun markPriceChanged() {
        // The price row is taken to be the first row whose side is 0; if there is none, as with an
        // empty book, nothing is posted.
        val i = bookOrderListData.indexOfFirst { it.side == 0 }
        if (i < 0) return
        bookOrderListData[i] = bookOrderListData[i].copy(markPrice = ContractConfigManager.getInstance().getMarkPrice(currentSymbol))
        bookListNotifyObservable.postValue(true)
    }

    fun tradeStatisticsUpdate(currentSymbol: String) {
        ContractApi.tradeStatisticsUpdate(currentSymbol, object : NetWorkObserver<TradeStatisticsData> {
            override fun onError(response: String) {
            }

            override  fun onShowUI(t: TradeStatisticsData) {
                // Matched case-insensitively against the argument, not the inherited
                // currentSymbol; the new last price reaches the price row only on the next depth
                // rebuild.
                if (Strings.equalsIgnoreCase(t.tradeStatistics.symbol, currentSymbol)) {
                    prePrice = lastPrice
                    lastPrice = t.tradeStatistics.lastPrice
                    tradeStatisticsDataObservable.postValue(t)
                }
            }
        })
    }

    fun unSubDepthData(currentSymbol: String) {
        // Ends both the incremental and the full-depth subscriptions for the symbol.
        ContractApi.unSubDepthData(currentSymbol)
        ContractApi.unSubFullDepthData(currentSymbol)
    }

    fun unSubTradeStatisticsUpdate(currentSymbol: String) {
        ContractApi.unSubTradeStatisticsUpdate(currentSymbol)
    }

    fun unsubscribeFundingRate(currentSymbol: String) {
        ContractApi.unsubscribeFundingRate(currentSymbol)
    }
}
