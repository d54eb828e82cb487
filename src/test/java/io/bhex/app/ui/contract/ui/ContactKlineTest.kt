package io.bhex.app.ui.contract.ui

import androidx.fragment.app.FragmentActivity
import com.ralvevio.kline.KLineChartView
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.market.ui.Screens
import io.bhex.app.utils.IntentUtils
import io.bhex.app.ui.market.ui.Screens.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.exchange.Trade
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ContactKlineTest {
    /** Job 59: the perpetual's k-line follows each interval tab. */
    @Test
    fun contractKlineFollowsEachInterval() {
        if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
        val btc = AppHost.store.markets["BTCUSDT"]!!
        synchronized(AppHost.store) {
            val t = btc.trades.first()
            if (btc.trades.size < 5) for (q in 1..40)
                btc.trades.add(0, Trade("b$q", "BTCUSDT", BigDecimal(59000 + 10 * q), t.qty, t.time - q * 900_000L, false, t.buy, t.sell))
        }
        val main = AppHost.open() as FragmentActivity
        // as the perpetual rows of the market list and the search open it
        IntentUtils.goContactKline(main, "BTCUSDT")
        val detail = AppHost.next(main)
        assertEquals(ContactKlineActivity::class.java, detail.javaClass)
        val chart = detail.findViewById<KLineChartView>(R.id.klineView)
        for ((tab, ms) in listOf(R.id.rbKlineTab1 to 900_000L, R.id.rbKlineTab2 to 3_600_000L, R.id.rbKlineTab3 to 14_400_000L)) {
            view(detail.window.decorView, tab).performClick()
            AppHost.await(what = "the candles of ${detail.resources.getResourceEntryName(tab)}") {
                chart.adapter.data.let { d -> d.size >= 2 && d[1].msec - d[0].msec == ms }
            }
        }
    }
}
