/*
 * A process-wide singleton that caches contract configuration (symbols and currencies) and live
 * index and mark prices, all fed by ContractApi subscriptions. Config pushes replace symbolMap and
 * currencyMap wholesale; lookup methods read those maps and return fixed fallbacks such as "1",
 * "--", "" or null when data is missing. Price subscriptions follow listener registration: adding
 * a listener sends a request, and removing the last one unsubscribes. As a
 * DefaultLifecycleObserver, it subscribes to config on onResume and unsubscribes on onPause of
 * whatever owner it is registered with.
 */
package io.bhex.sdk.data_manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import io.bhex.sdk.contract.ContractApi
import io.bhex.sdk.contract.data.ContractConfig
import io.bhex.sdk.contract.data.Currency
import io.bhex.sdk.contract.data.IndexPriceData
import io.bhex.sdk.contract.data.RefData
import io.bhex.sdk.contract.data.TradeInfo
import io.bhex.sdk.contract.data.TradeInfoData
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

class ContractConfigManager : DefaultLifecycleObserver {

    companion object {
        /**
         * The JVM getter for this property would also be named getInstance(), which clashes with
         * the explicit function below, so it is renamed.
         */
        @get:JvmName("lazyInstance")
        val instance: ContractConfigManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ContractConfigManager()
        }

