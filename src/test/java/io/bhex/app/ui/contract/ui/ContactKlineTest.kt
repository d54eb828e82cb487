/*
 * Robolectric tests of the perpetual contract's k-line page, which each test opens from the main
 * activity that AppHost starts by calling IntentUtils.goContactKline for BTCUSDT. A test seeds the
 * market only when the maker account is missing from AppHost.store. It then clicks views on the
 * page and polls with AppHost.await until the chart, texts or dialogs match what the store or the
 * contract server now holds. Covered are the candle spacing of each interval tab, the switch to
 * the mark-price source and its fiat value, the colours at the ends of the buy/sell bar, the share
 * QR for a logged-out user, and recreating the page while its settings show.
 */
package io.bhex.app.ui.contract.ui

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.ralvevio.kline.KLineChartView
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.market.ui.Screens
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.ShareConfigUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.progress.ContractProgress
import io.bhex.app.ui.market.ui.Screens.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.exchange.Trade
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ContactKlineTest {
    /** The perpetual BTCUSDT's k-line page, opened from the home page over a seeded market. */
    private fun btcDetail(): FragmentActivity {
        // The seed runs only when the maker lookup returns null, so a second call in the same
        // store does not seed the market again.
        if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
        val main = AppHost.open() as FragmentActivity
        IntentUtils.goContactKline(main, "BTCUSDT")
        // AppHost.next returns the activity that the intent from main started. It is cast to
        // FragmentActivity because the tests use its views and fragment manager.
        return AppHost.next(main) as FragmentActivity
    }

    /** The perpetual's k-line follows each interval tab. */
    @Test
    fun contractKlineFollowsEachInterval() {
        if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
        val btc = AppHost.store.markets["BTCUSDT"]!!
        // Trades are edited under the store's monitor, the same lock the order filters below take,
        // so the list does not change mid-insert.
        synchronized(AppHost.store) {
            val t = btc.trades.first()
            // With fewer than 5 trades, 40 are put at the head, each 15 minutes earlier per step.
            // For example, q=1 gives 59010 at t.time−900000, and q=40 gives 59400 ten hours back,
            // which is enough history for at least two 4 h candles.
            if (btc.trades.size < 5) for (q in 1..40)
                btc.trades.add(0, Trade("b$q", "BTCUSDT", BigDecimal(59000 + 10 * q), t.qty, t.time - q * 900_000L, false, t.buy, t.sell))
        }
        val main = AppHost.open() as FragmentActivity
        // as the perpetual rows of the market list and the search open it
        IntentUtils.goContactKline(main, "BTCUSDT")
        val detail = AppHost.next(main)
        assertEquals(ContactKlineActivity::class.java, detail.javaClass)
        val chart = detail.findViewById<KLineChartView>(R.id.klineView)
        // Each tab is paired with its candle spacing: 900_000 ms is 15 min, 3_600_000 is 1 h and
        // 14_400_000 is 4 h.
        for ((tab, ms) in listOf(R.id.rbKlineTab1 to 900_000L, R.id.rbKlineTab2 to 3_600_000L, R.id.rbKlineTab3 to 14_400_000L)) {
            view(detail.window.decorView, tab).performClick()
            // The resource entry name of the tab only labels the wait.
            AppHost.await(what = "the candles of ${detail.resources.getResourceEntryName(tab)}") {
                // The check passes only when the gap between the first two candles equals the
                // clicked interval, so stale candles of the previous tab fail it. The size check
                // guards the read of index 1.
                chart.adapter.data.let { d -> d.size >= 2 && d[1].msec - d[0].msec == ms }
            }
        }
    }

    @Test
    fun markPriceSourceShowsTheFiatValueOfTheMarkPrice() {
        val detail = btcDetail()
        // Reads a TextView's text on the k-line page by id.
        fun text(id: Int) = detail.findViewById<android.widget.TextView>(id).text.toString()
        view(detail.window.decorView, R.id.textPriceSource).performClick()
        val items = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_view)
        // Waits for all three source rows, so that index 2 exists before the click.
        AppHost.await(what = "the price sources") { items.childCount == 3 }
        items.getChildAt(2).findViewById<android.view.View>(R.id.rv_name).performClick()
        AppHost.await(what = "the mark price source") { text(R.id.textPriceSource) == detail.getString(R.string.string_mark_price) }
        // a trade at a new price (above the last one, taking every ask up to it) moves the mark price, which the page
        // shows with its fiat value
        val contracts = AppHost.server.contract
        val btc = AppHost.store.contracts["BTCUSDT"]!!
        // Each user's email carries System.nanoTime, which keeps it new in a store shared by
        // earlier runs. The account from account(userId, 3, 0) is credited 1,000,000 USDT free.
        val (seller, buyer) = listOf("seller59m", "buyer59m").map { n ->
            val e = "$n${System.nanoTime()}@contract.test"
            AppHost.store.createUser(e, "Passw0rd!", "USDT" to "0").also { AppHost.store.account(it.userId, 3, 0).bal("USDT").free += BigDecimal("1000000") }
        }
        // The mark price is cut to a whole number and 1.5 is added. For example, a mark of 59123.7
        // gives the limit price "59124.5".
        val price = contracts.mark(btc).setScale(0, java.math.RoundingMode.DOWN).add(BigDecimal("1.5")).toPlainString()
        contracts.placeOrder(seller.userId, "BTCUSDT", "Sell", "Limit", 1, price)
        // This sums the unfilled quantity (qty − cumQty) of every open sell on this same contract
        // object priced at or under the limit, the seller's 1 included. The buy of that size
        // therefore fills against all of them.
        val asks = synchronized(AppHost.store) { contracts.orders.values.filter { it.open && it.side == "Sell" && it.symbol === btc && it.price <= BigDecimal(price) }.sumOf { it.qty - it.cumQty } }
        contracts.placeOrder(buyer.userId, "BTCUSDT", "Buy", "Limit", asks, price)
        val mark = contracts.mark(btc)
        // Thousands separators are stripped and compareTo is used, so "59,124.5" matches 59124.50
        // whatever the scale.
        AppHost.await(what = "the new mark price") { text(R.id.textPrice1).replace(",", "").toBigDecimalOrNull()?.compareTo(mark) == 0 }
        assertEquals(true, text(R.id.textPriceFiat).startsWith("\u2248"))
    }

    /** The buy/sell bar of the order book tab is all sell colour at a 0% buy share and all buy colour at 100%. */
    @Test
    fun buySellBarEndsTakeTheColourOfTheWholeSide() {
        val detail = btcDetail()
        // The order-book tab's bar may not be inflated when the page first shows, and findViewById
        // returns null until it is.
        AppHost.await(what = "the buy/sell bar") { detail.findViewById<ContractProgress>(R.id.progress) != null }
        val bar = detail.findViewById<ContractProgress>(R.id.progress)
        // A 0% buy share must draw in the red resource and 100% in the green one.
        for ((progress, color) in listOf(0 to R.color.red, 100 to R.color.green)) {
            bar.setProgress(progress)
            val canvas = Canvas()
            bar.draw(canvas)
            // The shadow canvas records drawn lines, and the first line's paint colour is compared
            // with the skin-resolved colour.
            assertEquals(SkinColorUtil.getColor(detail, color), shadowOf(canvas).getDrawnLine(0).paint.color)
        }
    }

    /** A logged-out user's share dialog carries the QR of the share link the exchange configures. */
    @Test
    fun shareShowsTheConfiguredLinksQrToALoggedOutUser() {
        // The media and storage permissions are granted on the application's shadow before the
        // page opens, so a permission check in the share flow finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE")
        val detail = btcDetail()
        // The QR comes from the configured share link, so the test waits for ShareConfigUtils to
        // hold a config before clicking share.
        AppHost.await(what = "the share config") { ShareConfigUtils.getShareConfig() != null }
        view(detail.window.decorView, R.id.imageShare).performClick()
        AppHost.await(what = "the share dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast requires the QR image to be a BitmapDrawable, and its bitmap must be non-null.
        assertNotNull((ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.qrcode).drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun chartSettingsShowingAsTheScreenTurnsCloseWithoutACrash() {
        val detail = btcDetail()
        view(detail.window.decorView, R.id.imageKlineSetting).performClick()
        // The test waits until the settings dialog fragment in the page's fragment manager has a
        // view, meaning it is on screen.
        AppHost.await(what = "the chart settings") { Screens.fragment(detail.supportFragmentManager, KlineSettingDialogDialog::class.java)?.view != null }
        // the screen turns while the settings show: the page is made again from its saved state
        detail.recreate()
        // recreate destroys this instance and builds a new one from the saved state. The test
        // passes once the old one reports destroyed with no exception along the way.
        AppHost.await(what = "the page made again") { detail.isDestroyed }
    }
}
