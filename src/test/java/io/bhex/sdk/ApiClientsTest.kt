/*
 * Runs the SDK's API clients under Robolectric against an in-process ExchangeServer whose store
 * each test fills directly with users, balances and orders. setUp puts the value returned by
 * server.start() into a system property ahead of InitConfig, and tearDown clears that property and
 * stops the server. Every request goes through await, which turns a listener callback into a plain
 * return value by pumping the main looper. Tests that reach account endpoints first log in a user
 * they just created.
 */
package io.bhex.sdk

import android.os.Looper
import io.bhex.app.AppHost
import io.bhex.baselib.core.CApplication
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.ResultResponse
import io.bhex.sdk.account.AccountInfoApi
import io.bhex.sdk.account.bean.AvailableResponse
import io.bhex.sdk.config.ConfigApi
import io.bhex.sdk.config.bean.IndexConfigBean
import io.bhex.sdk.config.bean.P2POrderNumberResponse
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.BindBean
import io.bhex.sdk.login.bean.OrderParamResponse
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.sdk.login.request.LoginRequestBean
import io.bhex.sdk.login.request.LoginVerifyRequest
import io.bhex.sdk.market.MarketApi
import io.bhex.sdk.p2p.P2PApi
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairListBean
import io.bhex.sdk.quote.bean.KLineSocketResponse
import io.bhex.sdk.quote.bean.QuoteTokensBean
import io.bhex.sdk.quote.bean.TickerListBean
import io.bhex.sdk.trade.AssetApi
import io.bhex.sdk.trade.TradeApi
import io.bhex.sdk.trade.bean.AllAssetResponse
import io.bhex.sdk.trade.bean.AssetListResponse
import io.bhex.sdk.trade.bean.OpenOrderRequest
import io.bhex.sdk.trade.bean.OpenOrderResponse
import io.bhex.sdk.trade.bean.OrderBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.exchange.ExchangeServer

