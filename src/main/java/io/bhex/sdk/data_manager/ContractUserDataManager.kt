/*
 * Keeps an in-memory cache of a user's contract trading state (positions, trailing and stop-loss
 * entries, accounts, account and symbol settings, open orders), shared through a lazily created
 * instance. The cache is filled from ContractTradeApi callbacks and pushed to registered
 * listeners. contractLogin starts the account-setting and symbol-setting fetches, and once both
 * lists hold data reconnectContractTrade is posted true. The trading-data and order subscriptions
 * start when the first listener of each kind registers and are unsubscribed when the last one
 * leaves. The three totals convert each non-simulated account's figures with the currency's USDT
 * index price and sum them.
 */
package io.bhex.sdk.data_manager

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils

import io.bhex.baselib.utils.NumberUtils
import io.bhex.sdk.contract.ContractTradeApi
import io.bhex.sdk.contract.data.user.AccountSettingBean
import io.bhex.sdk.contract.data.user.AccountSettingData
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.ContractLoginData
import io.bhex.sdk.contract.data.user.ContractOrder
import io.bhex.sdk.contract.data.user.ContractOrderList
import io.bhex.sdk.contract.data.user.EditContractOrderRisk
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.contract.data.user.Psl
import io.bhex.sdk.contract.data.user.Sl
import io.bhex.sdk.contract.data.user.SymbolSetting
import io.bhex.sdk.contract.data.user.SymbolSettingsData
import io.bhex.sdk.contract.data.user.TradingDataUpdate
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.LazyThreadSafetyMode

class ContractUserDataManager {
    companion object {
        /**
         * Renaming the generated getter to lazyInstance keeps it from clashing on the JVM with the
         * explicit getInstance() below, since both would otherwise be getInstance().
         */
        @get:JvmName("lazyInstance")
        val instance: ContractUserDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ContractUserDataManager()
        }

