/*
 * Backs the contract K-line screen: it holds the selected symbol and price type, loads share data,
 * trade statistics and order-book depth, and exposes them through LiveData. Depth starts with
 * getTradesData(), which clears local state, requests a snapshot and, once that arrives,
 * subscribes to depth pushes; a full-depth subscription runs alongside. Every depth response goes
 * through depthData and getDepthData, which prune buyDepthMap and sellDepthMap against the newest
 * trade price, let ContractUtil.getDepthList build both sides from the response and those maps,
 * and pair the sides into rows. Trade statistics follow the same pattern: one request, then a
 * subscription started from its callback.
 */
package io.bhex.app.ui.contract.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils

import io.bhex.app.R
import io.bhex.app.ui.contract.utils.BuyComparator
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.ShareConfigUtils
import io.bhex.app.utils.dialog.BaseDialogBean
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.config.ConfigApi
import io.bhex.sdk.config.bean.ShareConfigBean
import io.bhex.sdk.contract.ContractApi
import io.bhex.sdk.contract.data.AllTradeStatisticsData
import io.bhex.sdk.contract.data.ContractDepthEntity
import io.bhex.sdk.contract.data.TradeStatisticsDTO
import io.bhex.sdk.contract.data.TradeStatisticsData
import io.bhex.sdk.invite.InviteApi
import io.bhex.sdk.invite.bean.InviteResponse
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

import java.util.TreeMap

class KLineActivityViewModel : BaseViewModel(){

    var isScrolling: Boolean = false //scrollview是否正在滑动
    var isTouching: Boolean = false  //是否正在触摸界面(手指放在屏幕上)
    /**
     * Maximum number of trades kept in tradeList.
     */
    var len = 30
    var isShow: Boolean = true //是否在前台显示

    var fullScreen = MutableLiveData<Boolean>(false)

    /**
     * Starts as a non-null value, so the "BTCUSDT" fallback in currentSymbol applies only if the
     * value is later set to null.
     */
    var currentSymbolObservable: MutableLiveData<String> = MutableLiveData("")
    var priceTypeObservable: MutableLiveData<String> = MutableLiveData("")

    var tradeStatisticsDataObservable: MutableLiveData<TradeStatisticsDTO> = MutableLiveData()

    var contractTradesObservable: MutableLiveData<MutableList<ContractDepthEntity.TradesDTO>?> = MutableLiveData()

    /**
     * Each pair is one display row: first from the left list, second from the reversed right list,
     * with null where one side has fewer levels.
     */
    var contractDepthObservable: MutableLiveData<MutableList<Pair<ContractDepthEntity.DepthDTO?, ContractDepthEntity.DepthDTO?>>?> = MutableLiveData()

    var tradeList: MutableList<ContractDepthEntity.TradesDTO> = mutableListOf()
    /**
     * Both maps are keyed by price string and ordered by BuyComparator; they persist across depth
     * messages and are emptied by clearData and by each full-depth push.
     */
    var buyDepthMap: TreeMap<String, ContractDepthEntity.DepthDTO> = TreeMap(BuyComparator())
    var sellDepthMap: TreeMap<String, ContractDepthEntity.DepthDTO> = TreeMap(BuyComparator())

    /**
     * Sums of count over the left and right columns of the current rows.
     */
    var orderTotal = MutableLiveData<Pair<Int?, Int?>>()

    val currentSymbol: String
        get() = currentSymbolObservable.value ?: "BTCUSDT"

    val priceType: String
        get() = priceTypeObservable.value ?: lastPriceType

    /**
     * Posts only a non-empty list, so a response for another symbol leaves the previous rows and
     * totals in place. Example: rows (count 2, count 3) and (count 4, null) post Pair(6, 3).
     */
    private fun depthData(response: ContractDepthEntity) {
        val depthDataList = getDepthData(response)

        if (CollectionUtils.isNotEmpty(depthDataList)) {
            var leftOrderCount = 0
            depthDataList.forEach {
                leftOrderCount += it.first?.count ?: 0
            }
            var rightOrderCount = 0
            depthDataList.forEach {
                rightOrderCount += it.second?.count ?: 0
            }

            orderTotal.postValue(Pair(leftOrderCount, rightOrderCount))
            contractDepthObservable.postValue(depthDataList)
        }
    }

