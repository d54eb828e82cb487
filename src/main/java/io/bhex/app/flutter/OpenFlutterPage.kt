/*
 * Opens Flutter screens inside MexoFlutterActivity by route name: every method passes one of the
 * private route strings below, and many also pass a HashMap of arguments built from their
 * parameters. Most methods launch at once. quickTradePage first loads the stable coin config over
 * the network and launches only from its success callback. contractCalculatorPage reads a contract
 * from ContractConfigManager, and balanceEarnDetailPage copies an earn item into plain values
 * before launch. Methods marked @JvmStatic are static from Java; the two without it need
 * OpenFlutterPage.INSTANCE there.
 */
package io.bhex.app.flutter

import android.content.Context

import io.bhex.app.ShareInfoPreCache
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.UserManager
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse
import io.bhex.sdk.stp.StpApi
import io.bhex.sdk.stp.bean.GetTokenBean
import io.bhex.utils.Strings

import java.util.HashMap

import kotlin.jvm.JvmStatic

object OpenFlutterPage {

    /**
     * Route names handed to MexoFlutterActivity.startActivity; each method uses its own one, and
     * nothing in this object assigns them again.
     */
    private var ROUTE_QUICK_TRADE: String = "orderQuickPageView"
    private var ROUTE_EARN_PAGE: String = "orderEarnPage"
    private var ROUTE_GRID_PAGE: String = "gridHistoryListPage"
    private var ROUTE_ORDER_PAGE: String = "orderSpotPage"
    private var ROUTE_SPOT_ORDER_DETAIL_PAGE: String = "spotHistoryDetailPage"
    private var ROUTE_ORDER_COUPON_PAGE: String = "orderCouponPageView"
    private var ROUTE_STP_HOME_PAGE: String = "stpHomePage"
    private var CONTRACT_DATA_PAGE: String = "contractDataPage"
    private var CONTRACT_CALCULATOR_PAGE: String = "contractCalculatorPage"

    private var ROUTE_CONTRACT_ORDER_TRADE: String = "orderContractPage"
    private var ROUTE_CONTRACT_GUIDE_PAGE: String = "contractGuidePage"

    private var ROUTE_P2P_HOME_PAGE: String = "p2pHomePage"

    private var ROUTE_P2P_ORDER_PAGE: String = "p2pOrderPage"
    private var ROUTE_P2P_ORDER_DETAIL_PAGE: String = "p2pOrderDetailPage"
    private var ROUTE_TRANSFER_PAGE: String = "transferPage"
    private var ROUTE_TRANSFER_HISTORY_PAGE: String = "transferHistoryPage"
    private var ROUTE_P2P_MyAds_PAGE: String = "p2pMyAdsPage"
    private var ROUTE_P2P_MERCHANT_APPLICATION_PAGE: String = "merchantApplicationPage"
    private var ROUTE_CHAT_HISTORY_PAGE: String = "chatHistoryPage"
    private var ROUTE_TOKEN_DEPOSIT_PAGE: String = "tokenDepositPage"
    private var ROUTE_TOKEN_WITHDRAW_PAGE: String = "tokenWithdrawPage"
    private var ROUTE_TOKEN_ADDRESS: String = "tokenEditAddressPage"
    private var ROUTE_TOKEN_DETAIL_PAGE: String = "tokenDetailPage"
    private var ROUTE_CREATE_SUB_ACCOUNT_PAGE: String = "createSubAccountPage"
    private var ROUTE_TRANSFER_WALLET_HOME_PAGE: String = "transferWalletHomePage"
    private var ROUTE_MY_REFERRAL_PAGE: String = "myReferralsPage"
    private var ROUTE_BALANCE_EARN_DETAIL_PAGE: String = "balanceEarnDetailPage"
    private var ROUTE_MEXICO_TRANSFER_PAGE: String = "mexicoTransferPage"
    private var ROUTE_BRAZILIAN_TRANSFER_PAGE: String = "brazilianTransferPage"
    private var ROUTE_ARGENTINA_TRANSFER_PAGE: String = "argentinaTransferPage"
    private var ROUTE_NEW_MEXICO_TRANSFER_PAGE: String = "newMexicoTransferPage"
    private var ROUTE_THIRD_PARTY_PAYMENT: String = "thirdPartyPayment"


