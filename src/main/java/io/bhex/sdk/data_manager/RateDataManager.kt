/*
 * Converts token amounts into the user's chosen fiat currency and formats crypto values, through
 * one shared instance whose state comes from cache and network. On construction it loads the
 * cached currency list into priceToUsdtMap, resolves the preferred crypto from cache or the config
 * API, and requests a fresh currency list. While a lifecycle owner is resumed, a task polls basic
 * rates every three seconds into currentRateMap, and onPause cancels it. The conversion methods
 * look the token up in priceToUsdtMap first and then fall back to currentRateMap. They return an
 * empty string when neither map holds the token.
 */
package io.bhex.sdk.data_manager

import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.NumberUtils
import io.bhex.sdk.config.ConfigApi
import io.bhex.sdk.config.bean.CryptoPreferenceBean
import io.bhex.sdk.fiat.bean.response.CurrencyListResponse
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.NewRatesResponse
import io.bhex.sdk.quote.bean.QuoteTokensBean
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx
import java.util.concurrent.TimeUnit

/**
 * 汇率管理类,采用kotlin的单例模式
 * 汇率功能:汇率 > 映射.
 * 当前用户的汇率 国籍 汇率 价格.
 */
class RateDataManager : DefaultLifecycleObserver {

    companion object {
        /**
         * The getter is renamed on the JVM so it does not clash with the explicit getInstance()
         * below, which would otherwise have the same signature.
         */
        @get:JvmName("lazyInstance")
        val instance: RateDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RateDataManager()
        }

