/*
 * Exercises the assets tab of MainActivity and the pages its buttons start. assets creates a user
 * with balances, runs an optional hook with the user id, signs in, opens the app and switches to
 * the tab, and it stores main and balance for the other helpers. page selects a ViewPager2 item
 * and waits until the fragment tagged "f" plus its position shows its content. started searches
 * the activity's and the application's started intents for one class, and route reads the Flutter
 * entrypoint and its "extra" map from that intent. Changes made to server-side users reach the app
 * only when the user info is fetched again.
 */
package io.bhex.app.ui.asset.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.flutter.MexoFlutterActivity
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.ui.security.ui.WithDrawSecurityFragment
import io.bhex.app.web.ui.QuickTradeWebViewActivity
import io.bhex.sdk.UserManager
import io.bhex.sdk.config.bean.CryptoPreferenceBean
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.earn.api.EarnApi
import io.bhex.sdk.earn.bean.response.CreateOrderResponse
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The assets tab and the deposit, withdraw, transfer, sub-account, buy/sell, payment and P2P flows it starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class BalanceFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var balance: BalanceFragment

    /** Signs in a new user holding [balances], opens the app and goes to the assets tab. */
    private fun assets(email: String, vararg balances: Pair<String, String>, before: (String) -> Unit = {}): String {
        val user = AppHost.store.createUser(email, "Passw0rd1", *balances)
        // The hook runs before sign-in and before the app starts, so anything it adds exists when
        // the app first reads the user's accounts.
        before(user.userId)
        // Here signIn comes before open, so the main screen starts with the session already
        // stored.
        AppHost.signIn(email, "Passw0rd1")
        main = AppHost.open() as MainActivity
        main.goAsset()
        // single() fails if the tab holds no BalanceFragment or more than one.
        balance = main.supportFragmentManager.fragments.filterIsInstance<BalanceFragment>().single()
        return user.userId
    }

    /** The assets page [index] (overview, spot, contract, earn, grid, sub-account) once its content shows. */
    private fun page(index: Int): Fragment {
        balance.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = index
        var f: Fragment? = null
        AppHost.await(what = "assets page $index") {
            // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so page 5
            // is "f5". The fragment exists before its data arrives, so the wait is on the include
            // view becoming visible.
            f = balance.childFragmentManager.findFragmentByTag("f$index")
            f?.view?.findViewById<View>(R.id.include)?.visibility == View.VISIBLE
        }
        return f!!
    }

    /**
     * Unlike AppHost.texts, this keeps a text only if isShown is true for its whole parent chain,
     * and it keeps texts that are blank but not empty.
     */
    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The next activity [from] started of [type] (others, like start-up notices, are passed over). */
    private fun started(from: Activity, type: Class<*>): Intent {
        var found: Intent? = null
        AppHost.await(what = "${type.simpleName} started") {
            // This drains both queues of started intents until it finds the class. Intents that do
            // not match and come before the match are consumed, while later ones stay queued.
            generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == type.name }?.let { found = it }
            found != null
        }
        return found!!
    }

    private fun route(from: Activity): Pair<String, Map<*, *>> =
        started(from, MexoFlutterActivity::class.java).let { it.getStringExtra("entrypoint")!! to it.getSerializableExtra("extra") as Map<*, *> }

    private fun buyMethod(id: Int) {
        // The buy options are in a dialog opened from the overview's buy button, and id picks one
        // of them.
        page(0).requireView().findViewById<View>(R.id.textBuy).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    @Test
    fun assetsTabShowsEachAccountAndHidesAmounts() {
        val id = assets("view@assets.example", "USDT" to "1000", "BTC" to "0.5")
        // The account with type 3 and index 0 is the contract account; the transfer test below
        // uses the same numbers for it. Its 250 USDT is set after sign-in, so the app reads it
        // when the page loads.
        AppHost.store.account(id, 3, 0).bal("USDT").free = java.math.BigDecimal("250")
        val overview = page(0).requireView()
        // 0.5 BTC × 60000 = 30000, plus 1000 USDT on spot, gives 31000; adding the contract's 250
        // gives 31250.00.
        AppHost.await(what = "the user's assets") { text(overview, R.id.textEstimatedValue) == "31250.00" }
        // 0.5 BTC at 60000 USDT and 1250 USDT, at the stand-in's 17.2 MXN (the app's first fiat) per USDT
        AppHost.await(what = "the fiat value") { text(overview, R.id.textEstimatedFiatValue) == "≈ $537500.00" }
        // The rows show spot at 31000.00, contract at 250.00, and zero for the accounts that hold
        // nothing.
        assertTrue(texts(overview).toString(), texts(overview).containsAll(listOf("31000.00 USDT", "250.00 USDT", "0.00 USDT")))
        overview.findViewById<View>(R.id.cbAssetShow).performClick()
        // One click on cbAssetShow masks both the total and the spot row with "****". The second
        // click restores them, so the later pages show numbers.
        assertEquals(listOf("****", "****"), listOf(text(overview, R.id.textEstimatedValue), text(overview.findViewById<View>(R.id.include).findViewById(R.id.itemSpot), R.id.textValue)))
        overview.findViewById<View>(R.id.cbAssetShow).performClick()
        val spot = page(1).requireView()
        // The spot list shows eight decimals, while the overview shows two.
        AppHost.await(what = "the spot balances") { texts(spot).containsAll(listOf("BTC", "0.50000000", "USDT", "1000.00000000")) }
        val contract = page(2).requireView()
        AppHost.await(what = "the contract account") { text(contract, R.id.textEstimatedValue) == "250.00" }
    }

    @Test
    fun depositOpensTheDepositPage() {
        assets("deposit@assets.example")
        page(0).requireView().findViewById<View>(R.id.textDeposit).performClick()
        assertEquals("tokenDepositPage", route(main).first)
    }

    @Test
    fun withdrawNeedsTradePasswordAndTwoBindingsFirst() {
        val id = assets("withdraw@assets.example", "USDT" to "10")
        val spot = page(1).requireView()
        spot.findViewById<View>(R.id.textWithdraw).performClick()
        // Without a trade password and bindings, withdraw opens the sheet tagged "dialog" instead
        // of a route. The sheet shows the row for setting the asset password and hides the email
        // row.
        AppHost.await(what = "the security sheet") { main.supportFragmentManager.findFragmentByTag("dialog") is WithDrawSecurityFragment }
        val sheet = (main.supportFragmentManager.findFragmentByTag("dialog") as WithDrawSecurityFragment).requireView()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.textSetAssetPassword).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.textWithdrawEmail).visibility)
        // A trade password and a mobile with its country code are set on the server's user, then
        // the info is fetched again, so the second click goes to tokenWithdrawPage.
        AppHost.store.users[id]!!.apply { tradePwd = "Trade123"; mobile = "5512345678"; nationalCode = "52" }
        AppHost.reply<UserInfoBean> { LoginApi.getUserInfoAndSave(it) }
        spot.findViewById<View>(R.id.textWithdraw).performClick()
        assertEquals("tokenWithdrawPage", route(main).first)
    }

    @Test
    fun transferOpensTheTransferPageFromSpotToContract() {
        assets("transfer@assets.example", "USDT" to "10")
        page(2).requireView().findViewById<View>(R.id.textTransfer).performClick()
        val (entry, extra) = route(main)
        assertEquals("transferPage", entry)
        // From the contract page, the transfer preselects spot (type 1, index 0) as the source and
        // the contract (type 3, index 0) as the target, with no token chosen.
        assertEquals(mapOf("coinTokenId" to "", "fromAccountType" to 1, "fromAccountIndex" to 0, "toAccountType" to 3, "toAccountIndex" to 0), extra)
    }

    @Test
    fun subAccountListsItsBalances() {
        lateinit var sub: standin.exchange.Account // made before the app starts, which reads the accounts once signed in
        assets("sub@assets.example", "USDT" to "100") { sub = AppHost.store.addAccount(it, 1, "savings").apply { bal("USDT").free = java.math.BigDecimal("40") } }
        val page = page(5).requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the sub-account row") { texts(page).contains("40.00") }
        // The row is found among the RecyclerView's attached children, so it has to be laid out on
        // screen.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("40.00") }
        row.performClick()
        val activity = AppHost.next(main) as SubAccountActivity
        AppHost.await(what = "the sub-account's assets") { texts(activity.window.decorView).contains("40.00000000") }
        activity.findViewById<View>(R.id.textTransfer).performClick()
        // From the sub-account's page, the target is type 1 at the sub-account's own index, and
        // the source is the main spot account.
        assertEquals(mapOf("coinTokenId" to "", "fromAccountType" to 1, "fromAccountIndex" to 0, "toAccountType" to 1, "toAccountIndex" to sub.index), route(activity).second)
        page.findViewById<View>(R.id.textCreate).performClick()
        assertEquals("createSubAccountPage", route(main).first)
    }

    @Test
    fun usdtValuesShowInMmxnAtItsPolledRate() {
        val rates = RateDataManager.getInstance()
        // The private choice is read by reflection, so that the previous preference can be put
        // back afterwards; null means none had been chosen.
        val chosen = RateDataManager::class.java.getDeclaredField("cryptoPreferenceBean").apply { isAccessible = true }
        val before = chosen.get(rates) as CryptoPreferenceBean.Bean?
        synchronized(AppHost.store) { AppHost.store.token("MMXN", "Mexican peso token", "0.05") }
        try {
            assets("mmxn@assets.example")
            // Two decimals match the "200.00" that is expected below.
            rates.setCurrentCryptoPreference(CryptoPreferenceBean.Bean("MMXN", 2))
            // 10 USDT at 20 MMXN (0.05 USDT each) per USDT, once the app has polled MMXN's rates
            AppHost.await(what = "MMXN's rate") { rates.usdtToTokenPrice("10") == "200.00" }
        } finally {
            // the choice is also kept in the cache, which outlives this case
            rates.setCurrentCryptoPreference(before ?: CryptoPreferenceBean.Bean("USDT", 8))
            // HostApplication drops leftover users but not tokens, so the token is removed here.
            synchronized(AppHost.store) { AppHost.store.tokens.remove("MMXN") }
        }
    }

    @Test
    fun buySellGetsTheFiatTokenThenOpensTheBankTransferHomeOrTheUsersChannel() {
        val id = assets("fiat@assets.example")
        buyMethod(R.id.llBuySell)
        assertEquals("stpHomePage", route(main).first)
        // The buy/sell route stores an STP token for the signed-in user before it opens the home
        // page.
        assertEquals(id, UserManager.getInstance().stpTokenBean.tenantUserId)
        // a verified user of the Mexico channel goes to its transfer page
        AppHost.store.users[id]!!.apply { fiatChannel = "fiatMX"; kycState = 22 }
        // The refetch is what lets the app see the new channel and KYC state.
        AppHost.reply<UserInfoBean> { LoginApi.getUserInfoAndSave(it) }
        buyMethod(R.id.llBuySell)
        assertEquals("mexicoTransferPage", route(main).first)
    }

    @Test
    fun overviewCountsEarnHoldingsInTheTotalAndSubAccountsWithoutGridBots() {
        assets("overview@assets.example", "USDT" to "1000") {
            // Two sub-accounts are added before the app reads the accounts: "savings" with 40 and
            // "ai-trade" with 60.
            AppHost.store.addAccount(it, 1, "savings").bal("USDT").free = java.math.BigDecimal("40")
            AppHost.store.addAccount(it, 1, "ai-trade").bal("USDT").free = java.math.BigDecimal("60")
        }
        // The earn order through the sdk takes 100 of the 1000 USDT on spot, which leaves 900
        // there.
        AppHost.reply<CreateOrderResponse> { EarnApi.requestOrderCreate("100", "1001", "1", "", "", it) }
        val overview = page(0).requireView()
        // The total is 900 on spot + 100 in earn + 60 in "ai-trade" + 40 in "savings" = 1100.00.
        AppHost.await(what = "the total with the earn holding") { text(overview, R.id.textEstimatedValue) == "1100.00" }
        val include = overview.findViewById<View>(R.id.include)
        // spot 900, earn 100, grid 60, sub-accounts 40
        fun rows() = listOf(R.id.itemSpot, R.id.itemEarn, R.id.itemGrid, R.id.itemSubAccount).map { text(include.findViewById<View>(it), R.id.textValue) }
        // The "ai-trade" account appears in the grid row, so the sub-account row counts only the
        // 40 in "savings".
        AppHost.await(what = "the accounts' rows") { rows() == listOf("900.00 USDT", "100.00 USDT", "60.00 USDT", "40.00 USDT") }
    }

    @Test
    fun thirdPartyPaymentOpensThePaymentPageThenThePartnerPage() {
        val id = assets("pay@assets.example")
        buyMethod(R.id.llThirdPartyPayment)
        assertEquals("thirdPartyPayment", route(main).first)
        // Before verification, third-party payment opens its Flutter page; after the KYC state is
        // set and the info is fetched again, it starts the web page.
        AppHost.store.users[id]!!.kycState = 22
        AppHost.reply<UserInfoBean> { LoginApi.getUserInfoAndSave(it) }
        buyMethod(R.id.llThirdPartyPayment)
        val web = started(main, QuickTradeWebViewActivity::class.java)
        // The web page's URL has to carry the user's id followed by the fiat parameter.
        assertTrue(web.getStringExtra("url")!!.contains("user=$id&fiat="))
    }

    @Test
    fun p2pOpensTheP2PHomePage() {
        assets("p2p@assets.example")
        buyMethod(R.id.llP2P)
        // The P2P entry opens its route with an empty extra map.
        assertEquals("p2pHomePage" to emptyMap<String, Any>(), route(main))
    }
}
