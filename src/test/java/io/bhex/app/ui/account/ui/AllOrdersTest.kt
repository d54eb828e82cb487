/*
 * Opens the orders hub through the page code "ORDERS" and expects AllOrdersActivity. Each of its
 * six entries should start an activity whose "entrypoint" extra is the Flutter route paired with
 * it. AppHost.next takes each start as it happens, so after every click the only pending intent is
 * that click's.
 */
package io.bhex.app.ui.account.ui

import androidx.fragment.app.FragmentActivity
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.main.bean.ShortcutEntry
import io.bhex.app.ui.market.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AllOrdersTest {
    /** The orders hub (page code ORDERS) opens each order list as its Flutter route. */
    @Test
    fun hubOpensEachOrderList() {
        AppHost.store.createUser("orders@hub.example", "Passw0rd!", "USDT" to "100")
        val main = AppHost.open() as FragmentActivity
        AppHost.signIn("orders@hub.example", "Passw0rd!")
        ShortcutEntry.handleNavigatePage(main, HashMap(), "ORDERS")
        val hub = AppHost.next(main)
        assertEquals(AllOrdersActivity::class.java, hub.javaClass)
        for ((id, route) in listOf(R.id.trade_orders_layout to "orderSpotPage", R.id.contract_orders_layout to "orderContractPage",
                R.id.coinplus_orders_layout to "orderEarnPage", R.id.history_bot_orders_layout to "gridHistoryListPage",
                R.id.otc_orders_layout to "p2pOrderPage", R.id.quick_trade_orders_layout to "orderQuickPageView")) {
            // Advances the clock by 2100 ms before each click. Without this, clicks after the
            // first would fall inside the shared debounce window and be ignored.
            Screens.idle(2100) // the entries share one debounce window
            hub.findViewById<android.view.View>(id).performClick()
            assertEquals(route, AppHost.next(hub).intent.getStringExtra("entrypoint"))
        }
    }
}
