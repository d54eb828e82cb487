/*
 * Exercises the main shell from a fresh open, with AppHost.store serving the data. It covers the
 * tab pages, the home banners, news, recommended pairs and module badges, the announcement list,
 * links into the app, and the notices shown at startup. The @Before step empties banners and
 * announcements, so each test sees only what it publishes. The @After step clears the IP alert,
 * the grid notice and the maintenance notice, so no later test opens with a dialog. Replies arrive
 * in the background, so checks wait with AppHost.await; screens opened in turn are taken with
 * AppHost.next and checked by class.
 */
package io.bhex.app.ui.main.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.appsflyer.deeplink.DeepLink
import com.flyco.tablayout.CommonTabLayout
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.account.ui.AnnounceActivity
import io.bhex.app.ui.asset.ui.BalanceFragment
import io.bhex.app.ui.contract.ui.ContractTradeFragment
import io.bhex.app.ui.grid.ui.AiGridNoticeDialogActivity
import io.bhex.app.ui.main.bean.ShortcutEntry
import io.bhex.app.ui.market.ui.MarketNewFragment
import io.bhex.app.ui.trade.ui.HomeTradeFragment
import io.bhex.app.web.ui.WebActivity
import io.bhex.utils.CacheUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.math.RoundingMode

/** The main shell's tabs and startup notices, the home tab's content, the announcements and a page code, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MainTest {
    @Before
    fun nothingPublishedYet() {
        AppHost.store.banners.clear()
        AppHost.store.announcements.clear()
    }

    @After
    fun noNotices() {
        AppHost.store.ipAlert = null
        AppHost.store.gridNotice = null
        AppHost.store.maintenanceNotice = null
    }

    /**
     * A page counts as shown only when its fragment is resumed; ViewPager2 keeps neighbouring
     * pages created without resuming them.
     */
    private fun shown(main: MainActivity): List<Class<*>> = main.supportFragmentManager.fragments.filter { it.isResumed }.map { it.javaClass }

    @Test
    fun tabsOpenTheirPagesAndAssetsNeedTheUser() {
        // The user starts with 250 USDT, which the assets page must later show somewhere in the
        // window.
        AppHost.store.createUser("tabs@example.org", "Secret123", "USDT" to "250")
        AppHost.signIn("tabs@example.org", "Secret123")
        val main = AppHost.open() as MainActivity
        val tabs = main.findViewById<CommonTabLayout>(R.id.tabBarLayout)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2)
        // There are five tabs: index 0 is home, and the loop taps indexes 1 to 4 in order.
        assertEquals(5, tabs.tabCount)
        listOf(MarketNewFragment::class.java, HomeTradeFragment::class.java, ContractTradeFragment::class.java, BalanceFragment::class.java)
            .forEachIndexed { i, page ->
                ((tabs.getChildAt(0) as ViewGroup).getChildAt(i + 1)).performClick()
                // Both the pager index and the resumed page class must match, so a tap that moves
                // the pager but shows another page fails.
                AppHost.await(what = "tab ${i + 1}") { pager.currentItem == i + 1 && shown(main).contains(page) }
            }
        AppHost.await(what = "the balance") { AppHost.texts(main.window.decorView).any { it.contains("250") } }
    }

    @Test
    fun homeShowsBannersNewsAndRecommendedPairs() {
        AppHost.store.banners += "https://www.exchange.example/b1.png" to "https://www.exchange.example/promo"
        AppHost.store.announcements += "ETH listing" to "https://www.exchange.example/news/1"
        val main = AppHost.open()
        val news = main.findViewById<View>(R.id.notice)
        AppHost.await(what = "the home content") {
            // The headline must appear inside the notice view, while the pair name may appear
            // anywhere in the window.
            AppHost.all(news).any { it is TextView && it.text == "ETH listing" } && AppHost.texts(main.window.decorView).contains("BTC/USDT")
        }
        val banners = main.findViewById<View>(R.id.banner).let { AppHost.find<RecyclerView>(it) }
        assertTrue(banners.adapter!!.itemCount >= 1)
        // the gainers ranking lists the spot pairs (the app's market type 1)
        val gainers = (main as MainActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<BBGaitersFragment>().first()
        AppHost.await(what = "the gainers ranking") { AppHost.texts(gainers.requireView()).containsAll(listOf("BTC", "ETH", "/USDT")) }
    }

    @Test
    fun announcementsListAndOpenOne() {
        AppHost.store.announcements += "Maintenance" to "https://www.exchange.example/news/2"
        val main = AppHost.open()
        main.findViewById<View>(R.id.title_bar_right_image).performClick()
        val list = AppHost.next(main) as AnnounceActivity
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the announcements") { AppHost.texts(rows).contains("Maintenance") }
        // After the @Before reset, the first row is the single published announcement.
        rows.getChildAt(0).findViewById<View>(R.id.rootView).performClick()
        val page = AppHost.next(list) as WebActivity
        // Only the prefix is compared, so parameters the app appends to the link do not fail the
        // test.
        assertTrue(page.intent.getStringExtra("url")!!.startsWith("https://www.exchange.example/news/2"))
    }

    @Test
    fun bannerWithPageCodeOpensThatPage() {
        // This banner's link is a page code rather than a web address; tapping it must open the
        // announcement list.
        AppHost.store.banners += "https://www.exchange.example/b2.png" to "page=ANNOUNCEMENT"
        val main = AppHost.open()
        val banners = AppHost.find<RecyclerView>(main.findViewById(R.id.banner))
        AppHost.await(what = "the banner") { banners.childCount > 0 }
        banners.getChildAt(0).performClick()
        assertEquals(AnnounceActivity::class.java, AppHost.next(main).javaClass)
    }

    @Test
    fun linksFromOutsideOpenOnlyTheAppsOwnPagesInTheApp() {
        val main = AppHost.open()
        // A deep link carrying an outside address, and an in-app event with another outside
        // address, are both handled here.
        val linked = AppHost.start(Intent(main, MainActivity::class.java).setData(Uri.parse("trubitpro://app/main?path=https://news.example.org/a")))
        ShortcutEntry.handleNavigatePage(main as MainActivity, DeepLink.AFInAppEventType(JSONObject().put("url", "https://news.example.org/b")))
        // The Elvis check is null only when neither activity started anything, so both paths are
        // covered by one assertion.
        assertNull(shadowOf(linked).nextStartedActivity ?: shadowOf(main).nextStartedActivity)
        // An address on the app's own site is accepted and opens in WebActivity.
        ShortcutEntry.handleNavigatePage(main, DeepLink.AFInAppEventType(JSONObject().put("url", "https://www.exchange.example/news/2")))
        assertEquals(WebActivity::class.java, AppHost.next(main).javaClass)
    }

    @Test
    fun startupShowsTheIpAlertThenTheAiGridNotice() {
        AppHost.store.createUser("notices@example.org", "Secret123")
        AppHost.signIn("notices@example.org", "Secret123")
        AppHost.store.ipAlert = "Your region is not served"
        AppHost.store.gridNotice = "AI grid bots pause tonight"
        val main = AppHost.open()
        AppHost.await(what = "the IP alert") {
            // The latest dialog must be both showing and contain the alert text, because
            // ShadowDialog also keeps dismissed dialogs.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppHost.texts(it.window!!.decorView).contains("Your region is not served") } == true
        }
        // Only after the alert is confirmed does the grid notice screen open, which is the order
        // the test name asserts.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        val notice = AppHost.next(main) as AiGridNoticeDialogActivity
        assertEquals("AI grid bots pause tonight", notice.findViewById<TextView>(R.id.textContent).text.toString())
    }

    @Test
    fun maintenanceNoticeOpensAfterTheStartupDialogsAndNoneWithoutOne() {
        val main = AppHost.open()
        // The test waits for the cached system settings first. That way nothing having started
        // means there was no notice, not that the reply was still pending.
        AppHost.await(what = "the system settings") { CacheUtils.getSysConfigResponse() != null }
        assertNull(shadowOf(main).nextStartedActivity)
        AppHost.store.maintenanceNotice = "Down for maintenance until 10:00 UTC"
        // With the notice set, a relaunch goes through the main screen first and then the tips
        // screen it opens.
        val tips = AppHost.next(AppHost.next(AppHost.launch())) as ShutDownTipsActivity
        assertEquals("Down for maintenance until 10:00 UTC", tips.findViewById<TextView>(R.id.textContent).text.toString())
    }

    @Test
    fun homeP2PEntryCountsTheUsersUnfinishedP2POrders() {
        val user = AppHost.store.createUser("p2p-badge@example.org", "Secret123")
        val merchant = AppHost.store.createUser("merchant-badge@example.org", "Secret123")
        AppHost.store.p2pOrder(user, merchant, "Ann Lee", "Bo Chan")
        // Two orders are placed and the second is moved to status 40; the badge must read 1, so
        // that order must not be counted.
        AppHost.store.p2pOrder(user, merchant, "Ann Lee", "Bo Chan").orderStatus = 40
        AppHost.signIn("p2p-badge@example.org", "Secret123")
        val modules = AppHost.open().findViewById<RecyclerView>(R.id.adsViewPager)
        AppHost.await(what = "the P2P badge") {
            AppHost.all(modules).any { it.findViewById<TextView>(R.id.name)?.text == "P2P" && AppHost.texts(it.findViewById(R.id.badgeView)) == listOf("1") }
        }
    }

    @Test
    fun homeRecommendedRowsFollowTradesOnTheirPairs() {
        val rows = AppHost.open().findViewById<RecyclerView>(R.id.symbolsVp)
        // a row's price and 24h volume, as numbers
        fun shown(pair: String) = AppHost.all(rows).firstOrNull { it.findViewById<TextView>(R.id.item_coinpair)?.text == pair }?.let { row ->
            listOf(R.id.item_price1, R.id.item_amount).map { row.findViewById<TextView>(it).text.split(" ").last().replace(",", "").toBigDecimalOrNull() }
        }
        AppHost.await(what = "the recommended rows") { shown("BTC/USDT") != null && shown("ETH/USDT") != null }
        val trader = AppHost.store.createUser("rows@example.org", "Secret123", "BTC" to "1", "ETH" to "1", "USDT" to "10000")
        // The store is locked while all four orders go in, so other readers of the store see none
        // or all of them.
        synchronized(AppHost.store) {
            for ((symbol, price) in listOf("BTCUSDT" to "60000", "ETHUSDT" to "3000")) {
                // A sell and then a buy at the same price and size should cross, giving one trade
                // per pair at that price.
                AppHost.store.placeOrder(trader.userId, symbol, "SELL", "LIMIT", price, "0.01")
                AppHost.store.placeOrder(trader.userId, symbol, "BUY", "LIMIT", price, "0.01")
            }
        }
        AppHost.await(what = "both rows at their pair's last price and volume") {
            listOf("BTC/USDT" to "BTCUSDT", "ETH/USDT" to "ETHUSDT").all { (pair, symbol) ->
                val ticker = AppHost.store.markets[symbol]!!.ticker()
                // The ticker's c and qv entries are cut to two decimals, so 60000 becomes
                // 60000.00. Because BigDecimal equality also compares scale, the row must show
                // exactly two decimals.
                shown(pair) == listOf("c", "qv").map { BigDecimal(ticker[it]).setScale(2, RoundingMode.DOWN) }
            }
        }
    }

    @Test
    fun theMaintenanceNoticeStillOpensAfterTheAiGridNotice() {
        AppHost.store.createUser("grid-down@example.org", "Secret123")
        AppHost.signIn("grid-down@example.org", "Secret123")
        AppHost.store.gridNotice = "AI grid bots pause tonight"
        AppHost.store.maintenanceNotice = "Down for maintenance until 10:00 UTC"
        val main = AppHost.open()
        // both open from the main screen; they may be seen in either order
        val opened = listOf(AppHost.next(main), AppHost.next(main))
        // Comparing as sets accepts either order but still needs both screens to open.
        assertEquals(setOf(AiGridNoticeDialogActivity::class.java, ShutDownTipsActivity::class.java), opened.map { it.javaClass }.toSet())
        // single fails unless exactly one of the opened screens is the tips screen.
        val tips = opened.filterIsInstance<ShutDownTipsActivity>().single()
        assertEquals("Down for maintenance until 10:00 UTC", tips.findViewById<TextView>(R.id.textContent).text.toString())
    }
}
