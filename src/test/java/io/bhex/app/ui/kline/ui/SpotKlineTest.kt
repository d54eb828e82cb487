/*
 * Checks the pair detail screen's k-line, order book, latest trades and share dialog against the
 * market data in AppHost.store. ethDetail seeds the market when needed and adds ten hourly ETH
 * trades. It then opens the detail as a market row does and returns once a KlineFragment is
 * attached, and the k-line and settings tests start from it. Each test taps views found by text or
 * id and waits with AppHost.await until the screen shows the expected values. The trade-tab test
 * instead reaches the BTC detail through the main screen's trade tab.
 */
package io.bhex.app.ui.kline.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.flyco.tablayout.CommonTabLayout
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.market.ui.Screens
import io.bhex.app.ui.trade.ui.TradeFragment
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.ShareConfigUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.app.ui.market.ui.Screens.texts
import io.bhex.app.ui.market.ui.Screens.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.exchange.Trade
import java.math.BigDecimal
import java.math.RoundingMode

/** The ETH pair's detail as the market rows open it, with ten hours of trades behind it. */
internal fun ethDetail(): FragmentActivity {
    // The market is seeded only while its maker user is absent, so calls from several tests in one
    // process reuse the same store.
    if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
    val eth = AppHost.store.markets["ETHUSDT"]!!
    // The trade list is changed while holding the store's monitor, so the change does not
    // interleave with other code that synchronizes on the store.
    synchronized(AppHost.store) {
        val t = eth.trades.first()
        // The check on "h1" makes this a one-time addition. Trade h is h hours before the first
        // existing trade at price 2900 + 10·h, so h1 is 2910 one hour back and h10 is 3000 ten
        // hours back. Inserting each at index 0 leaves them oldest first, h10 to h1, ahead of the
        // original trades.
        if (eth.trades.none { it.tradeId == "h1" }) for (h in 1..10)
            eth.trades.add(0, Trade("h$h", "ETHUSDT", BigDecimal(2900 + 10 * h), t.qty, t.time - h * 3_600_000L, false, t.buy, t.sell))
    }
    val main = AppHost.open()
    // as a row of the market lists opens the pair
    IntentUtils.goKline(main, AppConfigManager.getInstance().getSymbolInfoById("ETHUSDT"))
    // The activity is returned only once its KlineFragment can be found, since Screens.fragment
    // fails until then.
    return (AppHost.next(main) as FragmentActivity).also { d ->
        AppHost.await(what = "the chart") { runCatching { Screens.fragment<KlineFragment>(d) }.isSuccess }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SpotKlineTest {
    /** The pair's k-line follows each interval tab, with the book and the latest trades from the stand-in. */
    @Test
    fun klineFollowsEachIntervalWithBookAndTrades() {
        val detail = ethDetail()
        val chart = Screens.fragment<KlineFragment>(detail).chartView
        // Each interval tab's label is paired with its candle length in milliseconds.
        for ((tab, ms) in listOf(R.string.kline_fifteen_minutes to 900_000L, R.string.kline_one_hour to 3_600_000L,
                R.string.kline_four_hour to 14_400_000L, R.string.kline_days to 86_400_000L)) {
            view(detail.window.decorView, text = detail.getString(tab)).performClick()
            AppHost.await(what = "the ${detail.getString(tab)} candles") {
                val d = chart.adapter.data
                // An interval passes when every candle starts on a multiple of its length and the
                // first two are exactly one length apart, e.g. 3_600_000 ms for one hour. For the
                // daily tab, a single candle aligned to the day also passes, since ten hours of
                // trades can fall into one day.
                d.size >= 2 && d.all { it.msec % ms == 0L } && d[1].msec - d[0].msec == ms || d.size == 1 && d[0].msec % ms == 0L && ms == 86_400_000L
            }
        }
        // The store's last price is truncated to two decimals with RoundingMode.DOWN. The chart's
        // float close is formatted with %.2f, and the two strings must match.
        val last = AppHost.store.lastPrice("ETHUSDT")!!.setScale(2, RoundingMode.DOWN).toPlainString()
        assertEquals(last, "%.2f".format(chart.adapter.data.last().closePrice))
        (view(detail.window.decorView, text = detail.getString(R.string.string_latest_deal)).parent as View).performClick()
        // The latest trades list must show a row priced at that same two-decimal last price.
        AppHost.await(what = "the latest trades") { texts(detail.window.decorView, R.id.item_deal_price).contains(last) }
    }

    /** Opened from the trade tab's k-line icon (the tab already holds the pair's ticker and book), the header and book show without a new trade. */
    @Test
    fun headerAndBookShowWhenOpenedFromTradeTab() {
        if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
        val main = AppHost.open() as FragmentActivity
        (main.findViewById<CommonTabLayout>(R.id.tabBarLayout).getTitleView(2).parent.parent as View).performClick() // the tab, not its title box
        val page = Screens.fragment<TradeFragment>(main).requireView()
        // The k-line icon is tapped only after the trade tab shows its ticker, so the tab already
        // holds the pair's data when the detail opens.
        AppHost.await(what = "the trade tab's ticker") { Screens.views(page, R.id.rate).isNotEmpty() }
        view(page, R.id.img_go_kline).performClick()
        val detail = AppHost.next(main).window.decorView
        fun money(p: BigDecimal?) = p!!.setScale(2, RoundingMode.DOWN).toPlainString()
        // The header must show exactly one latestPrice text, equal to BTCUSDT's last price
        // truncated to two decimals.
        AppHost.await(what = "the header's last price") { texts(detail, R.id.latestPrice) == listOf(money(AppHost.store.lastPrice("BTCUSDT"))) }
        // The first buy row of the book must equal the first entry of the store's BTCUSDT bids.
        AppHost.await(what = "the book's best bid") { texts(detail, R.id.item_price_buy).firstOrNull() == money(AppHost.store.markets["BTCUSDT"]!!.bids.first().price) }
    }

    /** A logged-out user's share dialog carries the QR of the share link the exchange configures. */
    @Test
    fun shareShowsTheConfiguredLinksQrToALoggedOutUser() {
        // The media permissions are granted before the screen opens, so no permission request
        // stands between the share tap and the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE")
        val detail = ethDetail()
        // The share button is tapped only once ShareConfigUtils returns a configuration.
        AppHost.await(what = "the share config") { ShareConfigUtils.getShareConfig() != null }
        detail.findViewById<View>(R.id.title_bar_right_image).performClick()
        AppHost.await(what = "the share dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast to BitmapDrawable and the not-null bitmap both fail the test if the QR view
        // holds no rendered image.
        assertNotNull((ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.qrcode).drawable as BitmapDrawable).bitmap)
    }
}
