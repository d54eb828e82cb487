/*
 * Builds the request maps sent over the contract quote websocket returned by
 * ContractWebSocketManager.getContractQuoteInstance(), and routes the replies to NetWorkObserver
 * callbacks supplied by the caller. One-shot requests use priority HIGH, name a request class in
 * _csclass, and carry a txId built from getTxId. Live feeds use RemoteSubscribeEvent or
 * RemoteUnsubscribeEvent at priority NORMAL, with a clazz and an optional subKey. Several request
 * methods wrap the caller's observer so that the first reply also opens the matching update
 * subscription with that same observer. The snapshot and its later updates therefore reach one
 * callback.
 */
package io.bhex.sdk.contract

import com.blankj.utilcode.util.TimeUtils

import io.bhex.sdk.contract.data.AllTradeStatisticsData
import io.bhex.sdk.contract.data.ContractConfig
import io.bhex.sdk.contract.data.ContractDepthEntity
import io.bhex.sdk.contract.data.ContractKlineEntity
import io.bhex.sdk.contract.data.IndexPriceData
import io.bhex.sdk.contract.data.TradeInfoData
import io.bhex.sdk.contract.data.TradeStatisticsData
import io.bhex.sdk.contract.data.user.FundingRate
import io.bhex.sdk.contract.data.user.PositionTotal
import io.bhex.sdk.data_manager.ContractWebSocketManager
import io.bhex.sdk.socket.ContractNetWorkObserver
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.sdk.socket.NetWorkObserverHelper

/**
 * Holds no fields. Every call builds a fresh HashMap, so calls share only the quote socket
 * instance.
 */
object ContractApi{