/** The API clients against the exchange stand-in: each request is sent and its reply parsed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CApplication::class)
class ApiClientsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and an
     * empty store.
     */
    private val server = ExchangeServer()

    @Before
    fun setUp() {
        System.setProperty(UrlsConfig.LOCAL_SERVER_PROPERTY, server.start())
        BhexSdk.InitConfig(RuntimeEnvironment.getApplication(), UrlsConfig.ServerType.ONLINE_SERVER)
    }

    @After
    fun tearDown() {
        System.clearProperty(UrlsConfig.LOCAL_SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Sends the request with a listener that records success or error, then idles Robolectric's
     * main looper every 5 ms for up to 10 s. Callbacks posted to the main thread run only during
     * those idle calls. It returns the response, or throws an AssertionError whose cause is the
     * error, which is null on timeout. A success that delivers null also counts as no reply, since
     * result stays null.
     */
    private fun <T> await(send: (SimpleResponseListener<T>) -> Unit): T {
        var result: T? = null
        var error: Throwable? = null
        send(object : SimpleResponseListener<T>() {
            override fun onSuccess(response: T) { result = response }
            override fun onError(e: Throwable) { error = e }
        })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result ?: throw AssertionError("no reply", error)
    }

    /**
     * Logs in an account that has no mobile bound. The verify step must report no second factor,
     * and fetching the user info afterwards must succeed. All test users share the password
     * Secret123.
     */
    private fun logIn(email: String) {
        val bind = await<BindBean> { LoginApi.requestLoginVerify(LoginVerifyRequest().apply { account = email; pwd = "Secret123"; captcha_response = AppHost.captcha() }, it) }
        assertFalse(bind.isBindMobile)
        assertTrue(CodeUtils.isSuccess(await<UserInfoBean> { LoginApi.getUserInfoAndSave(it) }))
    }

    @Test
    fun loginNeedsTheCodeOfTheSecondFactor() {
        // This user has a mobile bound, so the verify step below must ask for a second factor.
        val user = server.store.createUser("bob@example.org", "Secret123", mobile = "5551234", nationalCode = "52")
        val bind = await<BindBean> { LoginApi.requestLoginVerify(LoginVerifyRequest().apply { account = "bob@example.org"; pwd = "Secret123"; captcha_response = AppHost.captcha() }, it) }
        assertTrue(bind.isBindMobile)
        // The orderId returned here goes into the login request, together with the requestId from
        // the verify step.
        val order = await<OrderParamResponse> { LoginApi.requestLoginVerifyCode(bind.requestId, 1, it) }
        val request = LoginRequestBean().apply { requestId = bind.requestId; authType = 1; orderId = order.orderId }

        // Reads the code that the store recorded for this mobile, so the test knows the right
        // answer.
        val code = server.store.lastCode("5551234")!!
        // Chooses a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        request.verifyCode = if (code == "000000") "111111" else "000000"
        // A wrong code must be refused with result code 31015.
        assertEquals("31015", await<UserInfoBean> { LoginApi.requestLogin(request, it) }.code)
        // The refused attempt must not leave this user logged in. The check passes when nobody is
        // logged in or when another user is.
        assertFalse(UserManager.getInstance().isLogin && UserManager.getInstance().userId == user.userId)

        // The same request is sent again with the recorded code, so requestId and orderId stay
        // unchanged.
        request.verifyCode = code
        assertTrue(CodeUtils.isSuccess(await<UserInfoBean> { LoginApi.requestLogin(request, it) }))
        assertEquals(user.userId, UserManager.getInstance().userId)
    }

    @Test
    fun aSpotOrderFillsAgainstTheBookAndMovesTheBalances() {
        val seller = server.store.createUser("sell@example.org", "Secret123", "BTC" to "1")
        // The seller rests an ask of 0.2 BTC at 50000, taken from the 1 BTC the seller was given.
        server.store.placeOrder(seller.userId, "BTCUSDT", "SELL", "LIMIT", "50000", "0.2")
        server.store.createUser("buy@example.org", "Secret123", "USDT" to "20000")
        logIn("buy@example.org")

        // The limit buy of 0.1 at 50100 crosses the 50000 ask, so it fills at the resting price.
        // The buyer pays 0.1 × 50000 = 5000 and keeps 20000 − 5000 = 15000 USDT, as asserted
        // below.
        val order = await<OrderBean> { TradeApi.createOrder(true, true, "301", "BTCUSDT", "50100", "0.1", null, it) }
        assertEquals("FILLED", order.status)
        assertEquals("50000", order.avgPrice)
        val history = await<OpenOrderResponse> { TradeApi.RequestHistoryEntrustOrders(OpenOrderRequest(), it) }.array
        // This filled order is the buyer's only order, so it must be at the head of the history.
        assertEquals(order.orderId, history[0].orderId)
        val balances = await<AssetListResponse> { TradeApi.requestBalanceData(it) }.balance.associateBy { it.tokenId }
        assertEquals("0.1", balances["BTC"]!!.free)
        assertEquals("15000", balances["USDT"]!!.free)
        // The last price in the ticker follows the trade.
        assertEquals("50000", await<TickerListBean> { QuoteApi.RequestTicker("301.BTCUSDT", it) }.data[0].c)
        // The newest candle's close is compared as a float, so 50000 must parse to exactly 50000f.
        assertEquals(50000f, await<KLineSocketResponse> { QuoteApi.SubKline("1h", "301", "BTCUSDT", "24", it) }.data.last().c)
    }

    @Test
    fun aTransferMovesFundsBetweenAccountsAndNoMoreThanThereIs() {
        server.store.createUser("carl@example.org", "Secret123", "USDT" to "100")
        logIn("carl@example.org")
        // Moves 40 of the user's 100 USDT between the two accounts named in the call.
        assertTrue(await<ResultResponse> { AccountInfoApi.subAccountTransferContract("coin", "futures", "USDT", "40", it) }.isSuccess)
        assertEquals("40", await<AssetListResponse> { AccountInfoApi.RequestAccountAsset(3, 0, it) }.balance[0].free)
        // 100 − 40 = 60 stays available where the funds came from.
        assertEquals("60", await<AvailableResponse> { AccountInfoApi.getAvailable("1", "0", "USDT", it) }.amount)
        // 61 exceeds the 60 left, so the transfer is refused with code 31020, and no funds move.
        assertEquals("31020", await<ResultResponse> { AccountInfoApi.subAccountTransferContract("coin", "futures", "USDT", "61", it) }.code)
        // The total counts both accounts: 60 + 40 = 100, unchanged by the transfer and by the
        // refusal.
        assertEquals("100", await<AllAssetResponse> { AssetApi.requestAllAsset("USDT", it) }.totalAsset)
    }

    @Test
    fun configurationAndMarketListsAreParsed() {
        assertTrue(await<IndexConfigBean> { ConfigApi.getIndexConfig(it) }.privacyAgreement.startsWith("https://"))
        // The order of the recommended symbols is checked, not just their presence.
        assertEquals(listOf("BTCUSDT", "ETHUSDT"), await<CoinPairListBean> { MarketApi.getRecommendSymbols(it) }.array.map { it.symbolId })
        assertTrue(await<List<QuoteTokensBean.TokenItem>> { AssetApi.RequestTokens(it) }.any { it.tokenId == "BTC" })
        // With no mobile bound, the user passes logIn's check that no second factor is needed.
        server.store.createUser("dan@example.org", "Secret123", mobile = null)
        logIn("dan@example.org")
        // A user who has just been created has no open P2P orders.
        assertEquals(0, await<P2POrderNumberResponse> { P2PApi.getP2PUnOrderNumber(it) }.data)
    }
}