        /**
         * Gives Java callers a static getInstance() that returns the same lazily built object as
         * the instance property.
         */
        @JvmStatic
        fun getInstance(): ContractUserDataManager = instance
    }

    // 持仓 & 帐号 推送监听
    private val listContractUserDataChangeListener = CopyOnWriteArrayList<ContractUserDataChangeListener>()
    // 委托列表 推送监听
    private val listContractOpenOrderChangeListener = CopyOnWriteArrayList<ContractOpenOrderChangeListener>()

    // 当前委托
    var openOrderList = mutableListOf<ContractOrder>()
    // 持仓 列表
    var positionList = mutableListOf<Position>()
    // 持仓 列表(真实持仓)
    var positionRealityList = mutableListOf<Position>()
    // 持仓追踪列表
    var pslList = mutableListOf<Psl>()
    // 持仓止损列表
    var slList = mutableListOf<Sl>()
    // 帐户 列表
    var accountList = mutableListOf<ContractAccountBean>()
    // 帐户 列表(真实)
    var accountRealityList = mutableListOf<ContractAccountBean>()
    // 帐号模式（全仓/逐仓） setting 列表
    private val accountSettingList = mutableListOf<AccountSettingBean>()
    // 币对 setting 列表
    var symbolSettingList = mutableListOf<SymbolSetting>()
    /**
     * Starts false and is posted true by userInfoLoadComplete once both settings lists are
     * non-empty.
     */
    val reconnectContractTrade = MutableLiveData<Boolean>(false)
    val openContractSuccess = MutableLiveData(false)

    /**
     * Empties every cached list, including the private account settings. Because of that, the next
     * account-setting response takes the first-load branch again and can signal readiness once
     * more.
     */
    fun clearData() {
        positionList.clear()
        positionRealityList.clear()
        pslList.clear()
        slList.clear()
        accountList.clear()
        accountRealityList.clear()
        accountSettingList.clear()
        symbolSettingList.clear()
        openOrderList.clear()
        // Listeners are called on the UI thread and receive the live, now-empty list objects, not
        // copies.
        ThreadUtilsEx.runOnUiThread {
            listContractUserDataChangeListener.forEach { listener ->
                listener.accountChange(accountList)
                listener.positionChange(positionList)
            }

            listContractOpenOrderChangeListener.forEach { listener ->
                listener.openOrderList(openOrderList)
            }
        }
    }

    /**
     * The first response fills the empty cache and checks readiness. Later responses only patch
     * twoWayPosition and individualPosition on entries already cached, matched by accountId
     * ignoring case; unknown accounts are dropped. Errors are ignored.
     */
    private fun contractAccountSetting() {
        ContractTradeApi.contractAccountSetting(object : NetWorkObserver<AccountSettingData> {
            override fun onError(response: String) {}

            override fun onShowUI(response: AccountSettingData) {
                if (accountSettingList.isEmpty()) {
                    accountSettingList.addAll(response.list)
                    userInfoLoadComplete()

                } else {
                    response.list.forEach {
                        val accountSettingBean = accountSettingList.find { accountSettingBean -> StringUtils.equalsIgnoreCase(accountSettingBean.accountId, it.accountId) }
                        if (accountSettingBean != null) {
                            accountSettingBean.twoWayPosition = it.twoWayPosition
                            accountSettingBean.individualPosition = it.individualPosition
                        }
                    }
                }
            }
        })
    }

    /**
     * A response may carry a full list, a single setting, or both. The full list is applied first,
     * so a single-setting patch in the same response updates the fresh entries.
     */
    private fun contractSymbolSetting() {
        ContractTradeApi.contractSymbolSetting(object : NetWorkObserver<SymbolSettingsData> {
            override fun onError(response: String) {}

            override fun onShowUI(response: SymbolSettingsData) {
                response.symbolSettings?.let {
                    symbolSettingList.clear()
                    symbolSettingList.addAll(it)
                    userInfoLoadComplete()
                }

                // Only positionLeverage is patched, on every cached entry whose accountId and
                // symbol match ignoring case; nothing is added if none match.
                response.symbolSetting?.let {
                    symbolSettingList.forEach { symbolSettingBean ->
                        if (StringUtils.equalsIgnoreCase(symbolSettingBean.accountId, it.accountId)
                                && StringUtils.equalsIgnoreCase(symbolSettingBean.symbol, it.symbol)) {
                            symbolSettingBean.positionLeverage = it.positionLeverage
                        }
                    }
                }
            }
        })
    }

    /**
     * Case-insensitive match on accountId; returns the first match or null.
     */
    private fun getAccountSettingBean(accountId: String): AccountSettingBean? {
        return accountSettingList.find { StringUtils.equalsIgnoreCase(it.accountId, accountId) }
    }

    /**
     * Each of the four lists is cleared even when its response field is null, so a missing field
     * leaves that list empty until the next push. The reality lists are derived afterwards from
     * the fresh lists.
     */
    private fun notifyChange(response: TradingDataUpdate) {
        positionList.clear()
        if (response.tradingDataUpdate.pl != null) {
            positionList.addAll(response.tradingDataUpdate.pl!!)
        }

        pslList.clear()
        if (response.tradingDataUpdate.psl != null) {
            pslList.addAll(response.tradingDataUpdate.psl!!)
        }

        slList.clear()
        if (response.tradingDataUpdate.sl != null) {
            slList.addAll(response.tradingDataUpdate.sl!!)
        }

        accountList.clear()
        if (response.tradingDataUpdate.al != null) {
            accountList.addAll(response.tradingDataUpdate.al!!)
        }

        accountRealityList.clear()
        // An account counts as real only if its currency is in currencyMap with sim false. An
        // unknown currency gives null, and null == false is false, so such an account is excluded.
        accountRealityList.addAll(accountList.filter {
            ContractConfigManager.instance.currencyMap[it.currency]?.sim == false
        })

        // 币种未知的持仓也算作真实持仓
        positionRealityList.clear()
        positionRealityList.addAll(positionList.filter {
            // Positions use != true instead, so a null lookup keeps them. For example, an account
            // id ending in "-XYZ" with no XYZ entry is dropped from accounts but kept in
            // positions.
            ContractConfigManager.instance.currencyMap[getCurrentByAccountId(it.accountId)]?.sim != true
        })
        // Must run after positionList is rebuilt and before listeners see it, so they get
        // leverage, roe and margin mode already set. Listeners are called on whatever thread
        // delivered the response.
        setMarketPrice()

        listContractUserDataChangeListener.forEach { listener ->
            listener.accountChange(accountList)
            listener.positionChange(positionList)
        }
    }

    /**
     * Positions without a matching symbol setting are left untouched. Without an account setting,
     * individualPosition falls back to false.
     */
    private fun setMarketPrice() {
        positionList.forEach {
            val positionLeverage = getPositionLeverageByAccount(it.accountId, it.symbol)
            if (positionLeverage != null) {
                it.positionLeverage = positionLeverage.positionLeverage
                // roe is (deposit + extraDeposit) passed to NumberUtils.div with urPnl as the
                // second argument; deposit 10, extraDeposit 2 and urPnl 4 give 3.
                it.roe = NumberUtils.div(it.deposit + it.extraDeposit, it.urPnl.toDouble())
                val accountSettingBean = getAccountSettingBean(it.accountId)
                it.individualPosition = accountSettingBean?.individualPosition ?: false
            }
        }
    }

    /**
     * Case-sensitive match of the position's accountId against the Psl's account field, plus
     * symbol and side; first match or null.
     */
    fun findPSL(position: Position): Psl? {
        return pslList.find {
            StringUtils.equals(position.accountId, it.account)
                    && StringUtils.equals(position.symbol, it.symbol)
                    && StringUtils.equals(position.side, it.side)
        }
    }

    /**
     * Called from both settings callbacks. Whichever response arrives second finds both lists
     * filled and posts true, and postValue allows this from a background thread.
     */
    private fun userInfoLoadComplete() {
        if (accountSettingList.isNotEmpty()
                && symbolSettingList.isNotEmpty()) {
            reconnectContractTrade.postValue(true)
        }
    }

    /**
     * Same matching as the Position overload, keyed on the risk edit's accountId, symbol and side.
     */
    fun findPSL(editContractOrderRisk: EditContractOrderRisk): Psl? {
        return pslList.find {
            StringUtils.equals(editContractOrderRisk.accountId, it.account)
                    && StringUtils.equals(editContractOrderRisk.symbol, it.symbol)
                    && StringUtils.equals(editContractOrderRisk.side, it.side)
        }
    }

    // 合约登录，成功后重新请求帐号设置、币对设置
    fun contractLogin(listener: ContractReconnectListener?) {
        // On error nothing happens and the listener is not called. On success, reconnectSuccess
        // runs right after the two settings requests are issued. Readiness of the settings is
        // signalled separately through reconnectContractTrade.
        ContractTradeApi.contractLogin(object : NetWorkObserver<ContractLoginData> {
            override fun onError(response: String) {}

            override fun onShowUI(response: ContractLoginData) {
                contractAccountSetting()
                contractSymbolSetting()
                listener?.reconnectSuccess()
            }
        })
    }

    // 添加持仓监听接口
    fun addContractUserDataChangeListener(listener: ContractUserDataChangeListener) {
        // The request is issued only for the first listener. A duplicate add registers the same
        // listener twice, and it then needs two removals before the list empties.
        if (listContractUserDataChangeListener.isEmpty()) {
            tradingDataRequest()
        }
        listContractUserDataChangeListener.add(listener)
    }

    fun removeContractUserDataChangeListener(listener: ContractUserDataChangeListener) {
        if (listContractUserDataChangeListener.contains(listener)) {
            listContractUserDataChangeListener.remove(listener)
        }

        // Unsubscribes whenever the list is empty after this call, including when the listener was
        // never registered.
        if (listContractUserDataChangeListener.isEmpty()) {
            ContractTradeApi.unsubscribeTradingDataRequestUpdate()
        }
    }

    // 添加委托监听接口
    fun addContractOpenOrderChangeListener(listener: ContractOpenOrderChangeListener) {
        if (listContractOpenOrderChangeListener.isEmpty()) {
            openOrderRequest()
        }
        listContractOpenOrderChangeListener.add(listener)
    }

    fun removeContractOpenOrderChangeListener(listener: ContractOpenOrderChangeListener) {
        if (listContractOpenOrderChangeListener.contains(listener)) {
            listContractOpenOrderChangeListener.remove(listener)
        }
        if (listContractOpenOrderChangeListener.isEmpty()) {
            ContractTradeApi.unsubscribeOrderUpdate()
        }
    }

    /**
     * Every response rebuilds the position and account caches through notifyChange.
     */
    fun tradingDataRequest() {
        ContractTradeApi.tradingDataRequest(object : NetWorkObserver<TradingDataUpdate> {
            override fun onError(response: String) {}

            override fun onShowUI(response: TradingDataUpdate) {
                notifyChange(response)
            }
        })
    }

    /**
     * A response may replace the whole list, apply one order update, or do both. Listeners are
     * notified after every response. Assigning a new list object means callers holding the old one
     * keep the old object.
     */
    fun openOrderRequest() {
        ContractTradeApi.openOrderRequest(object : NetWorkObserver<ContractOrderList> {
            override fun onError(response: String) {}

            override fun onShowUI(response: ContractOrderList) {
                response.orders?.let {
                    openOrderList = it.toMutableList()
                }

                // The cached order is looked up by id ignoring case, before any status branch
                // decides what to do with it.
                val value = openOrderList.find { Strings.equalsIgnoreCase(it.id, response.order?.id) }
                // Status comparison ignores case, so "filled" for a cached order removes it.
                // CANCELED, FILLED and REJECTED all remove the order.
                if (Strings.equalsIgnoreCase(response.order?.ordStatus, "CANCELED")
                        || Strings.equalsIgnoreCase(response.order?.ordStatus, "FILLED")) {
                    if (value != null) {
                        openOrderList.remove(value)
                    }

                } else if (Strings.equalsIgnoreCase(response.order?.ordStatus, "REJECTED")) {
                    if (value != null) {
                        openOrderList.remove(value)
                    }

                } else {
                    // Any other status replaces the cached order in place. An unknown id with
                    // status "NEW" is inserted at index 0, keeping the newest first.
                    response.order?.let {
                        if (value != null) {
                            openOrderList[openOrderList.indexOf(value)] = it
                        } else {
                            openOrderList.add(0, it)
                        }
                    }
                }

                listContractOpenOrderChangeListener.forEach { listener ->
                    listener.openOrderList(openOrderList)
                }
            }
        })
    }

    /**
     * Matches the token against the currency suffix of each setting's accountId, case-sensitively;
     * "7-BTC" matches "BTC".
     */
    fun getContractAccountSetting(token: String): AccountSettingBean? {
        return accountSettingList.find { Strings.equals(getCurrentByAccountId(it.accountId), token) }
    }

    /**
     * Unlike getAccountSettingBean, this match is case-sensitive.
     */
    fun getContractAccountSettingByAccountId(accountId: String): AccountSettingBean? {
        return accountSettingList.find { StringUtils.equals(it.accountId, accountId) }
    }

    /**
     * Both accountId and symbol match ignoring case; the result supplies positionLeverage in
     * setMarketPrice.
     */
    fun getPositionLeverageByAccount(accountId: String, symbol: String): SymbolSetting? {
        return symbolSettingList.find { StringUtils.equalsIgnoreCase(it.accountId, accountId)
                && StringUtils.equalsIgnoreCase(it.symbol, symbol) }
    }

    /**
     * Searches the full account list, simulated accounts included, with a case-sensitive id match.
     */
    fun findContractAccount(accountId: String): ContractAccountBean? {
        return accountList.find { StringUtils.equals(accountId, it.accountId) }
    }

    fun findContractAccountByToken(token: String): ContractAccountBean? {
        return accountList.find {
            Strings.equals(getCurrentByAccountId(it.accountId), token)
        }
    }

    /**
     * Case-sensitive match of the stop-loss entry's currency and symbol.
     */
    fun findContract(token: String, symbol: String): Sl? {
        return slList.find {
            StringUtils.equals(it.currency, token) && StringUtils.equals(it.symbol, symbol)
        }
    }

    /**
     * Returns the text after the last '-': "12-USDT" gives "USDT", and an id without '-' is
     * returned whole.
     */
    fun getCurrentByAccountId(accountId: String): String {
        return accountId.split("-").last()
    }

    /**
     * First position whose account currency and symbol match exactly and whose side matches
     * ignoring case. Returns 0 when none matches; otherwise closableQty parsed by Strings.str2Int
     * with 0 as its default.
     */
    fun getClosableQty(symbol: String, currency: String, side: String): Int {
        positionList.find {
            Strings.equals(getCurrentByAccountId(it.accountId), currency)
                    && StringUtils.equals(it.symbol, symbol)
                    && StringUtils.equalsIgnoreCase(side, it.side)
        }?.let {
            return Strings.str2Int(it.closableQty, 0)
        }
        return 0
    }

    /**
     * Same lookup as getClosableQty, but reads qty.
     */
    fun getQty(symbol: String, currency: String, side: String): Int {
        positionList.find {
            Strings.equals(getCurrentByAccountId(it.accountId), currency)
                    && StringUtils.equals(it.symbol, symbol)
                    && StringUtils.equalsIgnoreCase(side, it.side)
        }?.let {
            return Strings.str2Int(it.qty, 0)
        }
        return 0
    }

    // 总资产(真实)
    val totalAsset: Double get() {
        // Recomputed on each read, over real accounts only: each totalCash is multiplied by the
        // currency's USDT index price. 2 units at price 5 plus 10 units at price 1 give 20.
        var totalCash = 0.0
        accountRealityList.forEach {
            val latestPriceToken = ContractConfigManager.instance.getIndexPriceByTokenUSDT(it.currency)
            totalCash = totalCash.plus(NumberUtils.mul(it.totalCash, latestPriceToken))
        }
        return totalCash
    }

    // 可用(真实)
    val available: Double get() {
        // Same conversion as totalAsset, applied to availableCash.
        var availableCash = 0.0
        accountRealityList.forEach {
            val latestPriceToken = ContractConfigManager.instance.getIndexPriceByTokenUSDT(it.currency)
            availableCash = availableCash.plus(NumberUtils.mul(it.availableCash, latestPriceToken))
        }
        return availableCash
    }

    // 未实现盈亏(真实)
    val urPNL: Double get() {
        // Same conversion as totalAsset, applied to each real account's urPnl.
        var urPnl = 0.0
        accountRealityList.forEach {
            val latestPriceToken = ContractConfigManager.instance.getIndexPriceByTokenUSDT(it.currency)
            urPnl = urPnl.plus(NumberUtils.mul(it.urPnl, latestPriceToken))
        }
        return urPnl
    }
}
