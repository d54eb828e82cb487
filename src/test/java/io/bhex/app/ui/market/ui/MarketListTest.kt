package io.bhex.app.ui.market.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.flyco.tablayout.CommonTabLayout
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.market.ui.Screens.texts
import io.bhex.app.ui.market.ui.Screens.view
import io.bhex.app.utils.SkinColorUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.exchange.str
import java.math.BigDecimal
import java.math.RoundingMode

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MarketListTest {
    private fun last(symbol: String) = AppHost.store.lastPrice(symbol)!!.setScale(2, RoundingMode.DOWN).toPlainString()

    /** The market tab's spot list shows the stand-in's tickers, sorts by price and follows a pushed ticker; the contract and grid tabs list their pairs with prices. */
    @Test
    fun spotListShowsTickersSortsAndFollowsPushedTicker() {
        if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
        val main = AppHost.open() as FragmentActivity
        (main.findViewById<CommonTabLayout>(R.id.tabBarLayout).getTitleView(1).parent.parent as View).performClick() // the tab, not its title box
        Screens.idle(300)
        val market = Screens.fragment<MarketNewFragment>(main).requireView()
        (view(market, text = main.getString(R.string.app_channel_spot)).parent as View).performClick()
        AppHost.await(what = "the spot list") { runCatching { Screens.fragment<SpotItemFragment>(main) }.isSuccess }
        val list = Screens.fragment<SpotItemFragment>(main).requireView()
        // each pair's trade prices of the last 7 days as the app started, for the grid list below
        val week = listOf("BTCUSDT", "ETHUSDT").map { s -> AppHost.store.markets[s]!!.trades.filter { it.time > System.currentTimeMillis() - 7 * 86_400_000L }.map { it.price } }
        AppHost.await(what = "the tickers") { texts(list, R.id.item_price1) == listOf(last("BTCUSDT"), last("ETHUSDT")) }
        view(list, R.id.radioSortPrice).performClick()
        AppHost.await(what = "the list sorted by price") { texts(list, R.id.item_coinpair) == listOf("ETH", "BTC") }
        // a trade on the stand-in moves the price; the quote socket pushes the ticker to the row
        synchronized(AppHost.store) {
            val seller = AppHost.store.createUser("seller@market.example", "Passw0rd!", "ETH" to "1")
            AppHost.store.placeOrder(seller.userId, "ETHUSDT", "SELL", "MARKET", null, "0.1")
        }
        AppHost.await(what = "the pushed ticker") { texts(list, R.id.item_price1) == listOf(last("ETHUSDT"), last("BTCUSDT")) }
        (view(market, text = main.getString(R.string.string_contract)).parent as View).performClick()
        AppHost.await(what = "the contract list") { runCatching { Screens.fragment<ContractItemFragment>(main).requireView() }.isSuccess }
        val contracts = Screens.fragment<ContractItemFragment>(main).requireView()
        val mark = AppHost.server.contract.mark(AppHost.store.contracts["BTCUSDT"]!!).setScale(1, RoundingMode.DOWN).toPlainString()
        AppHost.await(what = "the contract row") { texts(contracts, R.id.item_coinpair) == listOf("BTCUSDT") && texts(contracts, R.id.item_price1) == listOf(mark) }
        // a contract trade at a price finer than the row shows, then an order that does not trade: its statistics push
        // leaves the last price as it was, so the row shows neither a rise nor a fall
        val btc = AppHost.store.contracts["BTCUSDT"]!!
        val (seller, buyer) = listOf("seller", "buyer").map { n ->
            AppHost.store.createUser("$n${System.nanoTime()}@contract.test", "Passw0rd!", "USDT" to "0").also { AppHost.store.account(it.userId, 3, 0).bal("USDT").free += BigDecimal("1000000") }
        }
        val price = AppHost.server.contract.mark(btc).setScale(0, RoundingMode.DOWN).add(BigDecimal("1.25"))
        AppHost.server.contract.placeOrder(seller.userId, "BTCUSDT", "Sell", "Limit", 1, price.toPlainString())
        val asks = synchronized(AppHost.store) { AppHost.server.contract.orders.values.filter { it.open && it.side == "Sell" && it.symbol === btc && it.price <= price }.sumOf { it.qty - it.cumQty } }
        AppHost.server.contract.placeOrder(buyer.userId, "BTCUSDT", "Buy", "Limit", asks, price.toPlainString())
        AppHost.await(what = "the traded price") { texts(contracts, R.id.item_price1) == listOf(price.setScale(1, RoundingMode.DOWN).toPlainString()) }
        val row = Screens.fragment<ContractItemFragment>(main).viewModel.mData[0]
        val traded = row.tradeStatisticsData
        AppHost.server.contract.placeOrder(seller.userId, "BTCUSDT", "Sell", "Limit", 1, (price + price).toPlainString())
        AppHost.await(what = "the pushed statistics") { row.tradeStatisticsData !== traded }
        Screens.idle(300)
        assertEquals(SkinColorUtil.getColorForCompareTo(main, "1", "1"), (view(contracts, R.id.item_price1) as TextView).currentTextColor)
        (view(market, text = main.getString(R.string.string_ai_grid)).parent as View).performClick()
        AppHost.await(what = "the grid list") { runCatching { Screens.fragment<AIGridItemFragment>(main).requireView() }.isSuccess }
        val grid = Screens.fragment<AIGridItemFragment>(main).requireView()
        // the 7-day high and low
        AppHost.await(what = "the grid rows") { texts(grid, R.id.item_coinpair) == listOf("BTC", "ETH") && texts(grid, R.id.item_price1) == week.map { it.max().str() } }
        assertEquals(week.map { it.min().str() }, texts(grid, R.id.item_price2))
    }
}
