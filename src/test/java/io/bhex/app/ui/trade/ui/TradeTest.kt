package io.bhex.app.ui.trade.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.google.android.material.tabs.TabLayout
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.market.ui.Screens
import io.bhex.app.ui.market.ui.Screens.texts
import io.bhex.app.ui.market.ui.Screens.view
import io.bhex.app.ui.trade.adapter.BookListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class TradeTest {
    private fun tradePage(email: String, vararg balances: Pair<String, String>): Pair<FragmentActivity, View> {
        if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
        AppHost.store.createUser(email, "Passw0rd!", *balances)
        AppHost.signIn(email, "Passw0rd!") // a signed-in user opens the app
        val main = AppHost.open() as FragmentActivity
        (main.findViewById<CommonTabLayout>(R.id.tabBarLayout).getTitleView(2).parent.parent as View).performClick() // the tab, not its title box
        val page = Screens.fragment<TradeFragment>(main).requireView()
        AppHost.await(what = "the balance") { (view(page, R.id.balance_available) as android.widget.TextView).text.toString() != "--" }
        return main to page
    }

    /** Places an order from the form; returns the texts of the warning the screen showed first (none: empty). */
    private fun order(page: View, buy: Boolean, price: String?, amount: String): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user takes a second: the button drops a quick second tap
        view(page, if (buy) R.id.tab_bid_rela else R.id.tab_ask_rela).performClick()
        if (price != null) (view(page, R.id.editView) as EditText).setText(price)
        (view(page, R.id.edit_amount) as EditText).setText(amount)
        ShadowToast.reset() // the toasts this order brings
        view(page, R.id.btn_create_order).performClick()
        Screens.idle(300)
        // the screen's warnings (price far from the book) are confirmed as a user would
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d ->
            AppHost.texts(d.window!!.decorView).also { d.findViewById<View>(R.id.btnConfirm)?.performClick() }
        } ?: emptyList()
    }

    /** Taps a list row's [id] once the list has laid out its rows (a refresh re-binds them). */
    private fun tap(page: View, id: Int) {
        AppHost.await(what = "the rows laid out") { generateSequence(view(page, id).parent) { it.parent }.none { it.isLayoutRequested } }
        view(page, id).performClick()
    }

    private fun sent(main: FragmentActivity) = ShadowToast.getTextOfLatestToast() == main.getString(R.string.string_success)

    /**
     * A limit buy rests in the open orders and is cancelled, with a warning only when the book's ask is over 10% above
     * its bid; a market sell is matched and the balances follow; a market buy of a normal amount goes without a warning.
     */
    @Test
    fun limitBuyRestsAndIsCancelledMarketSellIsMatched() {
        val (main, page) = tradePage("spot@trade.example", "USDT" to "10000", "BTC" to "0.01")
        val user = AppHost.store.userByEmail("spot@trade.example")!!
        val btc = AppHost.store.markets["BTCUSDT"]!!
        fun open() = synchronized(AppHost.store) { btc.orders.values.filter { it.open && it.account.userId == user.userId } }

        // the buy slider goes up to what the USDT buys at the typed price
        view(page, R.id.tab_bid_rela).performClick()
        (view(page, R.id.editView) as EditText).setText("50000")
        assertEquals(main.getString(R.string.string_stepview_max_txt_format, "0.2000", "BTC"), (view(page, R.id.stepView_maxTxt) as TextView).text.toString())

        assertEquals(emptyList<String>(), order(page, true, "59000", "0.01"))
        AppHost.await(what = "the open order") { open().size == 1 && texts(page, R.id.order_price).isNotEmpty() }
        assertEquals("59000", open()[0].price!!.stripTrailingZeros().toPlainString())
        tap(page, R.id.revoke_order)
        AppHost.await(what = "the cancel") { open().isEmpty() && texts(page, R.id.order_price).isEmpty() }

        // with the maker's bids out of the book, the user's bid at 50000 faces the ask at over 10%: the next order warns
        val makerBids = synchronized(AppHost.store) { btc.bids.toList().also { btc.bids.clear() } }
        assertEquals(emptyList<String>(), order(page, true, "50000", "0.01"))
        val book = (view(page, R.id.bookList) as RecyclerView).adapter as BookListAdapter
        AppHost.await(what = "the wide book") { book.data.getOrNull(11)?.book?.price?.toBigDecimalOrNull()?.compareTo(BigDecimal("50000")) == 0 }
        assertTrue(order(page, true, "50000", "0.01").contains(main.getString(R.string.string_book_price_difference_too_large)))
        AppHost.await(what = "the second order") { open().size == 2 }
        synchronized(AppHost.store) { btc.bids.addAll(0, makerBids); open().forEach { btc.cancel(it) } }

        val bid = btc.bids.first().price!!
        view(page, R.id.priceModeRela).performClick() // the market price from the price-mode sheet
        view(ShadowDialog.getLatestDialog().window!!.decorView, text = main.getString(R.string.string_market_price)).performClick()
        order(page, false, null, "0.005")
        AppHost.await(what = "the matched sell") { AppHost.store.spot(user.userId).bal("BTC").free.compareTo(BigDecimal("0.005")) == 0 && sent(main) }
        assertEquals(bid, btc.trades.last().price)

        // more than the balance: the screen refuses before sending
        order(page, false, null, "1")
        assertEquals(main.getString(R.string.string_balance_not_enough), ShadowToast.getTextOfLatestToast())
        // a lone decimal point is no amount: the screen asks for one
        order(page, false, null, ".")
        assertEquals(main.getString(R.string.string_prompt_input_amount), ShadowToast.getTextOfLatestToast())

        // a market buy of 150 USDT, well inside the book's asks
        assertEquals(emptyList<String>(), order(page, true, null, "150"))
        AppHost.await(what = "the market buy") { AppHost.store.spot(user.userId).bal("BTC").free > BigDecimal("0.005") && sent(main) }
    }

    /** A plan order is listed and cancelled from the plan tab; a filled order shows in the history tab. */
    @Test
    fun planOrderIsListedAndCancelledFilledOrderShowsInHistory() {
        val (main, page) = tradePage("plan@trade.example", "USDT" to "10000", "BTC" to "0.01")
        val user = AppHost.store.userByEmail("plan@trade.example")!!
        val btc = AppHost.store.markets["BTCUSDT"]!!
        val tabs = view(page, R.id.tabLayout) as TabLayout
        fun pick(sheet: Int, item: Int) {
            view(page, sheet).performClick()
            view(ShadowDialog.getLatestDialog().window!!.decorView, text = main.getString(item)).performClick()
        }

        pick(R.id.placeOrderModeRela, R.string.string_planning_entrument)
        (view(page, R.id.trigger_price) as EditText).setText("58000")
        order(page, true, "57000", "0.01")
        tabs.getTabAt(1)!!.view.performClick()
        AppHost.await(what = "the listed plan order") { texts(page, R.id.order_entrust_amount).size == 1 }
        val plan = synchronized(AppHost.store) { btc.planOrders.values.single { it.account.userId == user.userId } }
        assertEquals("58000", plan.triggerPrice.stripTrailingZeros().toPlainString())
        tap(page, R.id.revoke_order)
        AppHost.await(what = "the plan cancel") { plan.status == "ORDER_CANCELED" && texts(page, R.id.order_entrust_amount).isEmpty() }

        pick(R.id.placeOrderModeRela, R.string.string_ordinary_order)
        pick(R.id.priceModeRela, R.string.string_market_price)
        order(page, false, null, "0.005")
        AppHost.await(what = "the matched sell") { AppHost.store.spot(user.userId).bal("BTC").free.compareTo(BigDecimal("0.005")) == 0 && sent(main) }
        tabs.getTabAt(2)!!.view.performClick()
        AppHost.await(what = "the filled order in the history") { texts(page, R.id.order_name).size == 1 }
    }
}