    /**
     * Passes selectKey to every entry so the dialog can mark the current choice among the three
     * price types.
     */
    fun getPriceTypeList(selectKey:String):MutableList<BaseDialogBean>{
        val list = mutableListOf<BaseDialogBean>()
        list.add(BaseDialogBean(StringUtils.getString(R.string.string_last_price), lastPriceType, selectKey))
        list.add(BaseDialogBean(StringUtils.getString(R.string.string_index_price), indexPriceType, selectKey))
        list.add(BaseDialogBean(StringUtils.getString(R.string.string_mark_price), markPriceType, selectKey))
        return list
    }

    /**
     * The share config is always requested; the invite info only for a logged-in user, and it is
     * saved only when CodeUtils.isSuccess accepts the response.
     */
    fun getShareInfo() {
        ConfigApi.getShareConfig(object : SimpleResponseListener<ShareConfigBean>() {
            override fun onSuccess(shareConfigBean: ShareConfigBean) {
                super.onSuccess(shareConfigBean)
                ShareConfigUtils.saveShareConfigData(shareConfigBean)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })

        if (!UserInfo.isLogin()) return
        InviteApi.inviteShareInfo(object : SimpleResponseListener<InviteResponse>() {
            override fun onSuccess(inviteResponse: InviteResponse) {
                super.onSuccess(inviteResponse)
                if (CodeUtils.isSuccess(inviteResponse, false)) {
                    ShareConfigUtils.saveInviteResponse(inviteResponse)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * Returns an empty list when the response key is not the current symbol, so messages for a
     * previous symbol are dropped.
     */
    private fun getDepthData(data:ContractDepthEntity): MutableList<Pair<ContractDepthEntity.DepthDTO?, ContractDepthEntity.DepthDTO?>> {
        val dataList = mutableListOf<Pair<ContractDepthEntity.DepthDTO?, ContractDepthEntity.DepthDTO?>>()
        val currentSymbol = this.currentSymbol

        if (Strings.notEquals(data.key, currentSymbol)) {
            return dataList
        }

        // Runs before getDepthList so the maps are pruned against the latest trade before rows are
        // built.
        getTradesData(data)

        val depthDataArray = ContractUtil.getDepthList(data, 100, buyDepthMap, sellDepthMap)

        val leftDepthData: MutableList<ContractDepthEntity.DepthDTO> = depthDataArray.first.toMutableList()
        val rightDepthData: MutableList<ContractDepthEntity.DepthDTO> = depthDataArray.second.toMutableList()
        rightDepthData.reverse()

        // Rows cover the longer side; for example, 3 left and 1 right levels give 3 rows, the last
        // two with null on the right.
        val size = maxOf(leftDepthData.size, rightDepthData.size)
        for (i in 0 until size) {
            dataList.add(Pair(getValue(leftDepthData, i), getValue(rightDepthData,i)))
        }
        return dataList
    }

    fun getTradesData() {
        clearData()
        // The incremental subscription is opened only after this snapshot has been processed.
        ContractApi.getDepthData(currentSymbol, object : NetWorkObserver<ContractDepthEntity> {
            override fun onShowUI(data: ContractDepthEntity) {
            }

            override fun onError(msg: String) {
            }

            override fun onShow(data: ContractDepthEntity) {
                depthData(data)
                subDepthData()
            }

        })

        ContractApi.subFullDepthData(currentSymbol, object : NetWorkObserver<ContractDepthEntity> {

            override fun onShowUI(data: ContractDepthEntity) {
            }

            override fun onError(msg: String) {
            }

            override fun onShow(data: ContractDepthEntity) {
                // Each full-depth push rebuilds the book from empty maps instead of adding to the
                // existing levels.
                buyDepthMap.clear()
                sellDepthMap.clear()
                depthData(data)
            }

        })
    }

    /**
     * Requires data.trades to be non-null, since the !! throws otherwise. New trades go to the
     * front and the list is cut to len; 25 held plus 10 new gives 35, of which the first 30
     * remain.
     */
    private fun getTradesData(data: ContractDepthEntity) {
        tradeList.addAll(0, data.trades!!)
        if (CollectionUtils.size(tradeList) > len) {
            // Replaces tradeList with a new list instead of keeping a view of the old one.
            tradeList = tradeList.subList(0, len).toMutableList()
        }
        contractTradesObservable.postValue(tradeList)

        // The !! above already rejects null, so this check only skips an empty list.
        val trades = data.trades
        if (!trades.isNullOrEmpty()) {
            // The first entry of this message's trades is the reference price for pruning.
            val tradesDTO = trades[0]
            val price= tradesDTO.price
            if (price!=null){
                val buyIterator: MutableIterator<MutableMap.MutableEntry<String, ContractDepthEntity.DepthDTO>> =
                    buyDepthMap.iterator()
                while (buyIterator.hasNext()) {
                    val entry = buyIterator.next()
                    // Drops buy levels whose key mathCompares ranks above the trade price.
                    if (Strings.mathCompares(entry.key, price) > 0) {
                        buyIterator.remove()
                    }
                }
                val sellIterator: MutableIterator<MutableMap.MutableEntry<String, ContractDepthEntity.DepthDTO>> =
                    sellDepthMap.iterator()
                while (sellIterator.hasNext()) {
                    val entry = sellIterator.next()
                    // Drops sell levels whose key mathCompares ranks below the trade price.
                    if (Strings.mathCompares(entry.key, price) < 0) {
                        sellIterator.remove()
                    }
                }
            }
        }
    }

    // 避免 positionIndex > list.size 时，出现 IndexOutOfBoundsException 异常
    fun getValue(list: MutableList<ContractDepthEntity.DepthDTO>, positionIndex: Int): ContractDepthEntity.DepthDTO? {
        // An index past the end gives null, which becomes the empty side of a row.
        if (positionIndex < list.size) {
            return list[positionIndex]
        }
        return null
    }

    /**
     * Called at the start of getTradesData() so a new symbol starts with an empty book and trade
     * list.
     */
    fun clearData() {
        buyDepthMap.clear()
        sellDepthMap.clear()
        tradeList.clear()
    }

    fun tradeStatisticsUpdate() {
        // The update subscription is started only from a successful response, after any entry for
        // the current symbol is posted.
        ContractApi.tradeStatisticsRequest(currentSymbol,object :NetWorkObserver<AllTradeStatisticsData>{
            override fun onShowUI(data: AllTradeStatisticsData) {
                data.tradeStatistics.map {
                   if (Strings.equals(it.symbol, currentSymbol)){
                       tradeStatisticsDataObservable.postValue(it)
                   }
                }
                tradeStatistics()
            }

            override fun onError(e: String) {
            }
        } )
    }

    private fun tradeStatistics(){
        ContractApi.tradeStatisticsUpdate(currentSymbol,object :NetWorkObserver<TradeStatisticsData>{
            override fun onShowUI(data: TradeStatisticsData) {
                // Pushes for other symbols are ignored.
                if (Strings.equals(data.tradeStatistics.symbol , currentSymbol)){
                    tradeStatisticsDataObservable.postValue(data.tradeStatistics)
                }
            }

            override fun onError(e: String) {
            }
        } )
    }

    fun subDepthData(){
        ContractApi.subDepthData(currentSymbol, object : NetWorkObserver<ContractDepthEntity> {
            override fun onShowUI(data: ContractDepthEntity) {
            }

            override fun onError(msg: String) {
            }

            override fun onShow(data: ContractDepthEntity) {
                // Incremental pushes are processed on top of the current maps without clearing
                // them.
                depthData(data)
            }

        })
    }

    /**
     * Takes the symbol as a parameter, so it can stop both depth streams for a symbol other than
     * currentSymbol.
     */
    fun unSubDepthData(currentSymbol: String) {
        ContractApi.unSubDepthData(currentSymbol)
        ContractApi.unSubFullDepthData(currentSymbol)
    }

    /**
     * Stops the statistics stream for the given symbol, not necessarily currentSymbol.
     */
    fun unSubTradeStatisticsUpdate(currentSymbol: String) {
        ContractApi.unSubTradeStatisticsUpdate(currentSymbol)
    }

    /**
     * True only when the page is neither scrolling nor touched and is in the foreground.
     */
    fun isPageIdle(): Boolean {
        return !isScrolling && !isTouching && isShow
    }

}
