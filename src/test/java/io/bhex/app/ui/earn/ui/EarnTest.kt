/*
 * Robolectric tests of the earn pages: subscribing through the earn home and its steps 1, 1.5, 2
 * and 3, redeeming part of a holding and reading the records, the messages of the amount rules,
 * coupons of a fixed product, and an amount typed before a deposit. signedIn opens the main
 * activity, creates a user and signs in, keeping the User in user so tests can read its balances
 * from AppHost.store afterwards. earnAssets brings up the earn page of the asset tab. Each step's
 * activity comes from AppHost.next on the previous one, and the tests wait with AppHost.await for
 * data loaded over the network before acting.
 */
package io.bhex.app.ui.earn.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.account.ui.AssetDetailActivity
import io.bhex.app.ui.asset.ui.BalanceEarnFragment
import io.bhex.app.ui.asset.ui.BalanceFragment
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.sdk.trade.bean.AssetListResponse
import io.bhex.sdk.earn.api.EarnApi
import io.bhex.sdk.earn.bean.response.CreateOrderResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.exchange.Coupon
import standin.exchange.User
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class EarnTest {
    /**
     * Set by signedIn or directly in a test before any balance check reads it.
     */
    private lateinit var user: User

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun signedIn(email: String): MainActivity {
        val main = AppHost.open() as MainActivity
        // The new user gets the USDT pair "1000", the balance that step 1.5 later shows.
        user = AppHost.store.createUser(email, "Passw0rd1", "USDT" to "1000")
        AppHost.signIn(email, "Passw0rd1")
        return main
    }

    /** The earn page of the asset tab. */
    private fun earnAssets(main: MainActivity): BalanceEarnFragment {
        main.goAsset()
        AppHost.await(what = "the asset tab") { main.supportFragmentManager.fragments.any { it is BalanceFragment && it.view != null } }
        val balance = main.supportFragmentManager.fragments.first { it is BalanceFragment }
        // Page 3 of the balance pager is the earn page. ViewPager2's fragment adapter tags its
        // fragments "f" plus the item id, hence the tag "f3".
        balance.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 3
        // The wait passes only once the earn fragment's view is inflated and its button is shown.
        AppHost.await(what = "the earn assets") { balance.childFragmentManager.findFragmentByTag("f3")?.view?.findViewById<View>(R.id.textGetEarn)?.isShown == true }
        return balance.childFragmentManager.findFragmentByTag("f3") as BalanceEarnFragment
    }

    /**
     * Only the rows laid out now are returned, not every adapter item.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun subscribesAFlexibleProductFromTheEarnHome() {
        val main = signedIn("earn22@exchange.example")
        earnAssets(main).requireView().findViewById<View>(R.id.textGetEarn).performClick()
        val home = AppHost.next(main)
        assertEquals(EarnHomeActivity::class.java, home.javaClass)
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the products") { rows(list).any { it.findViewById<TextView>(R.id.btnEarn) != null } }
        // The adapter holds two products before filtering.
        assertEquals(2, list.adapter!!.itemCount)
        // only the flexible ones
        home.findViewById<View>(R.id.checkBoxFlexible).performClick()
        // After the flexible filter, one product remains and its button is laid out.
        AppHost.await(what = "the flexible products") { list.adapter!!.itemCount == 1 && rows(list).size == 1 && rows(list)[0].findViewById<View>(R.id.btnEarn) != null }
        rows(list)[0].findViewById<View>(R.id.btnEarn).performClick()

        val step1 = AppHost.next(home)
        AppHost.await(what = "the product") { step1.findViewById<View>(R.id.btnNext).isEnabled }
        step1.findViewById<View>(R.id.btnNext).performClick()
        val step15 = AppHost.next(step1)
        AppHost.await(what = "the balance") { step15.text(R.id.textAvailableBalanceValue) == "1000 USDT" }
        // the amount is checked as it is typed, against the limits the screen has by then: typed again until they are in
        AppHost.await(what = "the amount accepted") {
            step15.findViewById<EditText>(R.id.edit).setText("100")
            step15.text(R.id.textErrorInfo) == ""
        }
        step15.findViewById<View>(R.id.btnNext).performClick()

        val step2 = AppHost.next(step15)
        assertEquals("100 USDT", step2.text(R.id.textSubscribedAmountValue))
        // The product's 7-day yield is shown as 5%.
        assertEquals("5%", step2.text(R.id.text7day_value))
        // the agreement read and accepted, the sub-agreement ticked
        step2.findViewById<View>(R.id.textUserAgreement).performClick()
        val agreement = AppHost.next(step2)
        AppHost.await(what = "the agreement") { agreement.text(R.id.textUserAgreement).startsWith("Earn products") }
        agreement.findViewById<View>(R.id.btnAgreen).performClick()
        assertTrue(agreement.isFinishing)
        // The agreement was started for a result. Its intent is handed back with RESULT_OK and no
        // data, as if the agreement page had returned.
        shadowOf(step2).receiveResult(shadowOf(step2).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        AppHost.await(what = "the sub-agreement check") { step2.findViewById<View>(R.id.checkBoxSubAgreement).visibility == View.VISIBLE }
        step2.findViewById<View>(R.id.checkBoxSubAgreement).performClick()
        assertTrue(step2.findViewById<View>(R.id.btnNext).isEnabled)
        step2.findViewById<View>(R.id.btnNext).performClick()

        val step3 = AppHost.next(step2)
        assertEquals(EarnStep3Activity::class.java, step3.javaClass)
        // stripTrailingZeros makes 1000 − 100 read "900" whatever the balance's scale.
        assertEquals("900", AppHost.store.spot(user.userId).bal("USDT").free.stripTrailingZeros().toPlainString())
    }

    @Test
    fun redeemsPartOfAHoldingThenListsTheRecords() {
        val main = signedIn("earn23@exchange.example")
        // An earn order is created through EarnApi before the asset page opens, giving the holding
        // that redeem step 1 shows as 100 USDT.
        AppHost.reply<CreateOrderResponse> { EarnApi.requestOrderCreate("100", "1001", "1", "", "", it) }
        val earn = earnAssets(main).requireView()
        // Tab 1 of the earn tabs lists holdings, each with a redeem button.
        earn.findViewById<TabLayout>(R.id.tabEarn).getTabAt(1)!!.select()
        val list = earn.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await(what = "the holding") { rows(list).any { it.findViewById<View>(R.id.btnRedeem) != null } }
        rows(list).first { it.findViewById<View>(R.id.btnRedeem) != null }.findViewById<View>(R.id.btnRedeem).performClick()

        val redeem1 = AppHost.next(main)
        assertEquals(EarnRedeem1Activity::class.java, redeem1.javaClass)
        // The wait also requires the minimum increment text to no longer contain "null", so the
        // product's rules have loaded before typing.
        AppHost.await(what = "the product") { redeem1.text(R.id.textAvailableBalanceValue) == "100 USDT" && !redeem1.text(R.id.textMinIncrement).contains("null") }
        // whole steps of 1 above the minimum of 1
        redeem1.findViewById<EditText>(R.id.edit).setText("40.5")
        // 40.5 is not a whole step of 1, so the message names the minimum "1.0" and the button
        // stays disabled.
        assertEquals(redeem1.getString(R.string.string_redeem1_error1, "1.0", "USDT") to false,
            redeem1.text(R.id.textErrorInfo) to redeem1.findViewById<View>(R.id.btnNext).isEnabled)
        redeem1.findViewById<EditText>(R.id.edit).setText("40")
        assertTrue(redeem1.findViewById<View>(R.id.btnNext).isEnabled)
        redeem1.findViewById<View>(R.id.btnNext).performClick()
        val redeem2 = AppHost.next(redeem1)
        assertEquals("40 USDT", redeem2.text(R.id.textRedeemAmount))
        redeem2.findViewById<View>(R.id.checkBox1).performClick()
        redeem2.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(EarnRedeem3Activity::class.java, AppHost.next(redeem2).javaClass)
        val spot = AppHost.store.spot(user.userId).bal("USDT").free
        // 1000 − 100 + 40 = 940, and interest is allowed to add under 1.
        assertTrue("$spot", spot >= BigDecimal("940") && spot < BigDecimal("941"))

        // the earn records of USDT: subscribed 100, redeemed 40 (and the interest paid)
        val asset = AssetListResponse.BalanceBean().apply { tokenId = "USDT"; tokenName = "USDT"; free = spot.toPlainString(); total = spot.toPlainString() }
        val detail = AppHost.start(Intent(main, AssetDetailActivity::class.java).putExtra("asset", asset)) as FragmentActivity
        // Page 3 of the asset detail pager is the earn records.
        detail.findViewById<ViewPager>(R.id.viewPager).currentItem = 3
        AppHost.await(what = "the earn records") {
            detail.supportFragmentManager.fragments.filterIsInstance<EarnAssetRecordFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.let { (it as io.bhex.app.ui.earn.adapter.AssetHistoryRecordAdapter).data.size >= 2 } == true
        }
        val records = (detail.supportFragmentManager.fragments.filterIsInstance<EarnAssetRecordFragment>().first().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).adapter as io.bhex.app.ui.earn.adapter.AssetHistoryRecordAdapter).data
        // newest first: the interest paid, the 40 redeemed, the 100 subscribed
        assertEquals(listOf(1 to "40", 0 to "100"), records.filter { it.recordType != 2 }.map { it.recordType to it.amount })
    }

    @Test
    fun subscribeAmountRulesShowTheirMessages() {
        val main = signedIn("earn-rules@exchange.example")
        // The product detail is fetched first, because step 1.5 is opened with it directly,
        // skipping step 1.
        val product = AppHost.reply<io.bhex.sdk.earn.bean.response.FinanceBean> { io.bhex.sdk.earn.api.FinanceApi.getFinanceDetail("1001", it) }
        io.bhex.app.utils.IntentUtils.goEarnStep15(main, 1, "1001", "", null, product)
        val step = AppHost.next(main)
        val edit = step.findViewById<EditText>(R.id.edit)
        // Typing and reading the error right away works because the amount is checked as the text
        // changes.
        val typed = { amount: String -> edit.setText(amount); step.text(R.id.textErrorInfo) }
        // 999 is typed until it is accepted, so the limit and balance have loaded before the rules
        // are tried.
        AppHost.await(what = "the balance and the limit") { typed("999") == "" && step.findViewById<View>(R.id.btnNext).isEnabled }
        assertEquals(step.getString(R.string.string_amount_canot_0), typed("0"))
        assertEquals(step.getString(R.string.string_min_subscrip_amount, "1.0", "USDT"), typed("0.5"))
        assertEquals(step.getString(R.string.string_amount_need_increased, "1", "USDT"), typed("2.5"))
        // 1001 is over the balance of 1000.0 and the user limit, so the purchase-limit message
        // names both.
        assertEquals(step.getString(R.string.string_purchas_limit, product.userLimit, "USDT", "1000.0", "USDT"), typed("1001"))
        assertTrue(!step.findViewById<View>(R.id.btnNext).isEnabled)
    }

    @Test
    fun fixedProductOffersTheUsersCouponsForItsTokenInStep2() {
        val main = signedIn("earn-coupons@exchange.example")
        AppHost.store.deposit(user.userId, "BTC", "1")
        // 7 × 86,400,000 ms puts both coupons' end a week ahead.
        val end = System.currentTimeMillis() + 7 * 86_400_000L
        // Only the BTC coupon (2) matches the BTC product's token, and the USDT coupon (3) must
        // not be offered.
        AppHost.store.coupons += listOf(Coupon(AppHost.store.nextId(), user.userId, "BTC", "2", end), Coupon(AppHost.store.nextId(), user.userId, "USDT", "3", end))
        // Product 2001 with type 0 is the fixed product, opened straight at step 1.
        io.bhex.app.utils.IntentUtils.goEarnStep1(main, 0, "2001", "")
        val step1 = AppHost.next(main)
        AppHost.await(what = "the product") { step1.findViewById<View>(R.id.btnNext).isEnabled }
        step1.findViewById<View>(R.id.btnNext).performClick()
        val step15 = AppHost.next(step1)
        AppHost.await(what = "the amount accepted") {
            step15.findViewById<EditText>(R.id.edit).setText("0.01")
            step15.text(R.id.textErrorInfo) == "" && step15.findViewById<View>(R.id.btnNext).isEnabled
        }
        step15.findViewById<View>(R.id.btnNext).performClick()
        val step2 = AppHost.next(step15) as FragmentActivity
        // One usable coupon is counted for the product's token.
        AppHost.await(what = "the BTC coupon") { step2.text(R.id.tv_avalib) == "1 " + step2.getString(R.string.string_available_earn) }
        step2.findViewById<View>(R.id.rv_APY).performClick()
        AppHost.await(what = "the coupon list") {
            step2.supportFragmentManager.findFragmentByTag("dialog")?.view?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.let { list -> rows(list).map { it.findViewById<TextView>(R.id.tv_number).text.toString() } } == listOf("+2%")
        }
    }

    @Test
    fun amountTypedBeforeADepositIsTakenWhenThePageComesBack() {
        val main = AppHost.open() as MainActivity
        // No balance pair is given, so the user starts with 0 USDT.
        user = AppHost.store.createUser("earn-deposit@exchange.example", "Passw0rd1")
        AppHost.signIn("earn-deposit@exchange.example", "Passw0rd1")
        val product = AppHost.reply<io.bhex.sdk.earn.bean.response.FinanceBean> { io.bhex.sdk.earn.api.FinanceApi.getFinanceDetail("1001", it) }
        io.bhex.app.utils.IntentUtils.goEarnStep15(main, 1, "1001", "", null, product)
        // The started intent is built into an activity controller, so the test can drive the
        // page's lifecycle by hand.
        val page = org.robolectric.Robolectric.buildActivity(EarnStep1_5Activity::class.java, shadowOf(main).nextStartedActivity).setup()
        val step = page.get()
        step.findViewById<EditText>(R.id.edit).setText("100")
        // With a balance of 0, 100 is refused.
        assertTrue(!step.findViewById<View>(R.id.btnNext).isEnabled)
        // the page's first limit and balance (0) have come in, so none of them lands after the reload
        AppHost.await(what = "the page's first load") {
            // The wait ends when every call still running on the shared HTTP client is a socket
            // upgrade, meaning no plain request of the first load is still in flight.
            io.bhex.baselib.network.HttpUtils.getInstance().httpClient.dispatcher.runningCalls().all { it.request().header("Upgrade") != null } // sockets stay open
        }
        // the user deposits and comes back to the page: the new limit and balance take the typed amount
        AppHost.store.deposit(user.userId, "USDT", "1000")
        // Pause, stop, restart, start and resume stand for leaving the page and coming back, which
        // reloads the limit and balance after the deposit.
        page.pause().stop().restart().start().resume()
        AppHost.await(what = "the amount accepted") { step.text(R.id.textErrorInfo) == "" && step.findViewById<View>(R.id.btnNext).isEnabled }
    }
}
