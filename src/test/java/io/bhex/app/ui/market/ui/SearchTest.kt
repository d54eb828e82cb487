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
import io.bhex.app.ui.trade.ui.TradeFragment
import io.bhex.sdk.quote.bean.CoinPairBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SearchTest {
    /** Job 13: the search finds a pair by part of its name and opens it; the trade tab's picker returns the chosen pair. */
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

        (main.findViewById<CommonTabLayout>(R.id.tabBarLayout).getTitleView(2).parent.parent as View).performClick() // the tab, not its title box
        val page = Screens.fragment<TradeFragment>(main).requireView()
        view(page, R.id.title_rela).performClick()
        AppHost.await(what = "the picker") { runCatching { Screens.fragment<SearchSpotDialog>(main) }.isSuccess }
        val picker = Screens.fragment<SearchSpotDialog>(main).requireView()
        picker.findViewById<EditText>(R.id.search_edit).setText("e")
        Screens.idle(500)
        picker.findViewById<EditText>(R.id.search_edit).setText("et")
        val results = picker.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the picker's results") { texts(results, R.id.item_coinpair) == listOf("ETH") }
        results.getChildAt(0).performClick()
        AppHost.await(what = "the chosen pair") { (view(page, R.id.title) as TextView).text.toString() == "ETH/USDT" }
    }
}
