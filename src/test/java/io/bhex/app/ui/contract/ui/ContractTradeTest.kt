/*
 * Robolectric tests of the contract trade tab, driven through its order form, dialogs and
 * positions/orders pager while the other side of each trade is placed straight on
 * AppHost.server.contract. contractTab releases the previous trade socket, opens the main
 * activity, creates and signs in a trader with 1000 USDT, and clicks the contract tab. It then
 * waits for BTCUSDT and the balance to show. order, confirm, shown, row and menu then act on that
 * fragment: shown searches the whole child-fragment tree for a resumed instance of a type, and row
 * picks a pager page and returns its first real row. Each test checks both the server's orders and
 * positions and the texts the tab shows.
 */
package io.bhex.app.ui.contract.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.view.groupview.contract.CreateOrderView
import io.bhex.app.view.textinput.InputViewPrice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ContractTradeTest {
    /**
     * A getter, so each use reads the current AppHost.server.contract rather than one captured
     * when the test class is built.
     */
    private val contracts get() = AppHost.server.contract

    /**
     * The user starts with 0 USDT, and the free USDT of the account from account(userId, 3, 0) is
     * then raised by usdt. The User is returned for its userId.
     */
    private fun trader(email: String, usdt: String) = AppHost.store.createUser(email, "Passw0rd!", "USDT" to "0").also {
        AppHost.store.account(it.userId, 3, 0).bal("USDT").free += BigDecimal(usdt)
    }

    /** The contract tab as a new user opens it from the main screen's tab bar, signed in as a trader with 1000 USDT. */
    private fun contractTab(email: String): ContractTradeFragment {
        // a new process: no trade socket signed in as an earlier test's user
        io.bhex.sdk.data_manager.ContractWebSocketManager.releaseContractTradeInstance()
        val main = AppHost.open() as MainActivity
        trader(email, "1000")
        AppHost.signIn(email, "Passw0rd!")
        (main.findViewById<android.view.ViewGroup>(R.id.tabBarLayout).getChildAt(0) as android.view.ViewGroup).getChildAt(3).performClick()
        AppHost.await(20_000, "the contract tab") { main.supportFragmentManager.fragments.any { it is ContractTradeFragment && it.isResumed } }
        val f = main.supportFragmentManager.fragments.first { it is ContractTradeFragment } as ContractTradeFragment
        // The new user sees BTCUSDT first, and the form's texts are read only after that.
        AppHost.await(20_000, "the app's default contract") { text(f.requireView(), R.id.textSymbol) == "BTCUSDT" }
        // The available balance shows two decimals, so 1000 USDT reads "1000.00 USDT".
        AppHost.await(20_000, "the contract account") { text(f.requireView(), R.id.textAvailableValue) == "1000.00 USDT" }
        return f
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Places an order from the order form; returns the cost (margin) the form showed for it. */
    private fun order(f: ContractTradeFragment, price: String, qty: String, button: Int): String {
        val ready = System.currentTimeMillis() + 2100 // the buttons take one click in 2 s
        // Polls until the wall clock passes ready, so two orders placed back to back are not lost
        // to the button's one-click-per-2-s limit.
        AppHost.await(what = "a user's pace") { System.currentTimeMillis() > ready }
        f.requireView().findViewById<InputViewPrice>(R.id.inputPrice).setEditText(price)
        f.requireView().findViewById<InputViewPrice>(R.id.inputAmount).setEditText(qty)
        // The cost is read after the price and quantity are typed, so it is the margin the form
        // computed for this order, before the click.
        val cost = text(f.requireView().findViewById(button), R.id.textCostValue)
        f.requireView().findViewById<CreateOrderView>(button).findViewById<View>(R.id.btnCreateOrder).performClick()
        // The order is sent only after its confirm dialog is accepted.
        confirm(f)
        return cost
    }

    /**
     * Flattens the fragment tree depth-first: the fragment itself, then every child's subtree in
     * its manager's order.
     */
    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    private inline fun <reified T : Fragment> shown(f: Fragment): T {
        var d: T? = null
        // The last resumed match is kept in d across polls. The lastOrNull call picks the one
        // latest in the flattened order, which is the deepest when dialogs nest.
        AppHost.await(what = T::class.java.simpleName) { d = all(f).filterIsInstance<T>().lastOrNull { it.isResumed }; d != null }
        return d!!
    }

    private fun confirm(f: Fragment) = shown<CreateOrderConfirmDialog>(f).requireView().findViewById<View>(R.id.btn_sure).performClick()

    /** The first row of the list on page [page] of the positions/orders pager. */
    private fun row(f: ContractTradeFragment, page: Int): View {
        // Page 0 is the positions list and page 1 the open orders, as the fragment check below
        // shows.
        f.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(page)!!.select()
        var row: View? = null
        AppHost.await(what = "row on page $page") {
            val frag = f.childFragmentManager.fragments.firstOrNull { it.isResumed && (if (page == 0) it is ContractPositionOrderFragment else it is ContractOpenOrderFragment) }
            // Only a row that has a close button counts, so an empty or placeholder first child
            // keeps the wait going.
            row = frag?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)?.takeIf { it.findViewById<View>(R.id.btnClose) != null }
            row != null
        }
        return row!!
    }

    /** A long of 2 contracts bought at 30000 from [maker]'s ask, shown among the positions. */
    private fun longOf2(f: ContractTradeFragment, maker: standin.exchange.User) {
        // The maker rests 2 contracts at 30000, and the user's buy of 2 at the same price fills
        // against them, opening the long that row(f, 0) then waits for.
        contracts.placeOrder(maker.userId, "BTCUSDT", "Sell", "Limit", 2, "30000")
        order(f, "30000", "2", R.id.viewOneWayBuy)
        row(f, 0)
    }

    @Test
    fun limitOrderRestsAndIsCancelledThenAFilledOneOpensALongThatClosesAtMarket() {
        val maker = trader("maker16@contract.test", "1000")
        val f = contractTab("taker16@contract.test")
        val me = AppHost.store.userByEmail("taker16@contract.test")!!.userId
        // a limit buy under the book rests and shows among the open orders; cancelling it frees its margin
        order(f, "29000", "2", R.id.viewOneWayBuy)
        AppHost.await(what = "the resting order") { contracts.orders.values.any { it.userId == me && it.open } }
        // The open-order row's close button cancels, and the confirm button of the latest dialog
        // accepts.
        row(f, 1).findViewById<View>(R.id.btnClose).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        // single requires exactly one order of this user on the server, and it must now be
        // Canceled.
        AppHost.await(what = "the cancel") { contracts.orders.values.single { it.userId == me }.status == "Canceled" }
        // a limit buy at the maker's ask fills: a long of 3 contracts shows among the positions
        contracts.placeOrder(maker.userId, "BTCUSDT", "Sell", "Limit", 5, "30000")
        contracts.placeOrder(maker.userId, "BTCUSDT", "Buy", "Limit", 5, "29900")
        // 3 contracts of 0.001 BTC at 30000 with 10x take 9 USDT of margin, the cost the order showed
        assertEquals("9.00 USDT", order(f, "30000", "3", R.id.viewOneWayBuy))
        val position = row(f, 0)
        AppHost.await(what = "the long") { contracts.positions.any { it.userId == me && it.side == "Long" && it.qty == 3 } }
        // 1000 − 9 of margin leaves 991.00.
        AppHost.await(what = "the margin taken") { text(f.requireView(), R.id.textAvailableValue) == "991.00 USDT" }
        // closing it at market sells to the maker's bid: the 0.3 USDT loss is taken from the account
        position.findViewById<View>(R.id.btnClose).performClick()
        val close = shown<ClosePositionDialogDialog>(f)
        // The close is made at market and for all 3 contracts, so the position disappears
        // entirely.
        close.requireView().findViewById<android.widget.CheckBox>(R.id.checkBoxMarket).isChecked = true
        close.requireView().findViewById<io.bhex.app.view.textinput.InputViewPriceS>(R.id.inputAmount).setEditText("3")
        close.requireView().findViewById<View>(R.id.btn_sure).performClick()
        confirm(f)
        AppHost.await(what = "the close") { contracts.positions.none { it.userId == me } }
        // The loss is 3 × 0.001 × (30000 − 29900) = 0.3, and with the margin returned that leaves
        // 1000 − 0.3 = 999.70.
        AppHost.await(what = "the account after the close") { text(f.requireView(), R.id.textAvailableValue) == "999.70 USDT" }
    }

    /** Opens an entry of the contract settings menu by its name. */
    private fun menu(f: ContractTradeFragment, name: Int) {
        f.requireView().findViewById<View>(R.id.imageContractSetting).performClick()
        val items = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_view)
        var item: View? = null
        AppHost.await(what = "menu item") {
            // A row matches only when one of its direct children is a TextView with the wanted
            // text. Deeper views are not searched, and neither is a row that is not a ViewGroup.
            item = (0 until items.childCount).map { items.getChildAt(it) }.firstOrNull { v ->
                (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { (g.getChildAt(it) as? TextView)?.text == f.getString(name) } } == true
            }
            item != null
        }
        item!!.performClick()
    }

    @Test
    fun menuOpensPreferencesThatSaveThePnlPriceAndTheCalculatorAndGuide() {
        val f = contractTab("tools17@contract.test")
        val me = AppHost.store.userByEmail("tools17@contract.test")!!.userId
        menu(f, R.string.string_preferences)
        val prefs = AppHost.next(f.requireActivity()) as ContactPreferencesActivity
        // The preferences start on the last price, and the test waits for that before switching.
        AppHost.await(what = "the user's setting") { prefs.findViewById<android.widget.RadioButton>(R.id.rbLastPrice).isChecked }
        prefs.findViewById<View>(R.id.rbMarkPrice).performClick()
        // The choice is saved on the server per user, and pnlType maps this userId to "MarkPrice".
        AppHost.await(what = "the saved setting") { contracts.pnlType[me] == "MarkPrice" }
        prefs.findViewById<View>(R.id.checkBoxOrderDouble).performClick()
        // Ticking the double-check box turns off the app's flag for showing the order confirm
        // again.
        assertEquals(false, io.bhex.app.ui.contract.utils.ContractUtil.isShowDialogAgain())
        menu(f, R.string.string_contract_menu_calculator)
        // nextStartedActivity takes the next intent that the activity started, so each menu check
        // reads its own intent.
        val calc = org.robolectric.Shadows.shadowOf(f.requireActivity()).nextStartedActivity
        // The calculator page is opened with its entrypoint name and an extra map whose margin
        // symbol is USDT.
        assertEquals("contractCalculatorPage" to "USDT", calc.getStringExtra("entrypoint") to (calc.getSerializableExtra("extra") as Map<*, *>)["marginSymbol"])
        menu(f, R.string.string_guide)
        assertEquals(ContractGuideActivity::class.java.name, org.robolectric.Shadows.shadowOf(f.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun positionSharesAPosterWithItsSymbolSideAndInviteCode() {
        val maker = trader("maker18@contract.test", "1000")
        val buyer = trader("buyer18@contract.test", "1000")
        val f = contractTab("share18@contract.test")
        longOf2(f, maker)
        // then the buyer takes the asks up to the maker's at 30750, the last trade: the long of 2 contracts of 0.001 BTC
        // gains 1.50 USDT on its 6 USDT margin
        contracts.placeOrder(maker.userId, "BTCUSDT", "Sell", "Limit", 1, "30750")
        // No symbol filter is applied here: every open sell at or under 30750 is summed, and the
        // buyer's buy of that size takes them all, the maker's 30750 ask included.
        val asks = synchronized(AppHost.store) { contracts.orders.values.filter { it.open && it.side == "Sell" && it.price <= BigDecimal("30750") }.sumOf { it.qty - it.cumQty } }
        contracts.placeOrder(buyer.userId, "BTCUSDT", "Buy", "Limit", asks, "30750")
        // The profit is 2 × 0.001 × (30750 − 30000) = 1.5 on a margin of 2 × 0.001 × 30000 / 10 =
        // 6, and 1.5 / 6 gives +25.00%.
        AppHost.await(what = "the position's ROE") { text(row(f, 0), R.id.textRoe) == "+25.00%" }
        row(f, 0).findViewById<View>(R.id.imageShare).performClick()
        val share = AppHost.next(f.requireActivity()) as ContactProfitShareActivity
        val poster = share.findViewById<View>(R.id.includePortrait)
        assertEquals("BTCUSDT " + share.getString(R.string.string_contract), text(poster, R.id.textSymbol))
        assertEquals(share.getString(R.string.string_futures_position_long), text(poster, R.id.textSide))
        assertEquals("+25.00%", text(poster, R.id.textProfit))
        val code = AppHost.store.userByEmail("share18@contract.test")!!.inviteCode
        // The invite code arrives after the poster shows, so it is awaited rather than asserted at
        // once.
        AppHost.await(what = "the invite code") { text(poster, R.id.textInviteCode) == code }
    }

    /**
     * Types a leverage into the adjust dialog and presses confirm, without waiting for the
     * outcome.
     */
    private fun leverage(f: ContractTradeFragment, x: String) {
        f.requireView().findViewById<View>(R.id.textLever).performClick()
        val dialog = shown<ContractAdjustLeverageDialog>(f)
        dialog.requireView().findViewById<InputViewPrice>(R.id.inputLeverage).setEditText(x)
        dialog.requireView().findViewById<View>(R.id.btn_sure).performClick()
    }

    @Test
    fun leverageSetsTheMarginOfTheNextOrderAndIsRefusedWhileAPositionIsOpen() {
        // the contract's market: a trade at 30000, the rest of the maker's ask
        val maker = trader("maker16b@contract.test", "1000")
        // The buyer's 1 at 30000 trades with the maker's ask of 6, which prints a last price of
        // 30000 and leaves 5 resting.
        contracts.placeOrder(maker.userId, "BTCUSDT", "Sell", "Limit", 6, "30000")
        contracts.placeOrder(trader("buyer16b@contract.test", "1000").userId, "BTCUSDT", "Buy", "Limit", 1, "30000")
        val f = contractTab("lev16@contract.test")
        // the book's price row shows the contract's last price
        AppHost.await(what = "the last price") { AppHost.all(f.requireView()).any { it.id == R.id.textMarkPrice && text(it.parent as View, R.id.textPrice) == "30000.0" } }
        // and the stand-in's mark price
        val mark = contracts.mark(AppHost.store.contracts["BTCUSDT"]!!).setScale(1).toPlainString()
        AppHost.await(what = "the mark price") { AppHost.all(f.requireView()).any { it.id == R.id.textMarkPrice && (it as TextView).text.toString() == mark } }
        leverage(f, "20")
        AppHost.await(what = "the new leverage") { text(f.requireView(), R.id.textLever) == "20X" }
        order(f, "30000", "3", R.id.viewOneWayBuy)
        // 3 contracts of 0.001 BTC at 30000 with 20x take 4.5 USDT of margin
        AppHost.await(what = "the margin taken") { text(f.requireView(), R.id.textAvailableValue) == "995.50 USDT" }
        // refused while the position is open, with the app's message for that refusal
        leverage(f, "5")
        AppHost.await(what = "the refusal") {
            org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { text(it, R.id.message) } == f.getString(R.string.string_please_close_position)
        }
        // After the refusal, the leverage stays 20X and the dialog stays open.
        assertEquals("20X", text(f.requireView(), R.id.textLever))
        assertEquals(true, shown<ContractAdjustLeverageDialog>(f).isResumed)
        // the risk-limit sheet lists the settlement currencies; the USDT account's risk is its position's value, 3 x 0.001 x 30000
        menu(f, R.string.string_risk_limit)
        val risk = shown<RiskLimitDialog>(f).requireView()
        val radios = listOf(R.id.radio1, R.id.radio2, R.id.radio3).map { risk.findViewById<android.widget.RadioButton>(it) }
        // The three radios hold USDT, BTC and ETH, in an order the test does not fix.
        assertEquals(setOf("USDT", "BTC", "ETH"), radios.map { it.text.toString() }.toSet())
        radios.first { it.text != "USDT" }.performClick()
        // A currency with no position shows "--" for its risk against the limit of 1000000.
        assertEquals("--/1000000", text(risk, R.id.textAccountRiskValue1) + text(risk, R.id.textAccountRiskValue2))
        radios.first { it.text == "USDT" }.performClick()
        // 3 × 0.001 × 30000 = 90 is the USDT account's risk.
        AppHost.await(what = "the USDT account's risk") { text(risk, R.id.textAccountRiskValue1) == "90" }
        assertEquals("/1000000", text(risk, R.id.textContractRiskValue2))
    }

    @Test
    fun aTrailingStopShowsAgainInThePositionTpSlEditor() {
        val maker = trader("maker19@contract.test", "1000")
        val f = contractTab("trail19@contract.test")
        val me = AppHost.store.userByEmail("trail19@contract.test")!!.userId
        longOf2(f, maker)
        // the long carries a trailing stop of 100 and no stop-loss price; the maker's next order tells the user's data again
        synchronized(AppHost.store) {
            // The position's risk JSON is replaced under the store lock, and it holds a trailing
            // stop but empty stop prices.
            contracts.positions.single { it.userId == me }.risk = com.google.gson.JsonParser.parseString(
                """{"symbol":"BTCUSDT","side":"Long","stopLossPrice":"","stopWinPrice":"","stopWinType":"Limit","trailingStop":"100"}""").asJsonObject
        }
        contracts.placeOrder(maker.userId, "BTCUSDT", "Sell", "Limit", 1, "31000")
        // The list is copied with toList before it is scanned.
        AppHost.await(what = "the trailing stop") { io.bhex.sdk.data_manager.ContractUserDataManager.getInstance().pslList.toList().any { it.trailingStop == "100" } }
        row(f, 0).findViewById<View>(R.id.btnTPSL).performClick()
        // Tab 1 of the TP/SL dialog is the position editor checked below.
        shown<TPSLDialogDialog>(f).requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val edit = shown<TPSLPositionEditFragment>(f).requireView()
        assertEquals(f.getString(R.string.string_trailing_stop), text(edit, R.id.textStopLossSource))
        // The editor shows the trailing stop in the stop-loss price field as "100.0", with the
        // source label naming it a trailing stop.
        assertEquals("100.0", text(edit, R.id.editSLPrice))
    }

    /** The screen turns while [open]'s dialog shows the page [T]: the page is made again from its saved state. */
    private inline fun <reified T : Fragment> turnsWhileShowing(f: ContractTradeFragment, open: () -> Unit) {
        open()
        // The dialog's page must be shown before the turn, or the recreate would not test
        // restoring it.
        shown<T>(f)
        val main = f.requireActivity()
        // recreate stands for the screen turning: the activity is destroyed and built again from
        // its saved state, and the test passes once the old instance is destroyed with no
        // exception.
        main.recreate()
        AppHost.await(what = "the page made again") { main.isDestroyed }
    }

    @Test
    fun riskLimitSheetShowingAsTheScreenTurnsClosesWithoutACrash() {
        val f = contractTab("turn22@contract.test")
        turnsWhileShowing<RiskLimitDialog>(f) { menu(f, R.string.string_risk_limit) }
    }

    @Test
    fun contractPickerShowingAsTheScreenTurnsClosesWithoutACrash() {
        val f = contractTab("turn31@contract.test")
        turnsWhileShowing<io.bhex.app.ui.market.ui.SearchContractFragment>(f) { f.requireView().findViewById<View>(R.id.textSymbol).performClick() }
    }

    @Test
    fun positionTpSlShowingAsTheScreenTurnsClosesWithoutACrash() {
        val maker = trader("maker30@contract.test", "1000")
        val f = contractTab("turn30@contract.test")
        longOf2(f, maker)
        // The TP/SL dialog of the long's position row is the page kept across the turn.
        turnsWhileShowing<TPLSDialog>(f) { row(f, 0).findViewById<View>(R.id.btnTPSL).performClick() }
    }

    @Test
    fun openOrderTpSlShowingAsTheScreenTurnsClosesWithoutACrash() {
        val f = contractTab("turn30b@contract.test")
        order(f, "29000", "2", R.id.viewOneWayBuy)
        // The resting 29000 buy's row on the open-orders page opens its TP/SL editor.
        turnsWhileShowing<TPSLPositionOrderEditFragment>(f) { row(f, 1).findViewById<View>(R.id.textTPSLValue).performClick() }
    }
}