    /**
     * Sends a one-shot statistics request and gives the reply to the observer directly, with no
     * follow-up subscription. With a null token, no symbols entry is added to the map.
     */
    fun tradeStatisticsRequest(token:String?=null,observer: NetWorkObserver<AllTradeStatisticsData>){
        val txId = getTxId()
        val map= HashMap<String, Any?>()
        map["priority"] = "HIGH"
        map["_csclass"] = "TradeStatisticsRequestEvent"
        map["key"] = null
        if (token!=null){
            // Wraps a non-null token in a one-element list, because the request expects a list
            // under symbols.
            val tokenList = arrayListOf(token)
            map["symbols"] = tokenList
        }
        // Produces an id shaped like TX<yyyyMMdd-HHmmss-SSS>-<nanoTime>. The nanoTime suffix
        // separates two requests made within the same millisecond of getTxId.
        map["txId"] = "TX$txId-${System.nanoTime()}"
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,AllTradeStatisticsData::class.java,observer)
    }

    /**
     * Opens the statistics update feed for one token. A null token becomes a null subKey.
     */
    fun tradeStatisticsUpdate(token:String?,observer: NetWorkObserver<TradeStatisticsData>) {
        val map= HashMap<String,Any?>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteSubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.TradeStatisticsUpdateEvent"
        map["subKey"]  = token
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,TradeStatisticsData::class.java,observer)
    }

    /**
     * Uses the same clazz and subKey as tradeStatisticsUpdate, so it names the same feed to close.
     */
    fun unSubTradeStatisticsUpdate(token:String?) {
        val map= HashMap<String,Any?>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteUnsubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.TradeStatisticsUpdateEvent"
        map["subKey"]  = token
        ContractWebSocketManager.getContractQuoteInstance().unSubRequestNetwork(map)
    }

    /**
     * Subscribes to incremental depth updates for one token. Both the subKey and the observer type
     * match getDepthData.
     */
    fun subDepthData(token:String,observer: NetWorkObserver<ContractDepthEntity>) {
        val map= HashMap<String,Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteSubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.DepthUpdateEvent"
        map["subKey"]  = token!!
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,ContractDepthEntity::class.java,observer)
    }

    /**
     * Closes the feed opened by subDepthData. The clazz and token must be the same for the two
     * calls to name one feed.
     */
    fun unSubDepthData(token: String) {
        val map= HashMap<String,Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteUnsubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.DepthUpdateEvent"
        map["subKey"]  = token!!
        ContractWebSocketManager.getContractQuoteInstance().unSubRequestNetwork(map)
    }


    /**
     * Differs from subDepthData only in clazz (DepthFullUpdateEvent), so full and incremental
     * depth are separate feeds with separate unsubscribe calls.
     */
    fun subFullDepthData(token:String,observer: NetWorkObserver<ContractDepthEntity>) {
        val map= HashMap<String,Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteSubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.DepthFullUpdateEvent"
        map["subKey"]  = token!!
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,ContractDepthEntity::class.java,observer)
    }


    fun unSubFullDepthData(token: String) {
        val map= HashMap<String,Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteUnsubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.DepthFullUpdateEvent"
        map["subKey"]  = token!!
        ContractWebSocketManager.getContractQuoteInstance().unSubRequestNetwork(map)
    }


    /**
     * Requests one page of kline history under the key priceType_token_time. For example, "P", "T"
     * and "1m" give "P_T_1m". This same key becomes the subKey of the live feed, so the history
     * and the updates line up.
     */
    fun subKlineData(priceType: String,token:String,time: String,fromIndex: Int = 0,observer: NetWorkObserver<ContractKlineEntity>) {
        val txId = getTxId()
        val map= HashMap<String,Any>()
        map["priority"] = "HIGH"
        map["_csclass"] = "HistoricalPriceProRequestEvent"
        map["txId"] = "TX$txId-${System.nanoTime()}"
        map["key"] = "${priceType}_${token}_${time}"
        map["fromIndex"]  = fromIndex
        // Sets the page size to 300 entries, starting at fromIndex.
        map["step"]  = 300
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map, ContractKlineEntity::class.java,object :NetWorkObserver<ContractKlineEntity>{
            // Left empty on purpose, because the caller is fed through onShow instead.
            override fun onShowUI(response: ContractKlineEntity?) {}

            override fun onError(response: String?) {
               observer.onError(response)
            }
            override fun onShow(response: ContractKlineEntity?) {
                // Hands the reply to NetWorkObserverHelper, with this wrapper as the target,
                // before forwarding it straight to the caller's onShow.
                NetWorkObserverHelper.dispatchShow(this,response)
                observer.onShow(response)
                // Only the first page (fromIndex 0) opens the live update feed. Loading older
                // pages with a higher fromIndex adds no further subscriptions.
                if (fromIndex == 0){
                    subUpdateKlineData(priceType,token,time,observer)
                }
            }
        })
    }

    /**
     * Rebuilds the same priceType_token_time key that subUpdateKlineData subscribed with.
     */
    fun unSubUpdateKlineData(priceType: String, token:String, time: String) {
        val map= HashMap<String,Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteUnsubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.HistoricalPriceProUpdateEvent"
        map["subKey"]  = "${priceType}_${token}_${time}"
        ContractWebSocketManager.getContractQuoteInstance().unSubRequestNetwork(map)
    }

    /**
     * Requests index prices. A non-null symbol is sent together with a fixed base list, while a
     * null symbol leaves symbols null. The update subscription starts in onShowUI, not in onShow.
     */
    fun subIndexPriceData(symbol: String?, observer: NetWorkObserver<IndexPriceData>) {
        val txId = getTxId()
        val map= HashMap<String,Any?>()
        var symbols: MutableList<String>? = null
        // For symbol "X" the list becomes BTCUSDT, ETHUSDT, TBTCTUSDT, X. For symbol "ETHUSDT" it
        // stays at three entries, because duplicates are not added.
        if (symbol!=null){
            symbols = mutableListOf("BTCUSDT","ETHUSDT","TBTCTUSDT")
            if (symbols.contains(symbol).not()){
                symbols.add(symbol)
            }
        }
        map["priority"] = "HIGH"
        map["_csclass"] = "IndexRequestEvent"
        map["txId"] = "TX$txId-${System.nanoTime()}"
        map["key"] = null
        map["symbols"] = symbols
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,IndexPriceData::class.java,object :NetWorkObserver<IndexPriceData>{
            override fun onError(response: String?) {
                observer.onError(response)
            }
            override fun onShow(response: IndexPriceData?) {
                NetWorkObserverHelper.dispatchShow(this, response)
            }
            // Forwards the reply first, then subscribes through subUpdateIndexPriceData using the
            // same symbol rule. This runs each time the wrapper's onShowUI is called.
            override fun onShowUI(response: IndexPriceData?) {
                observer.onShowUI(response)
                subUpdateIndexPriceData(symbol, observer)
            }
        })
    }

    /**
     * Subscribes to mark price updates. An empty symbol sends a null subKey instead of an empty
     * string.
     */
    fun subscribeMarketPriceRequest(symbol: String,observer: NetWorkObserver<TradeInfoData>) {
        val map= HashMap<String,Any?>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteSubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.MarkUpdateEvent"

        if (symbol.isEmpty()){
            map["subKey"] = null
        }else{
            map["subKey"]  = symbol
        }
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,TradeInfoData::class.java,observer)
    }

    /**
     * Requests mark prices for one symbol, or with null symbols when the symbol is empty. In
     * onShowUI the subscription is opened before the caller sees the snapshot.
     */
    fun markPriceRequest(symbol: String,observer: NetWorkObserver<TradeInfoData>) {
        val txId = getTxId()
        val map= HashMap<String,Any?>()
        map["priority"] = "HIGH"
        map["_csclass"] = "MarkRequestEvent"
        map["key"] = null
        map["txId"] = "TX$txId-${System.nanoTime()}"
        if (symbol.isEmpty()) {
            map["symbols"] = null
        }else{
            map["symbols"] = mutableListOf(symbol)
        }
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,TradeInfoData::class.java,object :NetWorkObserver<TradeInfoData>{
            override fun onError(response: String?) {
                observer.onError(response)
            }
            override fun onShow(response: TradeInfoData?) {
                NetWorkObserverHelper.dispatchShow(this, response)
            }
            override fun onShowUI(response: TradeInfoData?) {
                subscribeMarketPriceRequest(symbol, observer)
                observer.onShowUI(response)
            }
        })
    }

    /**
     * Always sends a null subKey, whatever symbol the subscription was opened with.
     */
    fun unsubscribeMarketPriceRequest() {
        val map= HashMap<String,Any?>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteUnsubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.MarkUpdateEvent"
        map["subKey"]  = null
        ContractWebSocketManager.getContractQuoteInstance().unSubRequestNetwork(map)
    }


    /**
     * Requests contract configuration once, sending a fixed version string. The RefdataUpdateEvent
     * subscription is made in onShowUI, before the caller's onShowUI runs.
     */
    fun subConfigData(observer: NetWorkObserver<ContractConfig>) {
        val txId = getTxId()
        val map= HashMap<String, Any?>()
        map["priority"] = "HIGH"
        map["_csclass"] = "RefdataRequestEvent"
        map["key"] = null
        map["txId"] = "TX$txId-${System.nanoTime()}"
        map["version"] = "4.9-20220729"
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,ContractConfig::class.java,object :NetWorkObserver<ContractConfig>{
            override fun onError(response: String) {
                observer.onError(response)
            }
            override fun onShow(response: ContractConfig?) {
                NetWorkObserverHelper.dispatchShow(this, response)
            }
            override fun onShowUI(response: ContractConfig) {
                subUpdateConfigData(observer)
                observer.onShowUI(response)
            }
        })
    }

    /**
     * Sends no subKey, so this feed is not tied to any symbol.
     */
    private fun subUpdateConfigData(observer: NetWorkObserver<ContractConfig>) {
        val map= HashMap<String,Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteSubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.staticdata.RefdataUpdateEvent"
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,ContractConfig::class.java,observer)
    }

    /**
     * Like subUpdateConfigData, it omits subKey and names only the clazz.
     */
    fun unSubUpdateConfigData() {
        val map= HashMap<String,Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteUnsubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.staticdata.RefdataUpdateEvent"
        ContractWebSocketManager.getContractQuoteInstance().unSubRequestNetwork(map)
    }


    /**
     * Builds the same symbol list as subIndexPriceData. The list is then flattened with
     * joinToString's default ", " separator, for example "BTCUSDT, ETHUSDT, TBTCTUSDT, X". When
     * subKey is null, the subKey entry is null.
     */
    private fun subUpdateIndexPriceData(subKey: String? = null, observer:NetWorkObserver<IndexPriceData>) {
        val map= HashMap<String,Any?>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteSubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.IndexUpdateEvent"
        var symbols:MutableList<String>? = null
        if (subKey!=null){
            symbols = mutableListOf("BTCUSDT","ETHUSDT","TBTCTUSDT")
            if (symbols.contains(subKey).not()){
                symbols.add(subKey)
            }
        }
        map["subKey"]  = if (symbols==null) null else symbols.joinToString()
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,IndexPriceData::class.java,observer)
    }

    /**
     * Puts the given subKey into the map as it is, without building any list.
     */
    fun unSubUpdateIndexPriceData(subKey: String? = null) {
        val map= HashMap<String,Any?>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteUnsubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.IndexUpdateEvent"
        map["subKey"]  = subKey
        ContractWebSocketManager.getContractQuoteInstance().unSubRequestNetwork(map)
    }

    /**
     * Opens the live kline feed. Its subKey must match the key used by subKlineData and
     * unSubUpdateKlineData.
     */
    private fun subUpdateKlineData(priceType: String, token:String, time: String,
                                   observer:NetWorkObserver<ContractKlineEntity>) {
        val map= HashMap<String,Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteSubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.marketdata.HistoricalPriceProUpdateEvent"
        map["subKey"]  = "${priceType}_${token}_${time}"
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,
            ContractKlineEntity::class.java,observer)
    }

    /**
     * Requests position totals for one symbol. After the first onShowUI it subscribes to
     * PositionTotalUpdateEvent with the same observer, then forwards the reply.
     */
    fun positionTotal(symbol: String, observer: NetWorkObserver<PositionTotal>) {
        val txId = getTxId()
        val map = HashMap<String, Any?>()
        map["priority"] = "HIGH"
        map["_csclass"] = "PositionTotalRequestEvent"
        map["key"] = null
        // After this line, key carries the symbol.
        map["key"] = symbol
        map["txId"] = "TX$txId-${System.nanoTime()}"
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map, PositionTotal::class.java,object:NetWorkObserver<PositionTotal>{
            override fun onError(response: String) {

                observer.onError(response)
            }

            override fun onShow(response: PositionTotal?) {
                NetWorkObserverHelper.dispatchShow(this, response)
            }

            override fun onShowUI(response: PositionTotal) {
                subscribePositionTotal(symbol, observer)
                observer.onShowUI(response)
            }
        })

    }

    /**
     * Opens the position total update feed keyed by symbol. It is called only from the
     * positionTotal wrapper.
     */
    private fun subscribePositionTotal(symbol: String, observer: NetWorkObserver<PositionTotal>) {
        val map= HashMap<String,Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteSubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.position.PositionTotalUpdateEvent"
        map["subKey"]  = symbol
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,
            PositionTotal::class.java,observer)
    }

    /**
     * Mirrors subscribePositionTotal's clazz and subKey.
     */
    fun unsubscribePositionTotal(symbol: String) {
        val map= HashMap<String,Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteUnsubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.position.PositionTotalUpdateEvent"
        map["subKey"]  = symbol
        ContractWebSocketManager.getContractQuoteInstance().unSubRequestNetwork(map)
    }

    /**
     * Requests the funding rate once. Unlike the other requests, the symbol goes into a plain
     * symbol field while key stays null. The first onShowUI opens FundingRateUpdateEvent, and only
     * then reaches the caller.
     */
    fun fundingRate(symbol: String, observer: NetWorkObserver<FundingRate>) {
        val txId = getTxId()
        val map = HashMap<String, Any?>()
        map["priority"] = "HIGH"
        map["_csclass"] = "FundingRateRequestEvent"
        map["key"] = null
        map["symbol"] = symbol
        map["txId"] = "TX$txId-${System.nanoTime()}"
        ContractWebSocketManager.getContractQuoteInstance()
            .subRequestNetwork(map, FundingRate::class.java,object:NetWorkObserver<FundingRate>{
                override fun onError(response: String) {
                    observer.onError(response)
                }

                override fun onShow(response: FundingRate?) {
                    NetWorkObserverHelper.dispatchShow(this, response)
                }

                override fun onShowUI(response: FundingRate) {
                    subscribeFundingRate(symbol, observer)
                    observer.onShowUI(response)
                }
            })
    }

    /**
     * Subscribes with the caller's own observer, so later updates bypass the request wrapper.
     */
    private fun subscribeFundingRate(symbol: String, observer: NetWorkObserver<FundingRate>) {
        val map = HashMap<String, Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteSubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.funding.FundingRateUpdateEvent"
        map["subKey"] = symbol
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(
            map,
            FundingRate::class.java,
            observer
        )
    }

    /**
     * Uses the same clazz and symbol as subscribeFundingRate.
     */
    fun unsubscribeFundingRate(symbol: String) {
        val map = HashMap<String, Any>()
        map["priority"] = "NORMAL"
        map["_csclass"] = "RemoteUnsubscribeEvent"
        map["clazz"] = "org.cyanspring.exbusiness.event.funding.FundingRateUpdateEvent"
        map["subKey"] = symbol
        ContractWebSocketManager.getContractQuoteInstance().unSubRequestNetwork(map)
    }

    /**
     * flutter 相关请求
     */

    fun flutterRequest(params: HashMap<String,String>,observer: ContractNetWorkObserver){
        // Writes txId into the caller's params map in place, replacing any txId it already held,
        // then sends the map as given.
        val txId = getTxId()
        params["txId"] = "TX$txId-${System.nanoTime()}"
        ContractWebSocketManager.getContractQuoteInstance()
            .subRequestNetwork(params,observer)
    }

    /**
     * Sends params unchanged. No txId is added, unlike flutterRequest.
     */
    fun flutterSubscribe(params: HashMap<String,String>,observer: ContractNetWorkObserver){
        ContractWebSocketManager.getContractQuoteInstance()
            .subRequestNetwork(params,observer)
    }

    /**
     * Passes params to unSubRequestNetwork without adding anything, so the caller supplies the
     * whole unsubscribe map.
     */
    fun flutterUnsubscribe(params: HashMap<String,String>){
        ContractWebSocketManager.getContractQuoteInstance()
            .unSubRequestNetwork(params)
    }

    /**
     * Fetches one depth snapshot for the token and opens no update feed. Replies reach the caller
     * only through onShow.
     */
    fun getDepthData(token: String, observer: NetWorkObserver<ContractDepthEntity>) {
        val txId = getTxId()
        val map = HashMap<String,Any>()
        map["priority"] = "HIGH"
        map["_csclass"] = "DepthRequestEvent"
        map["txId"] = "TX$txId-${System.nanoTime()}"
        map["key"]  = token!!
        ContractWebSocketManager.getContractQuoteInstance().subRequestNetwork(map,ContractDepthEntity::class.java,object :NetWorkObserver<ContractDepthEntity>{
            override fun onError(response: String) {
                observer.onError(response)
            }

            // Left empty, because the snapshot has already been forwarded in onShow.
            override fun onShowUI(response: ContractDepthEntity) {
            }

            override fun onShow(response: ContractDepthEntity?) {
                observer.onShow(response)
            }
        })
    }

    /**
     * Formats the current time to millisecond precision using TimeUtils' per-pattern date format.
     * Call sites add a nanoTime suffix because two calls in one millisecond return the same
     * string.
     */
    fun getTxId(): String = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd-HHmmss-SSS"))

}