    @JvmStatic
    fun stpHomePage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_STP_HOME_PAGE)
    }

    @JvmStatic
    fun orderCouponPage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_ORDER_COUPON_PAGE)
    }

    @JvmStatic
    fun orderSpotPage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_ORDER_PAGE)
    }

    /**
     * The caller's order map is handed straight to startActivity; this method adds no keys of its
     * own.
     */
    @JvmStatic
    fun spotOrderDetailPage(context: Context, order: HashMap<String, Any>) {
        MexoFlutterActivity.startActivity(context, ROUTE_SPOT_ORDER_DETAIL_PAGE, order)
    }

    @JvmStatic
    fun gridOrderPage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_GRID_PAGE)
    }

    @JvmStatic
    fun earnOrderPage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_EARN_PAGE)
    }

    /**
     * Fetches the stable coin config and opens the quick trade page from the success callback, so
     * the page appears only after the response arrives and only if CodeUtils.isFiatSuccess accepts
     * it; on any other outcome nothing opens. The context is held by the callback until then.
     */
    @JvmStatic
    fun quickTradePage(context: Context, fromChannel: Int) {
        StpApi.stableCoinConfig(object : SimpleResponseListener<GetTokenBean>() {
            override fun onSuccess(response: GetTokenBean?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    // The token bean is stored in UserManager before startActivity is called, so
                    // it is already saved when the launch begins.
                    UserManager.getInstance().saveStpTokenBean(response?.getData())
                    // status and direction go as empty strings; fromChannel passes the caller's
                    // channel number unchanged, e.g. 2 stays 2.
                    val arguments = hashMapOf<String, Any>(
                        "status" to "",
                        "direction" to "",
                        "fromChannel" to fromChannel,
                    )
                    MexoFlutterActivity.startActivity(context, ROUTE_QUICK_TRADE, arguments)
                }
            }

        })
    }

    @JvmStatic
    fun contractOrderPage(context: Context, pageIndex: Int = 0, currency: String) {
        val arguments = HashMap<String, Any>()
        arguments["pageIndex"] = pageIndex;
        arguments["currency"] = currency;
        MexoFlutterActivity.startActivity(context, ROUTE_CONTRACT_ORDER_TRADE, arguments)
    }

    /**
     * The symbol must be known to ContractConfigManager: getCurrentSymbol's result is forced with
     * !!, so a null there throws NullPointerException before any page opens.
     */
    @JvmStatic
    fun contractCalculatorPage(
        context: Context,
        currentSymbol: String,
        currency: String,
    ) {
        val arguments = HashMap<String, Any>()
        val refData = ContractConfigManager.getInstance().getCurrentSymbol(currentSymbol)!!
        // The contract goes as the value from fromObjectToAny, and currency is sent under the key
        // marginSymbol.
        arguments["contract"] = refData.fromObjectToAny()
        arguments["marginSymbol"] = currency
        MexoFlutterActivity.startActivity(context, CONTRACT_CALCULATOR_PAGE, arguments)
    }

    //open contract guide page
    @JvmStatic
    fun contractGuidePage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_CONTRACT_GUIDE_PAGE)
    }

    //open p2p home page
    @JvmStatic
    fun p2pHomePage(context: Context, isBuyMMXN: Boolean) {
        val arguments = HashMap<String, Any>()
        // With isBuyMMXN false the map stays empty, so the page opens with no side or token
        // preset; with true it gets side BUY and token MMXN.
        if (isBuyMMXN) {
            arguments["side"] = "BUY"
            arguments["token"] = "MMXN"
        }
        MexoFlutterActivity.startActivity(context, ROUTE_P2P_HOME_PAGE, arguments)
    }

    //p2p order page
    @JvmStatic
    fun p2pOrderPage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_P2P_ORDER_PAGE)
    }

    /**
     * The key is orderID with a capital ID, unlike the camel case keys used elsewhere here.
     */
    @JvmStatic
    fun goP2POrderDetailPage(context: Context, orderId: String) {
        val arguments = HashMap<String, Any>()
        arguments["orderID"] = orderId;
        MexoFlutterActivity.startActivity(context, ROUTE_P2P_ORDER_DETAIL_PAGE, arguments)
    }

    /**
     * Sends the token id under the key coinTokenId and the four account numbers under their own
     * parameter names, with no checks here.
     */
    @JvmStatic
    fun transferPage(
        context: Context,
        tokenId: String,
        fromAccountType: Int,
        fromAccountIndex: Int,
        toAccountType: Int,
        toAccountIndex: Int,
    ) {
        val arguments = HashMap<String, Any>()
        arguments["coinTokenId"] = tokenId
        arguments["fromAccountType"] = fromAccountType
        arguments["fromAccountIndex"] = fromAccountIndex
        arguments["toAccountType"] = toAccountType
        arguments["toAccountIndex"] = toAccountIndex
        MexoFlutterActivity.startActivity(context, ROUTE_TRANSFER_PAGE, arguments)
    }

    @JvmStatic
    fun transferHistoryPage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_TRANSFER_HISTORY_PAGE)
    }

    /**
     * Passes an empty map rather than calling the two-argument startActivity used by pages without
     * arguments.
     */
    @JvmStatic
    fun p2pMyAdsPage(context: Context) {
        val arguments = HashMap<String, Any>()
        MexoFlutterActivity.startActivity(context, ROUTE_P2P_MyAds_PAGE, arguments)
    }

    @JvmStatic
    fun merchantApplicationPage(context: Context) {
        val arguments = HashMap<String, Any>()
        MexoFlutterActivity.startActivity(context, ROUTE_P2P_MERCHANT_APPLICATION_PAGE, arguments)
    }

    @JvmStatic
    fun chatHistoryPage(context: Context, chatId: String) {
        val arguments = HashMap<String, Any>()
        arguments["chatId"] = chatId;
        MexoFlutterActivity.startActivity(context, ROUTE_CHAT_HISTORY_PAGE, arguments)
    }

    @JvmStatic()
    fun tokenDepositPage(context: Context, token: String) {
        val arguments = HashMap<String, Any>()
        // The token key is left out when Strings.isNotEmpty rejects the token, so the page opens
        // without a preset token.
        if (Strings.isNotEmpty(token)) {
            arguments["token"] = token;
        }
        MexoFlutterActivity.startActivity(context, ROUTE_TOKEN_DEPOSIT_PAGE, arguments)
    }

    @JvmStatic()
    fun tokenWithdrawPage(context: Context, token: String) {
        val arguments = HashMap<String, Any>()
        // Same rule as the deposit page: the token key appears only for a token Strings.isNotEmpty
        // accepts.
        if (Strings.isNotEmpty(token)) {
            arguments["token"] = token;
        }
        MexoFlutterActivity.startActivity(context, ROUTE_TOKEN_WITHDRAW_PAGE, arguments)
    }

    @JvmStatic()
    fun tokenAddressManagerPage(context: Context, token: String) {
        val arguments = HashMap<String, Any>()
        if (Strings.isNotEmpty(token)) {
            arguments["token"] = token;
        }
        MexoFlutterActivity.startActivity(context, ROUTE_TOKEN_ADDRESS, arguments)
    }


    /**
     * Unlike the deposit, withdraw and address pages, the token is always sent, even when empty.
     */
    @JvmStatic()
    fun tokenDetailPage(context: Context, token: String) {
        val arguments = HashMap<String, Any>()
        arguments["token"] = token;
        MexoFlutterActivity.startActivity(context, ROUTE_TOKEN_DETAIL_PAGE, arguments)
    }

    @JvmStatic()
    fun createSubAccountPage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_CREATE_SUB_ACCOUNT_PAGE)
    }

    fun transferWalletHomePage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_TRANSFER_WALLET_HOME_PAGE)
    }

    @JvmStatic()
    fun myReferralsPage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_MY_REFERRAL_PAGE)
        // Share info is cached with the same context right after the launch request is made.
        ShareInfoPreCache.saveShareInfo(context)
    }

    /**
     * Sends the symbol id to the contract data route; the function name and route name differ, so
     * search for CONTRACT_DATA_PAGE when tracing it.
     */
    @JvmStatic
    fun fundingRatesPage(context: Context, symbolId: String) {
        val arguments = HashMap<String, Any>()
        arguments["symbolId"] = symbolId
        MexoFlutterActivity.startActivity(context, CONTRACT_DATA_PAGE, arguments)
    }

    fun balanceEarnDetailPage(context: Context, item: AssetBalanceResponse.Data.ItemListBean) {
        val arguments = HashMap<String, Any>()
        // Each nullable field falls back to an empty string because the map holds only non-null
        // Any values; for example a null apy is sent as "".
        arguments["cloudOrderId"] = item.cloudOrderId ?: "";
        arguments["accumulatedEarn"] = item.accumulatedEarn ?: "";
        arguments["apy"] = item.apy ?: "";
        arguments["assetBalance"] = item.assetBalance ?: "";
        arguments["duration"] = item.duration ?: "";
        arguments["expiration"] = item.expiration ?: "";
        arguments["productId"] = item.productId ?: "";
        arguments["productName"] = item.productName ?: "";
        // productType has no fallback; the assignment compiles only because its type is non-null,
        // so it is sent as is.
        arguments["productType"] = item.productType;
        arguments["stakeOrderId"] = item.stakeOrderId ?: "";
        arguments["token"] = item.token ?: "";
        arguments["yesterdayEarn"] = item.yesterdayEarn ?: "";
        MexoFlutterActivity.startActivity(context, ROUTE_BALANCE_EARN_DETAIL_PAGE, arguments)
    }

    //墨西哥银行转账
    @JvmStatic
    fun mexicoTransferPage(context: Context) {
        // Opens with no arguments, like the other regional transfer pages below.
        MexoFlutterActivity.startActivity(context, ROUTE_MEXICO_TRANSFER_PAGE)
    }

    //巴西转账
    @JvmStatic
    fun brazilianTransferPage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_BRAZILIAN_TRANSFER_PAGE)
    }

    //阿根廷转账
    @JvmStatic
    fun argentinaTransferPage(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_ARGENTINA_TRANSFER_PAGE)
    }

    //新版墨西哥银行转账
    @JvmStatic
    fun newMexicoTransferPage(context: Context) {
        // Uses its own route, distinct from mexicoTransferPage's.
        MexoFlutterActivity.startActivity(context, ROUTE_NEW_MEXICO_TRANSFER_PAGE)
    }

    //第三方支付
    @JvmStatic
    fun thirdPartyPayment(context: Context) {
        MexoFlutterActivity.startActivity(context, ROUTE_THIRD_PARTY_PAYMENT)
    }

}
