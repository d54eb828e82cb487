/*
 * Turns navigation requests from banners, home-page modules and deep links into screen openings.
 * Banner and NATIVE jump strings are split on "&" and "=" into a map whose keys are upper-cased,
 * and deep-link values are copied into the same kind of map. The PAGE value then selects a branch
 * in the three-argument handleNavigatePage, which reads its other parameters from that map. Many
 * branches wrap navigation in UserInfo.LoginAndGoin, so the target opens only from onLoginSucceed.
 * The banner and jump-type entry points catch and print any exception thrown while parsing or
 * navigating.
 */
package io.bhex.app.ui.main.bean

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.appsflyer.deeplink.DeepLink

import io.bhex.app.R
import io.bhex.app.flutter.OpenFlutterPage
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.utils.CustomerServiceUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.KlineUtils
import io.bhex.app.utils.UrlUtils
import io.bhex.app.web.ui.WebActivity
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.config.bean.IndexModuleItem
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.utils.bean.BannerBean
import io.bhex.utils.Strings

import java.util.HashMap
import java.util.Locale

object ShortcutEntry {

    /**
     * A null bean or an empty directUrl does nothing. A URL starting with "page", in any case, is
     * parsed whole, so its first pair supplies the PAGE key. For example, "page=TabTrade&x=1"
     * gives {PAGE="TabTrade", X="1"} and opens the spot trade tab. Any other URL opens in
     * WebActivity with an empty title, but only when isIsDirect is true.
     */
    @JvmStatic
    fun handleBannerGoWhere(activity: FragmentActivity, bannersBean: BannerBean?) {
        if (bannersBean == null) return

        try {
            val paramsMap = HashMap<String, String>()
            val directUrl = bannersBean.directUrl
            if (TextUtils.isEmpty(directUrl)) return
            if (directUrl.lowercase(Locale.getDefault()).startsWith("page")) {
                // dropLastWhile removes only trailing empty pieces, so "page=ME&" yields one pair.
                // An empty piece in the middle splits to an empty array and is skipped by the
                // isEmpty check below.
                val paramses = directUrl.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (!paramses.isEmpty()) {
                    for (str in paramses) {
                        // "a=" splits to ["a"] and stores an empty value. "a=b=c" stores "b" and
                        // discards "c". "=x" stores "x" under an empty key.
                        val params = str.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (!params.isEmpty()) {
                            // Only keys are upper-cased; values keep their case. A repeated key
                            // overwrites the earlier value.
                            paramsMap[params[0].uppercase(Locale.getDefault())] = if (params.size > 1) params[1] else ""
                        }
                    }
                }
                // Without a PAGE pair the parsed map is discarded and nothing opens.
                val page = paramsMap["PAGE"]
                if (page != null) {
                    handleNavigatePage(activity, paramsMap, page)
                }
            } else if (bannersBean.isIsDirect) {
                WebActivity.runActivity(activity, "", directUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies every key of deepLink.valueOf, upper-cased, with the value's toString(). A URL key
     * takes precedence over PAGE: the URL opens only if UrlUtils.isOwnUrl accepts it, and
     * otherwise nothing happens even when PAGE is present. Unlike the banner path, there is no
     * try/catch here.
     */
    @JvmStatic
    fun handleNavigatePage(activity: FragmentActivity?, deepLink: DeepLink) {
        if (activity == null) {
            return
        }
        val iterator = deepLink.valueOf.keys()
        val paramsMap = HashMap<String, String>()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val value = deepLink.valueOf[next].toString()
            paramsMap[next.uppercase(Locale.getDefault())] = value
        }

        if (paramsMap.containsKey("URL")) {
            if (UrlUtils.isOwnUrl(paramsMap["URL"])) WebActivity.runActivity(activity, "", paramsMap["URL"])
        } else {
            val page = paramsMap["PAGE"]
            if (page != null) {
                handleNavigatePage(activity, paramsMap, page)
            }
        }
    }

    /**
     * True unless side equals "SELL" ignoring case. For example, null, "" or "BUY" give true, and
     * "sell" gives false.
     */
    private fun isBuyOrder(side: String?): Boolean {
        return (TextUtils.isEmpty(side) || !side.equals("SELL", ignoreCase = true))
    }


    /**
     * Delegates only when the item is non-null and both jumpType and jumpUrl are non-empty.
     */
    fun handleGoWhere(activity: FragmentActivity, homeAdsBean: IndexModuleItem?) {
        if (null != homeAdsBean) {
            val jumpType = homeAdsBean.jumpType
            val jumpUrl = homeAdsBean.jumpUrl
            if (!TextUtils.isEmpty(jumpType) && !TextUtils.isEmpty(jumpUrl)) {
                handleGoWhere(activity, jumpType, jumpUrl)
            }
        }
    }

    /**
     * H5 opens jumpUrl as given. NATIVE parses jumpUrl into pairs like the banner path, but with
     * no "page" prefix check and with keys upper-cased in Locale.ROOT, so the string itself must
     * contain a PAGE pair. Any other jumpType is ignored.
     */
    fun handleGoWhere(activity: FragmentActivity, jumpType: String?, jumpUrl: String) {

        try {
            val paramsMap = HashMap<String, String>()

            if (Strings.equalsIgnoreCase(jumpType, "H5")) {
                WebActivity.runActivity(activity, "", jumpUrl)
            } else if (Strings.equalsIgnoreCase(jumpType, "NATIVE")) {
                val paramses = jumpUrl.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (!paramses.isEmpty()) {
                    for (str in paramses) {
                        val params = str.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (!params.isEmpty()) {
                            paramsMap[params[0].uppercase(Locale.ROOT)] = if (params.size > 1) params[1] else ""
                        }
                    }
                }
                if (paramsMap.size > 0) {
                    val page = paramsMap["PAGE"]
                    if (page != null) {
                        handleNavigatePage(activity, paramsMap, page)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches page ignoring case, and only the first matching branch runs; an unknown page does
     * nothing. Lookups use upper-case keys such as SYMBOL_ID, so callers must upper-case the map's
     * keys. Values are mostly compared ignoring case, but MERCHANT's RESULT is compared exactly.
     */
    @JvmStatic
    fun handleNavigatePage(activity: FragmentActivity, paramsMap: HashMap<String, String>, page: String) {

        when {
            page.equals("TABHOME", ignoreCase = true) -> {
                IntentUtils.goMain(activity)
                // The !! requires a MainActivity instance to exist once goMain returns; if
                // getInstance() returns null this throws.
                MainActivity.getInstance()!!.goHomePage()
            }
            page.equals("TABQUOTE", ignoreCase = true) -> {
                IntentUtils.goMarket(activity)
            }
            page.equals("TABTRADE", ignoreCase = true) -> {
                IntentUtils.goBBTrade(activity)
            }
            page.equals("TABCONTRACT", ignoreCase = true) -> {
                IntentUtils.goPerpetualContractTrade(activity)
            }
            page.equals("TABASSETS", ignoreCase = true) -> {
                // TAB is read when the callback runs. An empty TAB or COIN opens spot assets, and
                // "contract" or "earn", ignoring case, open the matching asset page. Any other TAB
                // opens nothing.
                UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        val tab = paramsMap["TAB"]
                        if (TextUtils.isEmpty(tab) || tab.equals("COIN", ignoreCase = true)) {
                            //现货资产
                            IntentUtils.goMyAsset(activity)
                        } else if (tab.equals("contract", ignoreCase = true)) {

                            //合约页面
                            IntentUtils.goContractAsset(activity)
                        } else if (tab.equals("earn", ignoreCase = true)) {
                           IntentUtils.goProEarnAsset(activity)
                        }
                    }
                })
            }
            page.equals("ME", ignoreCase = true) -> {
                IntentUtils.goAccount(activity)
            }
            page.equals("EARN", ignoreCase = true) -> {
                // PRODUCT_NAME may be null when absent and is passed on unchanged.
                var productName = paramsMap["PRODUCT_NAME"]
                IntentUtils.goEarnHome(activity, productName)
            }
            page.equals("LOGIN", ignoreCase = true) -> {
                // For a logged-in user, LOGIN and SIGNUP do nothing.
                if (!UserManager.getInstance().isLogin()) {
                    IntentUtils.goLogin(activity, null)
                }
            }
            page.equals("SIGNUP", ignoreCase = true) -> {
                if (!UserManager.getInstance().isLogin()) {
                    IntentUtils.goRegister(activity, null)
                }
            }
            page.equals("SETTING", ignoreCase = true) -> {
                IntentUtils.goSettings(activity)
            }
            page.equals("SAFE", ignoreCase = true) -> {
                UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        IntentUtils.goSecurityCenter(activity)
                    }
                })
            }
            page.equals("KYC", ignoreCase = true) -> {
                UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        IntentUtils.goIdentityAuth(activity)
                    }
                })
            }
            page.equals("HELP", ignoreCase = true) -> {
                CustomerServiceUtils.goGuide(activity)
            }
            page.equals("ONLINESERVICE", ignoreCase = true) -> {
                IntentUtils.openIntercom(activity)
            }
            page.equals("INVITE", ignoreCase = true) -> {
                UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        IntentUtils.goMyInvitation(activity)
                    }
                })
            }
            page.equals("ANNOUNCEMENT", ignoreCase = true) -> {
                IntentUtils.goAnnouncements(activity)
            }
            page.equals("DEPOSIT", ignoreCase = true) -> {
                UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        // A missing TOKEN becomes an empty string before being passed to the
                        // deposit screen.
                        val token = paramsMap["TOKEN"] ?: ""
                        val chainType = paramsMap["CHAIN_TYPE"]
                        IntentUtils.goDepositToken(activity, token)
                    }
                })
            }
            // WITHDRAW opens the asset detail screen for the token, with the same empty-string
            // default for TOKEN.
            page.equals("WITHDRAW", ignoreCase = true) -> {
                UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        val token = paramsMap["TOKEN"] ?: ""
                        val chainType = paramsMap["CHAIN_TYPE"]
                        IntentUtils.goAssetDetail(activity, token)
                    }
                })
            }
            page.equals("TRANSFER", ignoreCase = true) -> {
                UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        // Opens the spot-to-contract transfer screen with an empty string as its
                        // argument.
                        IntentUtils.goTransferSpot2Contract(activity, "")
                    }
                })
            }
            page.equals("SYMBOLDETAIL", ignoreCase = true) -> {
                val symbolId = paramsMap["SYMBOL_ID"]
                // The symbol must be known to AppConfigManager; a missing entry or a blank
                // symbolId shows the data-exception toast instead of the K-line.
                val coinPairBean = AppConfigManager.getInstance().getSymbolInfoById(symbolId)
                if (coinPairBean == null || TextUtils.isEmpty(coinPairBean.symbolId)) {
                    ToastUtils.showShort(activity.resources.getString(R.string.string_data_exception))
                } else {
                    IntentUtils.goKline(activity, coinPairBean)
                }
            }
            page.equals("CONTRACTDETAIL", ignoreCase = true) -> {
                // Unlike SYMBOLDETAIL, the raw SYMBOL_ID, possibly null, is passed on without a
                // lookup.
                IntentUtils.goContactKline(activity, paramsMap["SYMBOL_ID"])
            }
            page.equals("TRADE", ignoreCase = true) -> {
                // INDEX_TYPE selects the market, and an empty value means spot. The symbol lookup
                // runs for every type, but only the spot branch uses its result.
                val indexType = paramsMap["INDEX_TYPE"]
                val symbolId = paramsMap["SYMBOL_ID"]
                val orderDir = paramsMap["ORDER_DIR"]
                val coinPairBean = AppConfigManager.getInstance().getSymbolInfoById(symbolId)
                when {
                    TextUtils.isEmpty(indexType) || indexType.equals("SPOT", ignoreCase = true) -> {
                        IntentUtils.goBBTrade(activity)
                        // The spot tab always opens. If the symbol is known, the bean is marked to
                        // switch tabs, with buyMode set from ORDER_DIR; for example,
                        // ORDER_DIR=sell gives buyMode false, and the spot trade screen is then
                        // opened with it.
                        if (coinPairBean != null && !TextUtils.isEmpty(coinPairBean.symbolId)) {
                            coinPairBean.buyMode = isBuyOrder(orderDir) //true 买单tab false卖单tab
                            coinPairBean.isNeedSwitchTradeTab = true
                            IntentUtils.goSpotTrade(activity, coinPairBean)
                        }
                    }
                    indexType.equals("CONTRACT", ignoreCase = true) -> {
                        // Here the order direction comes from KlineUtils.isFuturesBuyOrder, not
                        // from isBuyOrder.
                        IntentUtils.goPerpetualContractTrade(activity, symbolId, KlineUtils.isFuturesBuyOrder(activity, orderDir))
                    }
                    indexType.equals("EARN", ignoreCase = true) -> {
                        val productId = paramsMap["PRODUCT_ID"]
                        // PRODUCT_TYPE is converted with Strings.str2Int, passing 0 as the
                        // fallback. PRODUCT_ID may be null.
                        IntentUtils.goEarnStep1(activity, Strings.str2Int(paramsMap["PRODUCT_TYPE"], 0), productId, "")
                    }
                    indexType.equals("P2P", ignoreCase = true)
                            || indexType.equals("OTC", ignoreCase = true) ->
                    { //法币交易
                        IntentUtils.goP2PHomePage(activity, false)
                    }
                    indexType.equals("BUYSELL", ignoreCase = true) -> { //一键买卖
                        IntentUtils.goBuySell(activity)
                    }
                    indexType.equals("THIRDPARTYPAYMENT", ignoreCase = true)
                            || indexType.equals("QUICKTRADE", ignoreCase = true) -> {
                        IntentUtils.thirdPartyPayment(activity)
                    }
                    indexType.equals("GRID", ignoreCase = true) -> {
                        // Unlike TABHOME, this uses ?., so no instance or a null SYMBOL_ID only
                        // opens the main screen.
                        IntentUtils.goMain(activity)
                        if (symbolId != null) {
                            MainActivity.getInstance()?.goGridTrade(symbolId, null)
                        }
                    }
                }
            }
            page.equals("ORDERS", ignoreCase = true) -> {
                UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        IntentUtils.goAllOrders(activity)
                    }
                })
            }
            page.equals("ORDER", ignoreCase = true) -> {
                // ORDER_TYPE is read before login and used inside the callback. Empty means spot
                // orders. QUICKTRADE maps to the third-party payment orders, while BUYSELL maps to
                // the quick-trade order list.
                val orderType = paramsMap["ORDER_TYPE"]
                UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        when {
                            TextUtils.isEmpty(orderType) || orderType.equals("SPOT", ignoreCase = true) -> {
                                IntentUtils.goSpotOrders(activity)
                            }
                            orderType.equals("CONTRACT", ignoreCase = true) -> {
                                IntentUtils.contractOrderPage(activity)
                            }
                            orderType.equals("P2P", ignoreCase = true)
                                    || orderType.equals("OTC", ignoreCase = true) -> {
                                IntentUtils.goP2POrders(activity)
                            }
                            orderType.equals("EARN", ignoreCase = true) -> {
                                IntentUtils.goEarnOrderList(activity)
                            }
                            orderType.equals("GRID", ignoreCase = true) -> {
                                IntentUtils.goHistoryBots(activity)
                            }
                            orderType.equals("THIRDPARTYPAYMENT", ignoreCase = true)
                                    || orderType.equals("QUICKTRADE", ignoreCase = true) -> {
                                IntentUtils.goThirdPartyPaymentOrder(activity)
                            }
                            orderType.equals("BUYSELL", ignoreCase = true) -> {
                                IntentUtils.goQuickTradeOrderList(activity)
                            }
                        }
                    }
                })
            }
            page.equals("COUPON", ignoreCase = true) -> {
                UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        OpenFlutterPage.orderCouponPage(activity)
                    }
                })
            }
            page.equals("SEARCH", ignoreCase = true) -> {
                // KEY and RESULTTYPE are passed through as given, each possibly null.
                val key = paramsMap["KEY"]
                val resultType = paramsMap["RESULTTYPE"]
                IntentUtils.goSearch(activity, key, resultType)
            }
            // These page names open the same screen as the TRADE branch's THIRDPARTYPAYMENT and
            // QUICKTRADE index types.
            page.equals("THIRDPARTYPAYMENT", ignoreCase = true)
                    || page.equals("QUICKTRADE", ignoreCase = true) -> {
                IntentUtils.thirdPartyPayment(activity)
            }
            page.equals("P2PORDER", ignoreCase = true) -> {
                val id = paramsMap["ID"]
                // The !! below relies on Strings.checkNull having returned false for id.
                if (!Strings.checkNull(id)) {
                    OpenFlutterPage.goP2POrderDetailPage(activity, id!!)
                }
            }
            page.equals("MERCHANT", ignoreCase = true) -> {
                // flutter申请成为商家
                val result = paramsMap["RESULT"]
                if (!Strings.checkNull(result)) {
                    // The match is exact: "0" opens the merchant application, "1" and "2" both
                    // open the user's ads page, and any other value does nothing.
                    when (result) {
                        "0" -> {
                            OpenFlutterPage.merchantApplicationPage(activity)
                        }
                        "1" -> {
                            OpenFlutterPage.p2pMyAdsPage(activity)
                        }
                        "2" -> {
                            OpenFlutterPage.p2pMyAdsPage(activity)
                        }
                    }

                }
            }
            page.equals("ASSETTOKENDETAIL", ignoreCase = true) -> {
                // A missing TOKEN defaults to an empty string; INDEX_TYPE is read into jumpType,
                // but only the token is passed to the asset detail screen.
                val token = paramsMap["TOKEN"] ?: ""
                val jumpType = paramsMap["INDEX_TYPE"]
                IntentUtils.goAssetDetail(activity, token)
            }
        }
    }

}
