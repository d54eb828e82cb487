package io.bhex.app.ui.market.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.kline.ui.SpotKlineActivity
import io.bhex.app.ui.market.ui.Screens.texts
import io.bhex.app.ui.market.ui.Screens.view
import io.bhex.app.ui.market.ui.Screens.views
import io.bhex.app.ui.trade.ui.TradeFragment
import io.bhex.sdk.quote.bean.CoinPairBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.RoundingMode

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SearchTest {
    /** Opens the trade tab's pair picker on [main]; returns the trade page. */
    private fun openPicker(main: FragmentActivity): View {
        (main.findViewById<CommonTabLayout>(R.id.tabBarLayout).getTitleView(2).parent.parent as View).performClick() // the tab, not its title box
        val page = Screens.fragment<TradeFragment>(main).requireView()
        view(page, R.id.title_rela).performClick()
        AppHost.await(what = "the picker") { runCatching { Screens.fragment<SearchSpotDialog>(main) }.isSuccess }
        return page
    }

    /** The search finds a pair by part of its name and opens it; the trade tab's picker returns the chosen pair. */
    @Test
    fun searchFindsPairByPartOfNameAndPickerReturnsChosenPair() {
        if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
        val main = AppHost.open() as FragmentActivity
        view(main.window.decorView, R.id.tv_search).performClick()
        val search = AppHost.next(main)
        AppHost.await(what = "the search tabs") { Screens.views(search.window.decorView, R.id.view_pager_search).isNotEmpty() }
        // typed letter by letter: the first one brings up the result tabs, the second filters in them
        search.findViewById<EditText>(R.id.search_edit).setText("t")
        Screens.idle(500)
        search.findViewById<EditText>(R.id.search_edit).setText("th")
        AppHost.await(what = "the results") { texts(search.window.decorView, R.id.cv_spot).toSet() == setOf("ETH") }
        view(search.window.decorView, R.id.lv_spot).performClick()
        val kline = AppHost.next(search)
        assertEquals(SpotKlineActivity::class.java, kline.javaClass)
        assertEquals("ETHUSDT", (kline.intent.getSerializableExtra("symbols") as CoinPairBean).symbolId)

        val page = openPicker(main)
        val picker = Screens.fragment<SearchSpotDialog>(main).requireView()
        picker.findViewById<EditText>(R.id.search_edit).setText("e")
        Screens.idle(500)
        picker.findViewById<EditText>(R.id.search_edit).setText("et")
        val results = picker.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the picker's results") { texts(results, R.id.item_coinpair) == listOf("ETH") }
        results.getChildAt(0).performClick()
        AppHost.await(what = "the chosen pair") { (view(page, R.id.title) as TextView).text.toString() == "ETH/USDT" }
    }

    /** In the trade tab's picker a tapped quote group shows as chosen, and a found pair's row follows a pushed ticker. */
    @Test
    fun pickerShowsChosenGroupAndFoundRowFollowsPushedTicker() {
        if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
        val main = AppHost.open() as FragmentActivity
        openPicker(main)
        val picker = Screens.fragment<SearchSpotDialog>(main).requireView()
        (view(picker.findViewById(R.id.tab_search), text = "USDT").parent as View).performClick()
        AppHost.await(what = "the USDT group") { views(picker, R.id.bv_name).isNotEmpty() }
        val grey = (view(picker, R.id.bv_name) as TextView).currentTextColor
        view(picker, R.id.bv_name).performClick()
        AppHost.await(what = "the group shown as chosen") { (view(picker, R.id.bv_name) as TextView).currentTextColor != grey }
        picker.findViewById<EditText>(R.id.search_edit).setText("e")
        Screens.idle(500)
        picker.findViewById<EditText>(R.id.search_edit).setText("et")
        val results = picker.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the picker's results") { texts(results, R.id.item_coinpair) == listOf("ETH") }
        // a trade on the stand-in moves the price; the quote socket pushes the ticker to the found row
        synchronized(AppHost.store) {
            val seller = AppHost.store.createUser("seller@picker.example", "Passw0rd!", "ETH" to "1")
            AppHost.store.placeOrder(seller.userId, "ETHUSDT", "SELL", "MARKET", null, "0.1")
        }
        val last = AppHost.store.lastPrice("ETHUSDT")!!.setScale(2, RoundingMode.DOWN).toPlainString()
        AppHost.await(what = "the pushed ticker") { texts(results, R.id.item_price1) == listOf(last) }
    }

    @Test
    fun pickerShowingAsTheScreenTurnsClosesWithoutACrash() {
        if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
        val main = AppHost.open() as FragmentActivity
        openPicker(main)
        AppHost.await(what = "the picker's pages") { Screens.fragment(main.supportFragmentManager, SearchSpotFragment::class.java)?.view != null }
        // the screen turns while the picker shows: the page is made again from its saved state
        main.recreate()
        AppHost.await(what = "the page made again") { main.isDestroyed }
    }
}
