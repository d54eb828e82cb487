/*
 * Builds contract-trading requests as string-keyed maps and sends each one through the trade
 * instance of ContractWebSocketManager, which hands the typed response to the caller's
 * NetWorkObserver. Snapshot requests and commands carry priority HIGH and a txId, while the update
 * subscriptions carry priority NORMAL, a RemoteSubscribeEvent _csclass, a clazz naming the event
 * stream, and no txId. Account settings, symbol settings, open orders and trading data are read by
 * wrapping the caller's observer, so a successful snapshot first registers the matching update
 * subscription and then passes the snapshot on. Depending on the method, risk prices are sent with
 * empty values turned into "0" or with zero values left out. The flutter methods pass a map built
 * by the caller straight through.
 */
package io.bhex.sdk.contract

import io.bhex.baselib.network.Utils.CookieUtils
import io.bhex.baselib.utils.DevicesUtil
import io.bhex.sdk.UserManager
import io.bhex.sdk.contract.data.BaseResponseData
import io.bhex.sdk.contract.data.para.OrderRequest
import io.bhex.sdk.contract.data.para.RiskSetting
import io.bhex.sdk.contract.data.user.AccountSettingBean
import io.bhex.sdk.contract.data.user.AccountSettingData
import io.bhex.sdk.contract.data.user.ContractLoginData
import io.bhex.sdk.contract.data.user.ContractOrder
import io.bhex.sdk.contract.data.user.ContractOrderList
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.contract.data.user.SymbolSetting
import io.bhex.sdk.contract.data.user.SymbolSettingsData
import io.bhex.sdk.contract.data.user.TradingDataUpdate
import io.bhex.sdk.contract.data.user.UserSettingData
import io.bhex.sdk.data_manager.ContractWebSocketManager
import io.bhex.sdk.socket.ContractNetWorkObserver
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

/**
 * Holds no fields: every method builds a fresh map on each call and fetches the websocket instance
 * at send time, so calls share no state here.
 */