        /**
         * Java callers use this static method. Both routes return the single object, which is
         * created on first access under a lock.
         */
        @JvmStatic
        fun getInstance(): RateDataManager = instance
    }

    /**
     * Starts as null and is filled from the cache, the API callback or the USDT default. Reads go
     * through getCryptoPreferenceBean, which fills it lazily.
     */
    private var cryptoPreferenceBean: CryptoPreferenceBean.Bean? = null

    /**
     * 记录存储了全部的法币/对USDT的汇率信息(虚拟货币----汇率)
     */
    var priceToUsdtMap = LinkedHashMap<String, RateKindBean>()

    /**
     * 当前币种行情，用于计算法币
     */
    private val currentRateMap = HashMap<String, HashMap<String, String>>()

    /**
     * 获取实时汇率,3秒一次
     */
    private var taskNewRates: ThreadUtils.SimpleTask<Void>? = null
    /**
     * The polling period in seconds used by onResume.
     */
    private val nPeriod = 3

    /**
     * The cached list is loaded first so conversions work before the network answers. getRateToUSD
     * later overwrites entries that have the same currency codes, and entries missing from the new
     * response stay in the map.
     */
    init {
        saveUSDRatesToMem(CacheUtils.getCurrencyListResponse())
        getCryptoPreferenceDefault()
        getRateToUSD()
    }

    /**
     * Falls back from the memory field to the cache entry "CurrentCrypto", then to USDT with
     * accuracy 8. Each found value is stored in the field, so the result is never null and later
     * calls skip the cache.
     */
    private fun getCryptoPreferenceBean(): CryptoPreferenceBean.Bean {
        return cryptoPreferenceBean
                ?: io.bhex.utils.CacheUtils.get("CurrentCrypto", CryptoPreferenceBean.Bean::class.java).also {
                    cryptoPreferenceBean = it
                }
                ?: CryptoPreferenceBean.Bean("USDT", 8).also { cryptoPreferenceBean = it }
    }

    /**
     * Returns early when a preference is cached, so the config API is asked only when no choice
     * has been stored yet.
     */
    private fun getCryptoPreferenceDefault() {
        cryptoPreferenceBean = io.bhex.utils.CacheUtils.get("CurrentCrypto", CryptoPreferenceBean.Bean::class.java)
        if (cryptoPreferenceBean != null) {
            return
        }
        ConfigApi.getCryptoPreferenceBean(object : SimpleResponseListener<CryptoPreferenceBean>() {
            override fun onError(error: Throwable?) {
                super.onError(error)
                if (null == cryptoPreferenceBean) {
                    cryptoPreferenceBean = CryptoPreferenceBean.Bean("USDT", 8)
                }
            }

            override fun onSuccess(response: CryptoPreferenceBean?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response)) {
                    // The server's USDT entry is taken only if nothing was selected while the
                    // request was running. getCryptoPreferenceBean or setCurrentCryptoPreference
                    // may have set the field in the meantime.
                    val usdt = if (cryptoPreferenceBean == null) {
                        response?.data?.firstOrNull { bean ->
                            Strings.equalsIgnoreCase(bean.tokenName, "USDT")
                        }
                    } else {
                        null
                    }
                    if (usdt != null) {
                        // This also writes the choice to the cache, so the next launch returns
                        // early.
                        setCurrentCryptoPreference(usdt)
                    }
                }
                // If the response failed or had no USDT entry, the default is kept in memory only
                // and is not cached.
                if (null == cryptoPreferenceBean) {
                    cryptoPreferenceBean = CryptoPreferenceBean.Bean("USDT", 8)
                }
            }
        })
    }

    /**
     * 获取当前选定的汇率对象
     */
    private fun getCurRateKind(): RateKindBean {
        // The key is the currency code saved by setCurrentRate. The lookup misses when no currency
        // list has been loaded or the saved code is not in the map.
        val currentRate = priceToUsdtMap.get(CacheUtils.getCurateRate())
        //这里做一个容错处理,有的时候没有汇率,但是我也要显示一个内容的法币.所以固定一个值
        return currentRate ?: RateKindBean().apply {
            name = "MXN"
            symbol = "$"
            countryFlag = "https://cdn.example/public/MXN1587896104925.png"
            priceToUSDT = "20.256897"
        }
    }

    /**
     * 获取一次最新汇率(由onResume每3秒调度)
     */
    private fun getNewRates() {
        // No request is made when the joined token ids are empty. A failed request leaves the
        // earlier currentRateMap values in place.
        val ids = AppConfigManager.getInstance().tokenIdsJoined
        if (!TextUtils.isEmpty(ids)) {
            QuoteApi.requestBasicRates(ids, getRatesReq(), object : SimpleResponseListener<NewRatesResponse>() {
                override fun onSuccess(response: NewRatesResponse?) {
                    super.onSuccess(response)
                    if (CodeUtils.isSuccess(response)) {
                        response?.data?.forEach {
                            // Each returned token's rate map is replaced as a whole. Tokens
                            // missing from the response keep their old rates.
                            currentRateMap[it.token] = it.rates
                        }
                    }
                }
            })
        }
    }

    /**
     * 获取全部法币对于USDT的汇率(参照表)
     */
    private fun getRateToUSD() {
        QuoteApi.requestCurrencyList(object : SimpleResponseListener<CurrencyListResponse>() {
            override fun onSuccess(response: CurrencyListResponse?) {
                super.onSuccess(response)
                // The response is cached and then loaded into memory. saveUSDRateToNative then
                // writes the same response to the cache a second time.
                if (CodeUtils.isFiatSuccess(response)) {
                    io.bhex.utils.CacheUtils.put(response)
                    saveUSDRatesToMem(response)
                    saveUSDRateToNative(response)
                }
            }
        })
    }

    /**
     * Joins every fiat code with commas and always appends USDT and BTC. For example, keys MXN and
     * USD give "MXN,USD,USDT,BTC", and an empty map gives "USDT,BTC".
     */
    private fun getRatesReq(): String {
        val builder = StringBuilder()
        priceToUsdtMap.keys.forEach {
            if (StringUtils.isEmpty(builder)) {
                builder.append(it)
            } else {
                builder.append(",").append(it)
            }
        }
        if (builder.isNotEmpty()) builder.append(",")
        builder.append("USDT").append(",BTC")
        return builder.toString()
    }

    /**
     * 包含符号的文本
     */
    fun getShowLegalMoney(legalMoney: String, digitNum: Int): String {
        // The digitNum argument does not reach the formatting. The helper picks the decimal places
        // from the amount itself.
        return curRateSymbol() + getShowLegalMoneyWithoutSymbol(legalMoney, digitNum)
    }

    /**
     * 不需要符号位置
     */
    private fun getShowLegalMoneyWithoutSymbol(legalMoney: String, digitNum: Int): String {
        // The number of decimals comes from calLegalMoneyDigit on the amount. An empty amount is
        // formatted as "0" with the digit count computed for the empty string.
        val realDigit = NumberUtils.calLegalMoneyDigit(legalMoney)
        return when {
            TextUtils.isEmpty(legalMoney) -> NumberUtils.roundFormatDown("0", realDigit)
            else -> NumberUtils.roundFormatDown(legalMoney, realDigit)
        }
    }

    /**
     * 储存获取到的汇率到本地
     */
    private fun saveUSDRateToNative(response: CurrencyListResponse?) {
        if (response != null) {
            io.bhex.utils.CacheUtils.put(response)
        }
    }

    /**
     * 存储汇率到内存
     */
    private fun saveUSDRatesToMem(response: CurrencyListResponse?) {
        // Entries are keyed by currency code, so a repeated code overwrites the earlier one.
        // Entries are never removed, and a null or empty list changes nothing.
        if (response != null) {
            if (CollectionUtils.isNotEmpty(response.data)) {
                response.data.forEach {
                    val usd = RateKindBean()
                    usd.name = it.currency
                    usd.symbol = it.fiatSymbol
                    usd.countryFlag = it.nationalEnsign
                    usd.priceToUSDT = it.rate
                    priceToUsdtMap[it.currency] = usd
                }
            }
        }
    }

    /**
     * 价格(虚拟货币)
     */
    fun cryptoValueFormat(value: String): String {
        // Rounds to the preferred crypto's accuracy, which is 8 for the USDT default.
        return NumberUtils.decimalPlacesToStr(value, getCryptoPreferenceBean().accuracy)
    }

    /**
     * 获取当前选择法币的汇率符号
     */
    fun curRateSymbol(): String {
        // Returns an empty string when the entry has no symbol.
        return getCurRateKind().symbol ?: ""
    }

    /**
     * Returns the first token whose name matches case-insensitively, or null if none does.
     */
    fun getCryptoPreference(token: String): QuoteTokensBean.TokenItem? {
        return AppConfigManager.getInstance().tokenList.firstOrNull {
            Strings.equalsIgnoreCase(it.tokenName, token)
        }
    }

    /**
     * 获取虚拟货币币种名称
     */
    val currentCryptoName: String
        get() = getCryptoPreferenceBean().tokenName

    /**
     * 获取当前设置的汇率(法币)
     */
    val currentRate: String
        get() = getCurRateKind().name

    /**
     * 通过币种的币名称,以及要转化的USDT的金额,返回法币的转化金额
     */
    fun getFiatLegalMoney(token: String, legalMoney: String?): String {
        // An empty conversion means empty input or an unknown token. In that case no symbol is
        // added either.
        val rate = CurRatePrice(token, legalMoney)
        if (Strings.isEmpty(rate)) {
            return ""
        }
        // The decimal places are chosen from the converted amount.
        return curRateSymbol() + NumberUtils.decimalPlacesToStr(rate, NumberUtils.calLegalMoneyDigit(rate))
    }

    /**
     * 获取存储的汇率列表
     */
    fun getRateList(): MutableList<RateKindBean> {
        // Returns a new list in the map's insertion order, so changing the list does not change
        // the map.
        return priceToUsdtMap.values.toMutableList()
    }

    /**
     * 通过当前汇率,以及Token 作为参数计算
     * 显示需要符号的文本
     */
    fun getShowLegalMoneyByToken(token: String, legalMoney: String?, digitNum: Int): String {
        val money = CurRatePrice(token, legalMoney)
        return when {
            Strings.isEmpty(money) -> ""
            else -> getShowLegalMoney(money, digitNum)
        }
    }

    /**
     * 通过当前汇率,以及Token 作为参数计算
     * 不显示法币:
     * return: 没有符号文本
     */
    fun getShowLegalMoneyByTokenWithoutSymbol(token: String, legalMoney: String?, digitNum: Int): String {
        // Like the method above, but without the symbol. An empty conversion gives "" rather than
        // a formatted zero.
        val money = CurRatePrice(token, legalMoney)
        return when {
            Strings.isEmpty(money) -> ""
            else -> getShowLegalMoneyWithoutSymbol(money, digitNum)
        }
    }

    /**
     * 获取全部USDT转化的法币金额
     */
    fun getShowLegalMoneyByUSDT(available: String): String {
        // USDT is converted through priceToUsdtMap if the currency list contains USDT, and
        // otherwise through its polled rates.
        return getFiatLegalMoney("USDT", available)
    }

    /**
     * Cancelling stops further runs of the current task. The next onResume schedules a new one.
     */
    override fun onPause(owner: LifecycleOwner) {
        taskNewRates?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        // A new task object is created on every resume and replaces the field, so onPause cancels
        // only the latest one.
        taskNewRates = object : ThreadUtils.SimpleTask<Void>() {
            override fun doInBackground(): Void? {
                getNewRates()
                return null
            }

            override fun onSuccess(result: Void?) {
            }
        }
        // Runs getNewRates at a fixed rate of nPeriod seconds on a cached thread pool.
        ThreadUtilsEx.executeByCachedAtFixRate(taskNewRates!!, nPeriod.toLong(), TimeUnit.SECONDS)
    }

    /**
     * 设置默认的虚拟币
     */
    fun setCurrentCryptoPreference(token: CryptoPreferenceBean.Bean) {
        // Memory and cache are updated together, so later launches find the choice and skip the
        // API request.
        this.cryptoPreferenceBean = token
        io.bhex.utils.CacheUtils.put("CurrentCrypto", token)
    }

    /**
     * 设置当前汇率
     */
    fun setCurrentRate(currentRate: String) {
        // Codes that are not in the map are ignored, so the saved code was always present in the
        // map when it was set.
        if (priceToUsdtMap.containsKey(currentRate)) {
            CacheUtils.setCurateRate(currentRate)
        }
    }

    /**
     * 根据币种以及数量计算当前法币金额
     */
    fun CurRatePrice(tokenId: String?, tokenQuantity: String?): String {
        if (Strings.isEmpty(tokenId) || Strings.isEmpty(tokenQuantity)) {
            return ""
        }
        // This is the selected fiat's priceToUSDT, or the fixed fallback's value when nothing
        // matches.
        val curRatePrice = getCurRateKind().priceToUSDT
        val rateToUSDT = priceToUsdtMap[tokenId!!]
        if (null != rateToUSDT) {
            // The factor is the selected fiat's priceToUSDT divided by this entry's priceToUSDT,
            // kept to 4 decimals, then multiplied by the quantity. For example, an entry's 2 and the
            // fiat's 4 give 2, so a quantity of 10 returns 20.
            val coefficient = NumberUtils.div(rateToUSDT.priceToUSDT, curRatePrice, 4)
            return "${NumberUtils.mul(tokenQuantity, "$coefficient")}"
        }
        val currentRate = currentRateMap[tokenId]
        if (null != currentRate) {
            // This fallback is used when the token is not a listed currency. Its polled "USD" rate
            // is multiplied by the fiat's priceToUSDT and then by the quantity. For example, a USD
            // rate of 2, a fiat value of 20 and a quantity of 3 give 120.
            return "${NumberUtils.mul(tokenQuantity, "${NumberUtils.mul(currentRate["USD"], curRatePrice)}")}"
        }
        return ""
    }

    /**
     * USD金额
     */
    fun tokenRateUSDPrice(tokenId: String?, tokenQuantity: String?): String {
        // Takes the same two paths as CurRatePrice, with the "USD" entry in place of the selected
        // fiat.
        if (Strings.isEmpty(tokenId) || Strings.isEmpty(tokenQuantity)) {
            return ""
        }
        // This uses the "USD" entry in place of the selected fiat, so the result
        // ignores the user's currency choice.
        val curRatePrice = priceToUsdtMap["USD"]?.priceToUSDT
        val rateToUSDT = priceToUsdtMap[tokenId!!]
        if (null != rateToUSDT) {
            val coefficient = NumberUtils.div(rateToUSDT.priceToUSDT, curRatePrice, 4)
            return "${NumberUtils.mul(tokenQuantity, "$coefficient")}"
        }
        val currentRate = currentRateMap[tokenId]
        if (null != currentRate) {
            return "${NumberUtils.mul(tokenQuantity, "${NumberUtils.mul(currentRate["USD"], curRatePrice)}")}"
        }
        return ""
    }

    /**
     * 获取当前USDT转化金额的货币金额
     */
    fun usdtToTokenPrice(usdtValue: String): String {
        // Returns "0.0000" until the polling has stored rates for USDT.
        val currentRate = currentRateMap["USDT"]
        currentRate?.let {
            val currentCryptoName = getCryptoPreferenceBean().tokenName
            var cryptoValue: String?
            cryptoValue = if (Strings.equalsIgnoreCase(currentCryptoName, "MMXN")) {
                "" + NumberUtils.div(currentRateMap["MMXN"]?.get("USDT") ?: "1", "1")
            } else {
                currentRate[currentCryptoName]
            }
            // The USDT amount is multiplied by that factor and rounded to the preferred crypto's
            // accuracy.
            return NumberUtils.decimalPlacesToStr(NumberUtils.mul(usdtValue, cryptoValue), getCryptoPreferenceBean().accuracy)
        }
        return "0.0000"
    }

}