        /**
         * Lets Java callers use ContractConfigManager.getInstance() as a static call.
         */
        @JvmStatic
        fun getInstance(): ContractConfigManager = instance
    }

    // symbolId to Refdata Map
    var symbolMap = HashMap<String, RefData>()

    /**
     * Keyed by currency name and replaced as a whole object on each config push, never merged.
     */
    var currencyMap = HashMap<String, Currency>()

    /**
     * Maps symbol to index price string; entries are added or overwritten here, but no code in
     * this class removes them.
     */
    private var indexPrice = HashMap<String,String>()

    /**
     * Holds mark price entries; a full Indices push replaces the list, and a single index push
     * updates one entry in place.
     */
    private var markPriceList = mutableListOf<TradeInfo>()

    // 重连成功监听
    var reconnectContractQuote = MutableLiveData(false)

    // ContractMarketPriceChangeListener
    private var listContractMarkPriceChangeListener = mutableListOf<ContractMarketPriceChangeListener>()

    /**
     * While this list is non-empty, the index price subscription stays open.
     */
    private var listContractIndexPriceChangeListener = mutableListOf<ContractIndexPriceChangeListener>()

    /**
     * subscribe Config
     */
    fun subConfigData() {
        // Errors are ignored, so the maps keep their previous contents until the next successful
        // push.
        ContractApi.subConfigData(object : NetWorkObserver<ContractConfig> {
            override fun onError(response: String) {

            }

            override fun onShowUI(data: ContractConfig) {
                // The received maps are stored by reference, which drops any symbol missing from
                // this push.
                symbolMap = data.refdataMap
                currencyMap = data.currencyMap
            }
        })
    }

    /**
     *  mark price
     *  params: symbol
     */
    private fun markPriceRequest(symbol: String?) {
        // A null symbol is sent as an empty string.
        ContractApi.markPriceRequest(symbol ?: "", object : NetWorkObserver<TradeInfoData> {
            override fun onError(response: String) {

            }

            override fun onShowUI(data: TradeInfoData) {
                data.Indices?.let {
                    markPriceList = it.toMutableList()
                }
                // Removes any existing entry with the same symbol before appending, so a single
                // update replaces that symbol's previous value.
                data.index?.let { index ->
                    markPriceList.firstOrNull {
                        Strings.equals(it.symbol, index.symbol)
                    }?.let { info ->
                        markPriceList.remove(info)
                    }
                    markPriceList.add(index)
                }

                // Listeners get only the entry matching the requested symbol; if there is no
                // match, no one is notified.
                markPriceList.firstOrNull {
                    Strings.equals(it.symbol, symbol)
                }?.let {
                    for (listener in listContractMarkPriceChangeListener) {
                        listener.markPrice(it)
                    }
                }
            }
        })
    }

    /**
     *  unsubscribe mark price
     */
    private fun unsubscribeMarketPriceRequest() {
        ContractApi.unsubscribeMarketPriceRequest()
    }

    /**
     *  index price data
     *  params: symbol
     */
    private fun subIndexPriceData(symbol: String?) {
        ContractApi.subIndexPriceData(symbol, object : NetWorkObserver<IndexPriceData> {
            override fun onError(response: String) {

            }

            override fun onShowUI(data: IndexPriceData) {
                data.Indices?.let {
                    for (item in it) {
                        // Merges each pushed value into the cache; symbols not in this push keep
                        // their last value.
                        indexPrice[item.symbol] = item.value
                    }
                }
                data.index?.let {
                    indexPrice[it.symbol] = it.value
                }
                // Each listener receives the same HashMap instance held here, not a copy.
                for (listener in listContractIndexPriceChangeListener) {
                    listener.indexPriceList(indexPrice)
                }
            }
        })
    }

    /**
     *  unsubscribe index price data
     *  params: subKey
     */
    private fun unSubUpdateIndexPriceData(subKey: String? = null) {
        ContractApi.unSubUpdateIndexPriceData(subKey)
    }

    /**
     *  unsubscribe Config
     */
    private fun unSubUpdateConfigData() {
        ContractApi.unSubUpdateConfigData()
    }

    /**
     * For example, fxCurrency "TUSDT" returns "USDT". It returns "" for an unknown symbol, a null
     * fxCurrency, or one not starting with "T".
     */
    fun getRiskFxCurrency(symbolId: String): String {
        val currentSymbol = symbolMap[symbolId]
        if (currentSymbol != null) {
           val fxCurrency = currentSymbol.fxCurrency
           if (fxCurrency != null && fxCurrency.startsWith("T")) {
                return fxCurrency.substring(1, fxCurrency.length)
            }
        }
        return ""
    }

    /**
     * Uses the same "T" prefix test as getRiskFxCurrency.
     */
    fun isRiskT(symbolId: String): Boolean {
        val currentSymbol = symbolMap[symbolId]
        if (currentSymbol != null) {
            val fxCurrency = currentSymbol.fxCurrency
            if (fxCurrency != null && fxCurrency.startsWith("T")) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false for an unknown symbol.
     */
    fun getRiskSim(symbolId: String): Boolean {
        val currentSymbol = symbolMap[symbolId]
        if (currentSymbol != null) {
            return currentSymbol.sim
        }
        return false
    }

    /**
     * Missing symbols yield "1", the same fallback used by getMarkPrice.
     */
    fun getIndexPrice(symbol: String): String {
        if (indexPrice.containsKey(symbol)) {
            return indexPrice[symbol]!!
        }
        return "1"
    }

    /**
     * For example, token "BTC" looks up "BTCUSDT", while "USDT" itself is priced at "1".
     */
    fun getIndexPriceByTokenUSDT(token: String): String {
        if ("USDT" == token) {
            return "1"
        }
        return getIndexPrice("${token}USDT")
    }

    /**
     * Uses the first matching entry and returns "1" when there is no entry or its value is null.
     */
    fun getMarkPrice(symbol: String): String {
        markPriceList.firstOrNull { Strings.equals(it.symbol, symbol) }?.let {
            return it.value ?: "1"
        }
        return "1"
    }

    /**
     * Returns the riskValue of the first setting whose maxLeverage is at least leverage, so list
     * order decides the result. For example, with settings of 20 and 50 and a leverage of 25, the
     * second setting wins. Returns "--" when nothing matches.
     */
    fun getRiskValue(symbolId: String, leverage: Int): String {
        val currentSymbol = symbolMap[symbolId]
        if (currentSymbol != null) {
            val riskLimitSettings = currentSymbol.riskLimitSettings
            if (riskLimitSettings != null) {
                for (data in riskLimitSettings) {
                    if (Strings.str2Int(data.maxLeverage, 10) >= leverage) {
                        return data.riskValue
                    }
                }
            }
        }
        return "--"
    }

    fun getSymbolPriceDecimal(symbolId: String?): Int {
        val currentSymbol = symbolMap[symbolId]
        // An unknown symbol passes null to Strings.str2Int together with 4.
        return Strings.str2Int(currentSymbol?.priceDecimal, 4)
    }

    /**
     * 某个币种 数量精度
     */
    fun getCurrencyQtyDecimal(currency: String): String? {
        // Returns null when the currency is not in the latest config.
        currencyMap[currency]?.let {
            return it.minQtyDecimal
        }
        return null
    }

    /**
     * 获取 currency
     */
    fun getCurrency(currency: String): Currency? {
        // Behaves the same as currencyMap[currency].
        currencyMap[currency]?.let {
            return it
        }
        return null
    }

    /** 返回currency 精度 */
    fun coinUnitWeb(currency: String): Int {
        val currencyInfo = currencyMap[currency]
        // An unknown currency passes null to Strings.str2Int together with 2.
        return Strings.str2Int(currencyInfo?.coinUnitWeb, 2)
    }

    fun getCurrentSymbol(symbolId: String?): RefData? {
       return symbolMap[symbolId]
    }

    /**
     * The listener is registered at most once, but a mark price request for this symbol is sent on
     * every call.
     */
    fun addContractMarkPriceChangeListener(symbol: String ,listener: ContractMarketPriceChangeListener) {
        if (!listContractMarkPriceChangeListener.contains(listener)) {
            listContractMarkPriceChangeListener.add(listener)
        }
        markPriceRequest(symbol)
    }

    fun addContractIndexPriceChangeListener(symbol: String?, listener: ContractIndexPriceChangeListener) {
        if (!listContractIndexPriceChangeListener.contains(listener)) {
            listContractIndexPriceChangeListener.add(listener)
        }
        // Subscribes with this call's symbol each time a listener is added, including repeat
        // calls.
        if (listContractIndexPriceChangeListener.isNotEmpty()) {
            subIndexPriceData(symbol)
        }
    }

    fun removeContractIndexPriceChangeListener(symbol: String?, listener: ContractIndexPriceChangeListener) {
        if (listContractIndexPriceChangeListener.contains(listener)) {
            listContractIndexPriceChangeListener.remove(listener)
        }
        // Unsubscribes only after the last listener is removed, passing symbol as the subscription
        // key.
        if (listContractIndexPriceChangeListener.isEmpty()) {
            unSubUpdateIndexPriceData(symbol)
        }
    }

    fun removeContractMarkPriceChangeListener(listener: ContractMarketPriceChangeListener) {
        if (listContractMarkPriceChangeListener.contains(listener)) {
            listContractMarkPriceChangeListener.remove(listener)
        }
        // Only the removal of the last mark price listener ends the subscription.
        if (listContractMarkPriceChangeListener.isEmpty()) {
            unsubscribeMarketPriceRequest()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The config subscription covers the resumed period of the owner this object observes.
        subConfigData()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pairs with subConfigData in onResume, so config stops updating while paused.
        unSubUpdateConfigData()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