object ContractTradeApi {
    /**
     * Within this object it is called only from the success path of contractAccountSetting, so
     * updates are requested only after a snapshot arrived. Unlike the other subscriptions, it sets
     * subKey rather than key.
     */
    internal fun contractAccountSettingUpdate(observer: NetWorkObserver<AccountSettingData>) {
        val request = hashMapOf<String, Any?>()
        request["priority"] = "NORMAL"
        request["_csclass"] = "RemoteSubscribeEvent"
        request["subKey"] = null
        request["clazz"] = "org.cyanspring.exbusiness.event.account.AccountSettingUpdateEvent"
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,AccountSettingData::class.java,observer)
    }
    /**
     * Within this object it is called only from the success path of contractSymbolSetting. It uses
     * the same subscription shape, streaming SymbolSettingsData into the caller's observer.
     */
    internal fun contractSymbolSettingUpdate(observer: NetWorkObserver<SymbolSettingsData>) {
        val request = hashMapOf<String, Any?>()
        request["priority"] = "NORMAL"
        request["_csclass"] = "RemoteSubscribeEvent"
        request["clazz"] = "org.cyanspring.exbusiness.event.symbol.SymbolSettingUpdateEvent"
        request["key"] = null
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,SymbolSettingsData::class.java,observer)
    }
    /**
     * An empty input becomes "0" and any other input passes through unchanged, so "" gives "0" and
     * "1.5" stays "1.5". The !! relies on Strings.isEmpty reporting null as empty.
     */
    private fun emptyConvertZero(content: String?): String {
        return if (Strings.isEmpty(content)) {
            "0"
        } else {
            content!!
        }
    }
    /**
     * Called from openOrderRequest after its snapshot. unsubscribeOrderUpdate sends the same clazz
     * with RemoteUnsubscribeEvent to stop this stream.
     */
    internal fun openOrderSubscribe(observer: NetWorkObserver<ContractOrderList>) {
        val request = hashMapOf<String, Any?>()
        request["priority"] = "NORMAL"
        request["_csclass"] = "RemoteSubscribeEvent"
        request["clazz"] = "org.cyanspring.exbusiness.event.order.OrderProUpdateEvent"
        request["key"] = null
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,ContractOrderList::class.java,observer)
    }
    /**
     * This overload sends a RemoteSubscribeEvent via subRequestNetwork and is called from
     * tradingDataRequest once the snapshot arrives. The parameterless overload near the end sends
     * RemoteUnsubscribeEvent for the same clazz, so the argument list decides which one runs.
     */
    internal fun unsubscribeTradingDataRequestUpdate(observer: NetWorkObserver<TradingDataUpdate>) {
        val request = hashMapOf<String, Any?>()
        request["priority"] = "NORMAL"
        request["_csclass"] = "RemoteSubscribeEvent"
        request["clazz"] = "org.cyanspring.exbusiness.event.data.TradingDataUpdateEvent"
        request["key"] = null
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,TradingDataUpdate::class.java,observer)
    }
    /**
     * extraDeposit goes into the map as a Double, whereas the order and risk methods send prices
     * as strings.
     */
    fun adjustMarginRequest(accountId: String, symbol: String, side: String, extraDeposit: Double,observer: NetWorkObserver<BaseResponseData>) {
        val txId = ContractApi.getTxId()
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "AddExtraDepositRequestEvent"
        request["key"] = null
        request["accountId"] = accountId
        request["symbol"] = symbol
        request["side"] = side
        request["extraDeposit"] = extraDeposit
        // The id joins a fixed prefix, the getTxId value and System.nanoTime. A getTxId value of
        // 42 and a nanoTime of 123456789 give "TX42-123456789". Every txId-bearing request below
        // builds it the same way.
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,BaseResponseData::class.java,observer)
    }
    /**
     * qty and price are copied from the existing order unchanged, so only the risk settings in the
     * nested map take new values from the arguments.
     */
    fun amendAdvancedOrder(contractOrder: ContractOrder, stopWinType: String, stopWinPrice: String, stopLossPrice: String, trailingStop: String,observer: NetWorkObserver<BaseResponseData>) {
        val txId = ContractApi.getTxId()
        val riskSetting = hashMapOf<String, Any?>()
        riskSetting["stopWinType"] = stopWinType
        // Unlike positionRiskSetting, empty prices here are still sent, as "0", rather than left
        // out.
        riskSetting["stopWinPrice"] = emptyConvertZero(stopWinPrice)
        riskSetting["stopLossPrice"] = emptyConvertZero(stopLossPrice)
        riskSetting["trailingStop"] = emptyConvertZero(trailingStop)
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "AmendAdvancedOrderRequestEvent"
        request["key"] = null
        request["orderId"] = contractOrder.id
        request["qty"] = contractOrder.qty
        request["price"] = contractOrder.price
        // triggerPrice is always sent as an explicit null in an amend.
        request["triggerPrice"] = null
        request["riskSetting"] = riskSetting
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,BaseResponseData::class.java,observer)
    }
    /**
     * symbol is sent as null and no key field is set. The request is scoped only by accountId.
     */
    fun cancelAllOrderRequestEvent(accountId: String,observer: NetWorkObserver<BaseResponseData>) {
        val txId = ContractApi.getTxId()
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "CancelAllOrderRequestEvent"
        request["accountId"] = accountId
        request["symbol"] = null
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,BaseResponseData::class.java,observer)
    }
    /**
     * No account, order or symbol is taken from the caller. cancelOrder is fixed to false and
     * symbol to null.
     */
    fun cancelOrderAndClosePositionRequest(observer: NetWorkObserver<BaseResponseData>) {
        val txId = ContractApi.getTxId()
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "CancelOrderAndClosePositionRequestEvent"
        request["key"] = null
        request["cancelOrder"] = false
        request["symbol"] = null
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,BaseResponseData::class.java,observer)
    }
    /**
     * force is always false, so the caller cannot request a forced cancel through this method.
     */
    fun cancelOrderRequestEvent(orderId: String,observer: NetWorkObserver<BaseResponseData>) {
        val txId = ContractApi.getTxId()
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "CancelOrderRequestEvent"
        request["key"] = null
        request["force"] = false
        request["orderId"] = orderId
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,BaseResponseData::class.java,observer)
    }
    /**
     * Reads the current account settings once. The wrapper below forwards errors unchanged.
     */
    fun contractAccountSetting(observer: NetWorkObserver<AccountSettingData>) {
        val txId = ContractApi.getTxId()
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "AccountSettingRequestEvent"
        request["key"] = null
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        // after the snapshot arrives, subscribe to further updates
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,AccountSettingData::class.java,
            object : NetWorkObserver<AccountSettingData> {
                override fun onShowUI(response: AccountSettingData) {
                    // The update subscription is registered before the caller sees the snapshot.
                    // On error only onError is forwarded and no subscription is made.
                    contractAccountSettingUpdate(observer)
                    observer.onShowUI(response)
                }
                override fun onError(response: String) {
                    observer.onError(response)
                }
            })
    }
    /**
     * The four risk fields go into a nested map under riskSetting. Empty stop and trailing values
     * become "0" through emptyConvertZero, while stopWinType is sent as given.
     */
    fun contractCreateOrder(orderRequest: OrderRequest, riskSetting: RiskSetting,observer: NetWorkObserver<BaseResponseData>) {
        val txId = ContractApi.getTxId()
        val risk = hashMapOf<String, Any?>()
        risk["stopLossPrice"] = emptyConvertZero(riskSetting.stopLossPrice)
        risk["stopWinPrice"] = emptyConvertZero(riskSetting.stopWinPrice)
        risk["stopWinType"] = riskSetting.stopWinType
        risk["trailingStop"] = emptyConvertZero(riskSetting.trailingStop)
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "EnterAdvancedOrderRequestEvent"
        request["key"] = null
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        request["symbol"] = orderRequest.symbol
        request["side"] = orderRequest.side
        request["orderType"] = orderRequest.orderType
        request["qty"] = orderRequest.qty
        request["price"] = orderRequest.price
        request["openPosition"] = orderRequest.openPosition
        request["showQty"] = orderRequest.showQty
        request["iceberg"] = orderRequest.iceberg
        request["channel"] = orderRequest.channel
        request["accountId"] = orderRequest.accountId
        request["tif"] = orderRequest.tif
        request["triggerPrice"] = orderRequest.triggerPrice
        request["triggerType"] = orderRequest.triggerType
        request["riskSetting"] = risk
            ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,BaseResponseData::class.java,observer)
    }
    /**
     * Builds the login request from the cookie token, the contract device value and the current
     * user id. The reply is parsed as ContractLoginData.
     */
    fun contractLogin(observer: NetWorkObserver<ContractLoginData>) {
        val txId = ContractApi.getTxId()
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "RemoteUserLoginRequestEvent"
        request["key"] = null
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        request["channel"] = "MOBILE"
        request["token"] = CookieUtils.getInstance().cookieToken
        // encrypted is always sent as true, whatever form the cookie token has.
        request["encrypted"] = true
        request["device"] = DevicesUtil.getContractDevice()
        request["user"] = UserManager.getInstance().userId
        // user and agent both take the same userId.
        request["agent"] = UserManager.getInstance().userId
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,ContractLoginData::class.java,observer)
    }
    /**
     * Sends account settings and one symbol setting together in a single request, each copied
     * field by field into its own nested map.
     */
    fun contractSettingChange(accountSettingBean: AccountSettingBean, symbolSetting: SymbolSetting,observer: NetWorkObserver<BaseResponseData>) {
        val txId = ContractApi.getTxId()
        val accountSetting = hashMapOf<String, Any?>()
        accountSetting["accountId"] = accountSettingBean.accountId
        accountSetting["individualPosition"] = accountSettingBean.individualPosition
        accountSetting["twoWayPosition"] = accountSettingBean.twoWayPosition
        accountSetting["userId"] = accountSettingBean.userId
        val symbolSettings = hashMapOf<String, Any?>()
        symbolSettings["accountId"] = symbolSetting.accountId
        symbolSettings["symbol"] = symbolSetting.symbol
        symbolSettings["positionLeverage"] = symbolSetting.positionLeverage
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        // Unlike the other requests, this _csclass is written as a fully qualified event name.
        request["_csclass"] = "org.cyanspring.exbusiness.event.account.AccountSettingChangeRequestEvent"
        request["key"] = null
        request["symbolSetting"] = symbolSettings
        request["accountSetting"] = accountSetting
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,BaseResponseData::class.java,observer)
    }
    /**
     * Changes only the symbol setting, including positionLeverage, without touching the
     * account-level fields sent by contractSettingChange.
     */
    fun contractSettingChangeLeverage(symbolSetting: SymbolSetting,observer: NetWorkObserver<BaseResponseData>) {
        val txId = ContractApi.getTxId()
        val symbolSettings = hashMapOf<String, Any?>()
        symbolSettings["accountId"] = symbolSetting.accountId
        symbolSettings["symbol"] = symbolSetting.symbol
        symbolSettings["positionLeverage"] = symbolSetting.positionLeverage
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "SymbolSettingChangeRequestEvent"
        request["key"] = null
        request["symbolSetting"] = symbolSettings
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,BaseResponseData::class.java,observer)
    }
    /**
     * Follows the same snapshot-then-subscribe pattern as contractAccountSetting:
     * contractSymbolSettingUpdate runs before the snapshot is forwarded, and errors are passed
     * through without subscribing.
     */
    fun contractSymbolSetting(observer: NetWorkObserver<SymbolSettingsData>) {
        val txId = ContractApi.getTxId()
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "SymbolSettingRequestEvent"
        request["key"] = null
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,SymbolSettingsData::class.java,
            object : NetWorkObserver<SymbolSettingsData> {
                override fun onShowUI(response: SymbolSettingsData) {
                    contractSymbolSettingUpdate(observer)
                    observer.onShowUI(response)
                }
                override fun onError(response: String?) {
                    observer.onError(response)
                }

            })
    }
    /**
     * Writes txId into the caller's own params map, so that map still holds the id after the call.
     * Every other field must already be in params.
     */
    fun flutterRequest(params: HashMap<String, String>,observer: ContractNetWorkObserver) {
        val txId = ContractApi.getTxId()
        params["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(params,observer)
    }
    /**
     * Unlike flutterRequest, no txId is added. The map is sent exactly as the caller built it.
     */
    fun flutterSubscribe(params: HashMap<String, String>,observer: ContractNetWorkObserver) {
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(params,observer)
    }
    /**
     * Uses unSubRequestNetwork with the caller's map unchanged.
     */
    fun flutterUnsubscribe(params: HashMap<String, String>) {
        ContractWebSocketManager.getContractTradeInstance().unSubRequestNetwork(params)
    }
    /**
     * Fetches the active order snapshot, then registers openOrderSubscribe before the caller
     * receives the list. A failed snapshot leaves no subscription behind.
     */
    fun openOrderRequest(observer: NetWorkObserver<ContractOrderList>) {
        val txId = ContractApi.getTxId()
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "ActiveOrderProSnapshotRequestEvent"
        request["key"] = null
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,ContractOrderList::class.java,
            object : NetWorkObserver<ContractOrderList> {
                override fun onShowUI(response: ContractOrderList) {
                    openOrderSubscribe(observer)
                    observer.onShowUI(response)
                }
                override fun onError(response: String?) {
                    observer.onError(response)
                }

            })
    }
    /**
     * Sets risk limits for one position, identified by its user, symbol, account and side.
     */
    fun positionRiskSetting(position: Position, stopLossPrice: String, stopWinPrice: String, stopWinType: String, trailingStop: String,observer: NetWorkObserver<BaseResponseData>) {
        val txId = ContractApi.getTxId()
        val positionRiskSetting = hashMapOf<String, Any?>()
        positionRiskSetting["user"] = position.userId
        positionRiskSetting["symbol"] = position.symbol
        positionRiskSetting["account"] = position.accountId
        positionRiskSetting["side"] = position.side
        // only non-zero values are sent
        val loss = Strings.str2Double(stopLossPrice, 0.0)
        if (loss != 0.0) {
            positionRiskSetting["stopLossPrice"] = stopLossPrice
        }
        val win = Strings.str2Double(stopWinPrice, 0.0)
        if (win != 0.0) {
            positionRiskSetting["stopWinPrice"] = stopWinPrice
            // stopWinType is sent only together with a non-zero stopWinPrice. A type passed with a
            // zero price is dropped.
            positionRiskSetting["stopWinType"] = stopWinType
        }
        val trailing = Strings.str2Double(trailingStop, 0.0)
        if (trailing != 0.0) {
            positionRiskSetting["trailingStop"] = trailingStop
        }
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "PositionRiskSettingChangeRequestEvent"
        request["key"] = null
        request["positionRiskSetting"] = positionRiskSetting
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,BaseResponseData::class.java,observer)
    }
    /**
     * After the snapshot succeeds, it calls the observer-taking overload of
     * unsubscribeTradingDataRequestUpdate, which sends the subscribe request, and only then
     * forwards the data.
     */
    fun tradingDataRequest(observer: NetWorkObserver<TradingDataUpdate>) {
        val txId = ContractApi.getTxId()
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "TradingDataRequestEvent"
        request["key"] = null
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,TradingDataUpdate::class.java,
            object : NetWorkObserver<TradingDataUpdate> {
                override fun onShowUI(response: TradingDataUpdate?) {
                    unsubscribeTradingDataRequestUpdate(observer)
                    observer.onShowUI(response)
                }
                override fun onError(response: String?) {
                    observer.onError(response)
                }

            })
    }
    /**
     * Counterpart of openOrderSubscribe: it sends the same clazz with RemoteUnsubscribeEvent and
     * takes no observer.
     */
    fun unsubscribeOrderUpdate() {
        val request = hashMapOf<String, Any?>()
        request["priority"] = "NORMAL"
        request["_csclass"] = "RemoteUnsubscribeEvent"
        request["clazz"] = "org.cyanspring.exbusiness.event.order.OrderProUpdateEvent"
        request["key"] = null
        ContractWebSocketManager.getContractTradeInstance().unSubRequestNetwork(request)
    }
    /**
     * feeSchemaId is sent as an Int, inside the nested userSetting map next to userId and pnlType.
     */
    fun userSettingChange(userId: String, feeSchemaId: Int, pnlType: String,observer: NetWorkObserver<BaseResponseData>) {
        val txId = ContractApi.getTxId()
        val userSetting = hashMapOf<String, Any?>()
        userSetting["userId"] = userId
        userSetting["feeSchemaId"] = feeSchemaId
        userSetting["pnlType"] = pnlType
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "UserSettingChangeRequestEvent"
        request["userSetting"] = userSetting
        request["key"] = null
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,BaseResponseData::class.java,observer)
    }
    /**
     * Unlike the other setting reads, this one registers no follow-up subscription. The caller's
     * observer receives the single reply directly.
     */
    fun userSettingData(observer: NetWorkObserver<UserSettingData>) {
        val txId = ContractApi.getTxId()
        val request = hashMapOf<String, Any?>()
        request["priority"] = "HIGH"
        request["_csclass"] = "UserSettingRequestEvent"
        request["key"] = null
        request["txId"] = "TX" + txId + "-" + System.nanoTime()
        ContractWebSocketManager.getContractTradeInstance().subRequestNetwork(request,UserSettingData::class.java,observer)
    }
    /**
     * Sends RemoteUnsubscribeEvent for the trading data stream. Because it takes no arguments, it
     * is the unsubscribing overload, not the observer-taking one used by tradingDataRequest.
     */
    fun unsubscribeTradingDataRequestUpdate() {
        val request = hashMapOf<String, Any?>()
        request["priority"] = "NORMAL"
        request["_csclass"] = "RemoteUnsubscribeEvent"
        request["clazz"] = "org.cyanspring.exbusiness.event.data.TradingDataUpdateEvent"
        request["key"] = null
        ContractWebSocketManager.getContractTradeInstance().unSubRequestNetwork(request)
    }
}
