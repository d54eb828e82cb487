/*
 * Covers the account centre that opens when the head icon on the main screen is tapped. For a
 * signed-in user it shows the email and the formatted UID, and it logs out through a confirm
 * dialog, after which it shows the sign-up label and hides the logout button. It also opens the
 * help centre and shows a coupon badge only when the server holds a coupon for the user. The
 * coupon test builds AccountActivity itself from the intent that main started, so that it can
 * pause and resume the page and have it fetch the count again.
 */
package io.bhex.app.ui.account.ui

import android.view.View
import android.widget.TextView
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.sdk.login.UserInfo
import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.exchange.Coupon

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AccountActivityTest {
    @Test
    fun accountCentreShowsTheUserAndLogsOut() {
        val main = AppHost.open()
        // The user is created after open; it only has to exist on the server before signIn.
        val user = AppHost.store.createUser("me@account.test", "Passw0rd1", "USDT" to "5")
        AppHost.signIn("me@account.test", "Passw0rd1")
        main.findViewById<View>(R.id.iv_head).performClick()
        val account = AppHost.next(main) as AccountActivity
        assertEquals("me@account.test", account.findViewById<TextView>(R.id.accountName).text.toString())
        assertEquals(account.getString(R.string.string_format_uid, user.userId), account.findViewById<TextView>(R.id.accountUid).text.toString())
        assertEquals(View.VISIBLE, account.findViewById<View>(R.id.account_coupon_rela).visibility)
        account.findViewById<View>(R.id.btn_logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        // Logout completes asynchronously. The test waits for UserInfo.isLogin to turn false
        // before it checks the page's signed-out state.
        AppHost.await(what = "the logout") { !UserInfo.isLogin() }
        assertEquals(account.getString(R.string.string_login_signup), account.findViewById<TextView>(R.id.accountName).text.toString())
        assertEquals(View.GONE, account.findViewById<View>(R.id.btn_logout).visibility)
    }

    @Test
    fun supportEntryOpensTheHelpCentre() {
        val main = AppHost.open()
        main.findViewById<View>(R.id.iv_head).performClick()
        val account = AppHost.next(main)
        account.findViewById<View>(R.id.account_report_rela).performClick()
        // Opening the help centre is checked through the last entry recorded in the Intercom
        // client's shown list.
        assertEquals("help_center", Intercom.client().shown.last())
    }

    @Test
    fun accountCentreCountsTheUsersCoupons() {
        val main = AppHost.open()
        val user = AppHost.store.createUser("coupons@account.test", "Passw0rd1")
        AppHost.signIn("coupons@account.test", "Passw0rd1")
        main.findViewById<View>(R.id.iv_head).performClick()
        // Unlike AppHost.next, this keeps the ActivityController, which is needed for the pause
        // and resume below.
        val page = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val badge = page.get().findViewById<View>(R.id.badgeView)
        AppHost.await(what = "no coupon count") { badge.visibility == View.GONE }
        // The coupon expires one day (86,400,000 ms) after now and is added only once the page has
        // shown no count.
        AppHost.store.coupons += Coupon(AppHost.store.nextId(), user.userId, "BTC", "2", System.currentTimeMillis() + 86_400_000)
        page.pause().resume() // the user comes back to the page
        AppHost.await(what = "the coupon count") { badge.visibility == View.VISIBLE }
    }
}
