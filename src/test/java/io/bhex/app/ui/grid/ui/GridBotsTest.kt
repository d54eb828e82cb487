/*
 * Robolectric tests drive the grid-trading screens end to end against the in-process store and
 * server behind AppHost. Each test starts with gridPage, which creates and signs in a fresh user
 * with 5000 USDT and an authenticator, opens MainActivity and waits for GridTradeFragment. Bots
 * are made either through the UI (aiBotAtHalf, the agreement dialog, confirmSheet) or directly
 * with aiBot's preview-then-confirm calls. A second user's market orders then move the price, and
 * the tests check what the running list, details, history, transfer records and share pages show.
 * Each step that depends on a network reply waits with AppHost.await on something visible, and
 * settled() guards the steps where a late grid reply would overwrite what the test just set.
 */
package io.bhex.app.ui.grid.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.dialog.TwoConfirmDialogFragment
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.view.GrideTradeInputView
import io.bhex.baselib.network.HttpUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.grid.GridApi
import io.bhex.sdk.grid.bean.BooleanResponse
import io.bhex.sdk.grid.bean.CreateReviewResponse
import io.bhex.sdk.grid.bean.NewRobotAIRequest
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.exchange.User
import standin.exchange.str
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class GridBotsTest {
    private val secret = "JBFHX9CSUMMI2IFV"
    /**
     * Set by gridPage, so gridPage must run before anything that reads balances, userId or
     * inviteCode.
     */
    private lateinit var user: User

    /**
     * A missing view or one that is not a TextView throws instead of returning null, so a wrong id
     * fails at once.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Waits until the tagged child fragment has a view. The tests pass "f0" for the create tab and
     * "f1" for the running tab.
     */
    private fun <T : Fragment> child(parent: Fragment, tag: String): T {
        AppHost.await(what = "fragment $tag") { parent.childFragmentManager.findFragmentByTag(tag)?.view != null }
        // The cast is unchecked: a wrong T only fails where the caller first uses the result.
        @Suppress("UNCHECKED_CAST") return parent.childFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * Reified so the `is T` check runs at runtime. It waits until some T has a view, then returns
     * the last T attached, so a newer dialog of the same type wins over an older one still
     * present.
     */
    private inline fun <reified T : DialogFragment> dialog(parent: Fragment): T {
        AppHost.await(what = T::class.java.simpleName) { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        return parent.childFragmentManager.fragments.last { it is T } as T
    }

    /**
     * Returns only the activity's top-level fragments, not their children; the activity must be a
     * FragmentActivity or the cast throws.
     */
    private fun android.app.Activity.supportFragmentManager() = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments

    /** No reply of the grid API (but its status poll) on its way or waiting for the main thread. */
    private fun settled() = HttpUtils.getInstance().httpClient.dispatcher.let { d -> (d.runningCalls() + d.queuedCalls()).map { it.request().url.encodedPath } }
            .none { "grid_trading/" in it && !it.endsWith("creat-cancel") } && org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle

    /**
     * A lone ACTION_UP at (1,1) with no DOWN before it. The tab switches below rely on the custom
     * tab view acting on this event alone.
     */
    private fun touchUp(v: View) = v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))

    /** A new user with 5000 USDT and an authenticator, signed in; the app opened on the grid page of the trade tab. */
    private fun gridPage(email: String): Pair<MainActivity, GridTradeFragment> {
        // The maker account's presence marks the market as already seeded, so seedMarket runs at
        // most once per store.
        if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
        // signed in before the app starts: the grid service notice is asked for with the session
        user = AppHost.store.createUser(email, "Passw0rd1", "USDT" to "5000")
        // The session exists before AppHost.open, so the app starts signed in.
        AppHost.signIn(email, "Passw0rd1")
        user.gaSecret = secret
        // Runs after gaSecret is set, so the user info fetched and saved is that of a user with an
        // authenticator. It completes before the activity opens.
        AppHost.reply<UserInfoBean> { LoginApi.getUserInfoAndSave(it) }
        val main = AppHost.open() as MainActivity
        main.goGridTrade("BTCUSDT")
        // Searches one level down, in the child fragments of each top-level fragment, because the
        // grid page sits inside a tab fragment.
        AppHost.await(what = "the grid page") { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is GridTradeFragment && it.view != null } }
        return main to main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is GridTradeFragment } as GridTradeFragment
    }

    /** A running AI bot of [usdt] made through the grid API as the app sends it. */
    private fun aiBot(usdt: String, pair: String = "BTCUSDT") {
        // stopLoss 0 and the pair's id are the only parameters set. The preview's confirmKey is
        // the one input createConfirm needs, so the two calls must run in this order.
        val preview = AppHost.reply<CreateReviewResponse> { GridApi.aiPreview(NewRobotAIRequest().apply { symbolId = pair; investment = usdt; stopLoss = 0 }, it) }
        AppHost.reply<BooleanResponse> { GridApi.createConfirm(preview.data.confirmKey, it) }
    }

    /**
     * Checks the sheet's pair and investment text, confirms, then waits for the running toast.
     */
    private fun confirmSheet(create: Fragment, investment: String) {
        val sheet = dialog<GridConfirmFragment>(create)
        assertEquals("BTCUSDT", sheet.requireView().text(R.id.title))
        assertEquals(investment, sheet.requireView().text(R.id.textInvestmentValue))
        sheet.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        AppHost.await(what = "the bot running") { ShadowToast.getTextOfLatestToast() == "BTCUSDT grid bot is running" }
        // Clears the toast so a later confirmSheet waits for a new one instead of matching this
        // one.
        ShadowToast.reset()
    }

    /** The grid page's create tab on its AI form, the slider dragged to its middle: half the balance. */
    private fun aiBotAtHalf(grid: Fragment): CreateBotFragment {
        // "f0" is the grid page's create tab.
        val create = child<CreateBotFragment>(grid, "f0")
        val v = create.requireView()
        // The slider is dragged only once the balance and the AI range are shown, so its middle
        // maps to half of 5000.
        AppHost.await(what = "balances and AI parameters") { v.text(R.id.textAvailable).startsWith("≈ 5000") && v.text(R.id.textRangeValue).isNotEmpty() }
        v.findViewById<View>(R.id.rbAI).performClick()
        val step = v.findViewById<View>(R.id.stepView)
        val x = step.width / 2f
        // DOWN and UP share one x, and their event times are 350 ms apart, matching the real sleep
        // between them.
        val t = SystemClock.uptimeMillis()
        step.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1f, 0))
        Thread.sleep(350)
        step.dispatchTouchEvent(MotionEvent.obtain(t, t + 350, MotionEvent.ACTION_UP, x, 1f, 0))
        return create
    }

    /**
     * The first bot goes through the agreement and the API key, and the second reuses them. Free
     * USDT goes 5000 → 2500 after the AI bot → 1500 after the manual one.
     */
    @Test
    fun createsAnAiBotThenAManualOne() {
        val (_, grid) = gridPage("grid19@exchange.example")
        val create = aiBotAtHalf(grid)
        val v = create.requireView()
        assertEquals("2500USDT(50%)", v.text(R.id.textInvestmentValue))
        // On failure the message shows the notice flag and the AI minimum investment, the two
        // values checked when explaining a disabled button.
        assertTrue("notice ${create.viewModel.gridNoticeObservable.value?.isEnable}, AI ${create.viewModel.gridRobotAIObservable.value?.second?.minInvestment}",
                v.findViewById<View>(R.id.btnSureAI).isEnabled)
        v.findViewById<View>(R.id.btnSureAI).performClick()
        // the first bot asks for the agreement and an API key, signed with the authenticator's code
        val agreement = dialog<GridUserAgreementFragment>(create).requireView()
        AppHost.await(what = "the agreement's text") { agreement.text(R.id.textContent).isNotEmpty() } // read before it is agreed to
        agreement.findViewById<View>(R.id.checkBoxProtocol1).performClick()
        agreement.findViewById<View>(R.id.checkBoxProtocol2).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The current authenticator code goes on the clipboard; textPaste fills it into the
        // agreement form.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", AppHost.store.totp(secret)))
        agreement.findViewById<View>(R.id.textPaste).performClick()
        agreement.findViewById<View>(R.id.btnConfirm).performClick()
        confirmSheet(create, "2500 USDT")
        // 5000 − 2500 invested. stripTrailingZeros lets a balance such as 2500.00 compare as
        // "2500".
        assertEquals("2500", AppHost.store.spot(user.userId).bal("USDT").free.stripTrailingZeros().toPlainString())

        // manual: the AI's range copied, 1000 USDT typed
        v.findViewById<View>(R.id.rbIn).performClick()
        // the tab's refresh answered first: its AI reply, landing with the copy's, would take the copy's place
        AppHost.await(what = "the manual tab") { v.text(R.id.textAvailableIndividual).startsWith("≈ 2500") && settled() }
        v.findViewById<View>(R.id.buttonCopyAi).performClick()
        AppHost.await(what = "the grid parameters") { v.text(R.id.textGridInfoIndividual).isNotEmpty() && v.text(R.id.textAvailableIndividual).startsWith("≈ 2500") }
        val invest = v.findViewById<GrideTradeInputView>(R.id.inputInvestment).inputEdit
        // Focus is taken first, as a user typing would.
        invest.requestFocus()
        invest.setText("1000")
        assertTrue(v.findViewById<View>(R.id.btnSureIndividual).isEnabled)
        v.findViewById<View>(R.id.btnSureIndividual).performClick()
        confirmSheet(create, "1000 USDT")
        // 2500 − 1000 = 1500 left free in spot.
        assertEquals("1500", AppHost.store.spot(user.userId).bal("USDT").free.stripTrailingZeros().toPlainString())
    }

    /**
     * One AI bot of 1000 trades against a second user's market orders. The test walks the running
     * list, the details' orders and deals, stopping into history, and the USDT transfer records
     * filtered by pair.
     */
    @Test
    fun listsRunningBotsWithOrdersAndDealsThenStopsOneIntoHistory() {
        val (main, grid) = gridPage("grid20@exchange.example")
        // Leaves 4000 USDT free of the 5000.
        aiBot("1000")
        // the market falls through the bot's buys and climbs back through its sells: grid deals
        val taker = AppHost.store.createUser("taker20@exchange.example", "Passw0rd1", "BTC" to "10", "USDT" to "1000000")
        AppHost.store.placeOrder(taker.userId, "BTCUSDT", "SELL", "MARKET", null, "10")
        AppHost.store.placeOrder(taker.userId, "BTCUSDT", "BUY", "MARKET", null, "1000000")
        // Tab 1 is the running-bots tab.
        touchUp(grid.requireView().findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.customView!!)
        val run = child<RunBotsFragment>(grid, "f1")
        val list = run.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the running bot") { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.textInvestmentValue)?.text?.toString() == "1000" }
        val row = list.getChildAt(0)
        assertEquals("BTCUSDT", row.text(R.id.textCoinPain))
        assertEquals("1000", row.text(R.id.textInvestmentValue))
        val deals = row.text(R.id.textTransactionsValue)
        assertTrue(deals.toInt() > 0)

        row.findViewById<View>(R.id.textDetails).performClick()
        // AppHost.next returns the activity that main started, here the details page.
        val details = AppHost.next(main)
        assertEquals(RunBotDetailsActivity::class.java, details.javaClass)
        val orders = details.supportFragmentManager().first { it is BotOrdersFragment }
        // its open orders as the stand-in holds them: buys from the highest and sells from the lowest, side by side
        val open = synchronized(AppHost.store) { AppHost.store.markets["BTCUSDT"]!!.orders.values.filter { it.open && it.account.name == "ai-trade" && it.account.userId == user.userId } }
        // Row i pairs the i-th highest buy with the i-th lowest sell. For example, 3 buys and 2
        // sells give 3 rows, the third showing string_placeholder on the sell side.
        val buys = open.filter { it.side == "BUY" }.map { it.price!! }.sortedDescending().map { it.str() }
        val sells = open.filter { it.side == "SELL" }.map { it.price!! }.sorted().map { it.str() }
        val ordersList = orders.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the bot's open orders") { ordersList.adapter!!.itemCount == maxOf(buys.size, sells.size) && ordersList.childCount > 0 }
        val none = details.getString(R.string.string_placeholder)
        (0 until ordersList.childCount).map { ordersList.getChildAt(it) }.forEachIndexed { i, row ->
            assertEquals(buys.getOrElse(i) { none } to sells.getOrElse(i) { none }, row.text(R.id.textBuy) to row.text(R.id.textSell))
        }
        AppHost.await(what = "the bot's investment") { orders.requireView().text(R.id.textInvestmentValue) == "1000" }
        // Page 1 of the details' ViewPager2 is the deals tab.
        details.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem = 1
        AppHost.await(what = "the deals tab") { details.supportFragmentManager().any { it is BotTransactionsFragment && it.view != null } }
        val dealsTab = details.supportFragmentManager().first { it is BotTransactionsFragment }.requireView()
        AppHost.await(what = "the deals") { dealsTab.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == deals.toInt() }
        AppHost.await(what = "the bot's deals") { dealsTab.text(R.id.textTotalTransactionValue) == deals }

        // Taken before the stop, because stopping empties the adapter's data.
        val robotId = (list.adapter as io.bhex.app.ui.grid.adapter.RuningBotsAdapter).data[0].robotId
        // stop it: the list empties, the funds are back in spot, the history shows it
        row.findViewById<View>(R.id.textCancel).performClick()
        dialog<TwoConfirmDialogFragment>(run).requireView().findViewById<View>(R.id.btnConfirm).performClick()
        AppHost.await(what = "the emptied list") { (list.adapter as io.bhex.app.ui.grid.adapter.RuningBotsAdapter).data.isEmpty() }
        // 5000 − 1000 leaves 4000 free, so more than 4000 means the stopped bot's funds came back
        // to spot.
        assertTrue(AppHost.store.spot(user.userId).bal("USDT").free > BigDecimal("4000"))
        touchUp(grid.requireView().findViewById<TabLayout>(R.id.tab).getTabAt(2)!!.customView!!)
        // The history tab starts an activity instead of showing a fragment; its entrypoint extra
        // names the page.
        val history = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals("gridHistoryListPage", history.getStringExtra("entrypoint"))
        // the history page's row opens the stopped bot's details
        io.bhex.app.utils.IntentUtils.goHistoryBotDetailsActivity(main, robotId)
        val past = AppHost.next(main)
        val params = past.supportFragmentManager().first { it is HistoryBotOrdersFragment }.requireView()
        AppHost.await(what = "the stopped bot's parameters") { params.text(R.id.textCoinPain) == "BTCUSDT" }
        // The stopped AI bot's parameters show 10 grids.
        assertEquals("10", params.text(R.id.textGridsValue))

        // the USDT transfers of the bots in the asset records, filtered by pair
        aiBot("500", "ETHUSDT")
        val usdt = io.bhex.sdk.trade.bean.AssetListResponse.BalanceBean().apply { tokenId = "USDT"; tokenName = "USDT" }
        val records = AppHost.start(android.content.Intent(main, io.bhex.app.ui.account.ui.AssetDetailActivity::class.java).putExtra("asset", usdt))
        records.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 2
        AppHost.await(what = "the transfer list") { records.supportFragmentManager().any { it is AiGridTransferListFragment && it.view != null } }
        val transfers = records.supportFragmentManager().first { it is AiGridTransferListFragment }
        val rows = transfers.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val transferRows = { (rows.adapter as io.bhex.app.ui.grid.adapter.AiGridTransferListAdapter).data }
        AppHost.await(what = "the transfers") { transferRows().size == 3 }
        transfers.requireView().findViewById<View>(R.id.textSymbolFilter).performClick()
        val pick = dialog<DialogSelectSymbolFragment>(transfers).requireView()
        val pairs = pick.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the pairs") { pairs.childCount == 3 }
        // `single` throws if BTCUSDT is missing or shown twice in the picker.
        val btc = (0 until 3).map { pairs.getChildAt(it) }.single { it.text(R.id.textContent) == "BTCUSDT" }
        btc.performClick()
        pick.findViewById<View>(R.id.textConfirm).performClick()
        // The filter label changes before the rows are reloaded, so the label and the rows are
        // awaited separately.
        AppHost.await(what = "the filtered transfers") { transfers.requireView().text(R.id.textSymbolFilter) == "BTCUSDT" }
        AppHost.await(what = "the filtered transfers") { transferRows().size == 2 && transferRows().all { it.pair == "BTCUSDT" } }
        // the stopped bot's transfer opens its history details
        AppHost.await(what = "the first transfer row") { rows.childCount >= 1 }
        rows.getChildAt(0).performClick()
        assertEquals(HistoryBotDetailsActivity::class.java, AppHost.next(records).javaClass)
    }

    /**
     * Two bots on two pairs, with grid profit only on BTC. The test checks BTC's annual return in
     * the grid page's pair list and the running row. Picking ETH and unchecking all pairs then
     * limits the running list to the ETH bot.
     */
    @Test
    fun runningBotsOfThePairPickedOnTheGridPage() {
        val (_, grid) = gridPage("grid20b@exchange.example")
        aiBot("1000")
        aiBot("500", "ETHUSDT")
        // the market falls through the BTC bot's buys and climbs back through its sells: grid profit
        val taker = AppHost.store.createUser("taker20b@exchange.example", "Passw0rd1", "BTC" to "10", "USDT" to "1000000")
        AppHost.store.placeOrder(taker.userId, "BTCUSDT", "SELL", "MARKET", null, "10")
        AppHost.store.placeOrder(taker.userId, "BTCUSDT", "BUY", "MARKET", null, "1000000")
        val btcBots = AppHost.server.grid.bots.values.filter { it.symbol.symbolId == "BTCUSDT" }
        // Summed grid profit × 36500 / summed investment, rounded half-up to 2 places; 36500 is
        // 365 days × 100 for percent. For example, 2 USDT profit on 1000 gives 73.00.
        val apy = (btcBots.sumOf { it.gridProfit } * BigDecimal(36500)).divide(btcBots.sumOf { it.investment }, 2, java.math.RoundingMode.HALF_UP)
        assertTrue(apy.signum() > 0)
        // the app's config, asked for every 3 s, brings the pair list's figures
        AppHost.await(what = "the refreshed config") { AppConfigManager.getInstance().mNewCoinPairListBean.gridMarketData.any { m -> m.symbols.any { it.symbolId == "BTCUSDT" && it.returnAnnua == "$apy%" } } }
        // ETH/USDT picked in the grid page's pair list before the running tab is first shown
        grid.requireView().findViewById<View>(R.id.textSymbol).performClick()
        val picker = dialog<io.bhex.app.ui.market.ui.SearchGridDialog>(grid)
        // Assigned inside the await because the picker's list fragment and its view appear later.
        var pairs: RecyclerView? = null
        AppHost.await(what = "the pair list") {
            pairs = picker.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            pairs?.adapter?.itemCount == 2
        }
        // BTC's row: its bots' grid profit a year on what they invested, all of them begun today, in percent
        AppHost.await(what = "BTC's annual return") { (0 until pairs!!.childCount).map { pairs!!.getChildAt(it) }.any { it.text(R.id.item_coinpair) == "BTC" && it.text(R.id.item_range_ratio) == "+$apy%" } }
        pairs!!.scrollToPosition(1) // scrolled down to the second pair
        var eth: View? = null
        AppHost.await(what = "ETH in the pair list") {
            eth = (0 until pairs!!.childCount).map { pairs!!.getChildAt(it) }.firstOrNull { it.text(R.id.item_coinpair) == "ETH" }
            eth != null
        }
        eth!!.performClick()
        // The picked pair is shown with a slash, as ETH/USDT.
        AppHost.await(what = "the picked pair") { grid.requireView().text(R.id.textSymbol) == "ETH/USDT" }
        // Switches to the running tab only after the pick, so the tab starts with ETH as the
        // page's pair.
        touchUp(grid.requireView().findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.customView!!)
        val run = child<RunBotsFragment>(grid, "f1")
        val bots = { (run.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as io.bhex.app.ui.grid.adapter.RuningBotsAdapter).data }
        // Both bots listed and no grid reply pending, so nothing late replaces the rows read
        // below.
        AppHost.await(what = "both bots") { bots().size == 2 && settled() }
        // the BTC bot's row: its grid profit rate a year on the time it ran (3.1536E12 = a year in ms x 100 for percent)
        val list = run.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the BTC bot's annualised return") {
            val i = bots().indexOfFirst { it.symbolId == "BTCUSDT" }
            val bot = bots()[i]
            // gridProfitRateRaw × 3.1536E12 / duration in ms, rounded down to 2 places. A rate of
            // 0.001 over one day (8.64E7 ms) gives 36.5 before formatting.
            val expected = io.bhex.baselib.utils.NumberUtils.roundFormatDown(bot.gridProfitRateRaw.toDouble() * 3.1536E12 / bot.duration, 2) + "%"
            // The view holder is null until the row is laid out; the await retries until it is.
            list.findViewHolderForAdapterPosition(i)?.itemView?.text(R.id.textAnnualizedReturnValue) == expected
        }
        // Unchecking all pairs leaves only the bots of the pair picked on the grid page.
        run.requireView().findViewById<View>(R.id.checkboxAllPairs).performClick()
        AppHost.await(what = "the ETH bot alone") { bots().map { it.symbolId } == listOf("ETHUSDT") }
    }

    /**
     * The share link of a running row opens the profit poster with the pair, the user's invite
     * code and a visible QR code.
     */
    @Test
    fun sharesARunningBotsProfit() {
        val (main, grid) = gridPage("grid21@exchange.example")
        aiBot("1000")
        touchUp(grid.requireView().findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.customView!!)
        val list = child<RunBotsFragment>(grid, "f1").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the running bot") { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.textShare) != null }
        list.getChildAt(0).findViewById<View>(R.id.textShare).performClick()
        val share = AppHost.next(main)
        assertEquals(GridShareProfitActivity::class.java, share.javaClass)
        AppHost.await(what = "the poster") { share.findViewById<TextView>(R.id.textSymbol).text.toString() == "BTCUSDT" }
        // The poster carries the signed-in user's own invite code.
        assertEquals(user.inviteCode, share.findViewById<TextView>(R.id.textInviteCodeValue).text.toString())
        assertEquals(View.VISIBLE, share.findViewById<View>(R.id.imageQrcode).visibility)
    }

    /**
     * Recreates the activity while the stop dialog is open. The test passes when the old instance
     * is destroyed without an exception and the bot is still running.
     */
    @Test
    fun stopDialogShowingAsTheScreenTurnsClosesWithoutACrash() {
        val (main, grid) = gridPage("grid-turn@exchange.example")
        aiBot("1000")
        touchUp(grid.requireView().findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.customView!!)
        val run = child<RunBotsFragment>(grid, "f1")
        val list = run.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the running bot") { list.childCount == 1 && list.getChildAt(0).findViewById<View>(R.id.textCancel) != null }
        list.getChildAt(0).findViewById<View>(R.id.textCancel).performClick()
        dialog<TwoConfirmDialogFragment>(run)
        // the screen turns while the stop dialog shows: the page is made again from its saved state
        main.recreate()
        // recreate destroys the old MainActivity; waiting for that lets any crash in teardown or
        // restore surface before the assertion.
        AppHost.await(what = "the page made again") { main.isDestroyed }
        // The dialog closing with the page did not stop the bot: exactly one of the user's bots
        // still has status "1".
        assertEquals(1, AppHost.server.grid.bots.values.count { it.userId == user.userId && it.status == "1" })
    }

    /**
     * Same as the stop-dialog case, for the agreement dialog whose text is still loading.
     */
    @Test
    fun agreementShowingAsTheScreenTurnsClosesWithoutACrash() {
        val (main, grid) = gridPage("grid-agree-turn@exchange.example")
        val create = aiBotAtHalf(grid)
        create.requireView().findViewById<View>(R.id.btnSureAI).performClick()
        dialog<GridUserAgreementFragment>(create)
        // the screen turns while the agreement shows: the dialog made again closes before its text arrives
        main.recreate()
        // settled waits until the agreement text's reply has arrived and the main looper is idle,
        // so the reply reaches the recreated page and any crash shows.
        AppHost.await(what = "the page made again and the agreement's text") { main.isDestroyed && settled() }
    }
}
