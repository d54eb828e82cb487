/*
 * Drives the security centre pages for the login password, mobile, email, Google Authenticator,
 * fund password, anti-phishing code, login history and account closing. Each test starts with
 * securityCentre, which sets the user and account fields, and security() reopens the centre from
 * that same account page. Small extensions tap, type and open the next activity. code waits for
 * the verification code the store records for a target, and submit taps and waits for a condition.
 * Each result is checked on the store's User object.
 */
package io.bhex.app.ui.security.ui

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.security.adapter.LoginRecentListAdapter
import io.bhex.app.ui.login.ui.LoginActivity
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.view.InputView44
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.UserInfo
import io.bhex.baselib.utils.MD5Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.exchange.LoginLog
import standin.exchange.User
import standin.exchange.ZERO

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SecurityCentreTest {
    /**
     * Set by securityCentre; tests assert their changes on this object.
     */
    private lateinit var user: User
    /**
     * The account centre page, kept so that security() can open a fresh security centre that
     * reloads the user.
     */
    private lateinit var account: Activity

    /** The app from its start, signed in, in the security centre that the account centre opens. */
    private fun securityCentre(login: String, signedIn: () -> Unit = {}, create: () -> User = { AppHost.store.createUser(login, "Passw0rd1") }): Activity {
        val main = AppHost.open()
        // The user is created after the app is open; a create lambda can replace the default, for
        // example to add balances or to sign in by mobile.
        user = create()
        AppHost.signIn(login, "Passw0rd1")
        // Runs after sign-in but before the account centre opens, so changes made here to the
        // stored user are seen when the pages load.
        signedIn()
        main.findViewById<View>(R.id.iv_head).performClick()
        account = AppHost.next(main)
        return security()
    }

    private fun security(): Activity {
        account.findViewById<View>(R.id.account_security_rela).performClick()
        return AppHost.next(account)
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = findViewById<InputView44>(id).setInputString(text)
    /**
     * Taps the view and returns the activity that the tap started.
     */
    private fun Activity.open(id: Int): Activity = click(id).let { AppHost.next(this) }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps [id] to send a code and returns the code that the stand-in sent to [target]. */
    private fun Activity.code(id: Int, target: String): String {
        // Only codes added after the tap are counted, so an earlier code for the same target does
        // not end the wait.
        val before = AppHost.store.codes.size
        click(id)
        AppHost.await(what = "a code to $target") { AppHost.store.codes.drop(before).any { it.target == target } }
        val sent = System.currentTimeMillis() // the app takes the reply (its order id) a moment after the stand-in stored the code
        AppHost.await(what = "the reply") { System.currentTimeMillis() - sent > 600 }
        // The latest code stored for the target is returned, which is the one just sent.
        return AppHost.store.lastCode(target)!!
    }

    private fun Activity.submit(id: Int = R.id.btn_sure, done: () -> Boolean) {
        click(id)
        try {
            AppHost.await(what = "the change") { done() }
        } catch (e: AssertionError) {
            // The latest toast's text is added to the failure message, so a refusal shown by the
            // app explains the timeout.
            throw AssertionError("${e.message}; last toast: ${ShadowToast.getTextOfLatestToast()}")
        }
    }

    @Test
    fun setThenChangeLoginPasswordForcesNewLogin() {
        val email = "pwd@account.test"
        securityCentre(email)
        // After the password is cleared, security() is called again so the reopened centre reloads
        // the user without one.
        user.password = null // an account opened with a code has no login password
        var security = security()
        // The operate label is visible while no login password exists, and then the password row
        // opens the set page.
        AppHost.await(what = "the refreshed user") { security.findViewById<View>(R.id.textLoginPassedOperate).visibility == View.VISIBLE }
        val set = security.open(R.id.passwd_rela)
        assertTrue(set is SetLoginPasswdActivity)
        set.type(R.id.pwd_input, "First1234")
        set.type(R.id.pwd2_input, "First1234")
        set.type(R.id.verify_code_et, set.code(R.id.get_verify_code, email))
        set.submit { set.isFinishing }
        assertEquals("First1234", user.password)

        security = security()
        // Once a password is set the label becomes GONE, and the same row opens the modify page
        // instead.
        AppHost.await(what = "the refreshed user") { security.findViewById<View>(R.id.textLoginPassedOperate).visibility == View.GONE }
        val modify = security.open(R.id.passwd_rela)
        assertTrue(modify is ModifyPasswdActivity)
        modify.type(R.id.passwd_old, "First1234")
        modify.type(R.id.passwd_new, "Second1234")
        modify.type(R.id.passwd_new2, "Second1234")
        modify.submit { modify.isFinishing }
        assertEquals("Second1234", user.password)
        // Changing the password signs the user out, and the next activity is the login page.
        assertFalse(UserInfo.isLogin())
        assertTrue(AppHost.next(modify) is LoginActivity)
    }

    @Test
    fun bindChangeAndUnbindMobileWithCodesAWrongCodeShowsTheServersError() {
        val email = "mobile@account.test"
        val security = securityCentre(email)
        var info = security.open(R.id.msm_rela)
        assertFalse(info.findViewById<CheckBox>(R.id.bindSwitch).isChecked)
        // The switch opens an input page for the number; its sure button then opens the bind page.
        val input = info.open(R.id.bindSwitch)
        input.type(R.id.account_input, "5550001")
        val bind = input.open(R.id.btn_sure)
        assertTrue(bind is BindMobileActivity)
        bind.type(R.id.email_verify_code_et, bind.code(R.id.get_email_verify_code, email))
        // The real mobile code is fetched but held back, so a wrong code can be tried first.
        val mobileCode = bind.code(R.id.get_mobile_verify_code, "5550001")
        bind.type(R.id.mobile_verify_code_et, "000000")
        // Waits for the server's error toast; the mobile must stay unset after a wrong code.
        bind.submit { ShadowToast.getTextOfLatestToast() == "verification code is wrong" }
        assertNull(user.mobile)
        bind.type(R.id.mobile_verify_code_et, mobileCode)
        bind.submit { bind.isFinishing }
        assertEquals("5550001", user.mobile)

        info = security.open(R.id.msm_rela)
        AppHost.await(what = "the bound mobile") { info.text(R.id.bind_info) == "5550001" }
        // The change page is reached through the change-bind row, the new number's input page and
        // its sure button.
        val change = info.open(R.id.llChangeBind).apply { type(R.id.account_input, "5550002") }.open(R.id.btn_sure)
        assertTrue(change is ChangeMobileActivity)
        change.type(R.id.mobile_verify_code_et, change.code(R.id.get_mobile_verify_code, "5550001"))
        // The new number's code button is the verify_code_rela_new layout, and its code goes to
        // the new number.
        change.type(R.id.verify_code_et_new, change.code(R.id.verify_code_rela_new, "5550002"))
        change.type(R.id.verify_code_et_email, change.code(R.id.get_email_verify_code, email))
        change.submit { change.isFinishing }
        assertEquals("5550002", user.mobile)

        info = security.open(R.id.msm_rela)
        AppHost.await(what = "the changed mobile") { info.text(R.id.bind_info) == "5550002" }
        val unbind = info.open(R.id.bindSwitch)
        assertTrue(unbind is UnbindMobileActivity)
        unbind.type(R.id.mobile_verify_code_et, unbind.code(R.id.get_mobile_verify_code, "5550002"))
        unbind.type(R.id.email_verify_code_et, unbind.code(R.id.get_email_verify_code, email))
        unbind.submit { unbind.isFinishing }
        assertNull(user.mobile)
    }

    /** The change-email page for a user with [login] and a mobile, from the security centre's email page, for [newEmail]. */
    private fun changeEmail(login: String, mobile: String, newEmail: String): Activity {
        val security = securityCentre(login, signedIn = { user.mobile = mobile })
        // the security centre's own refresh brings the mobile before the email page reads the user
        AppHost.await(what = "the user with a mobile") { UserManager.getInstance().userInfo.mobile == mobile }
        val info = security.open(R.id.email_rela)
        // Same chain as the mobile change: the change-bind row, the new address's input page, then
        // sure.
        return info.open(R.id.llChangeBind).apply { type(R.id.account_input, newEmail) }.open(R.id.btn_sure)
    }

    @Test
    fun changeEmailWithCodesToBothAddressesAndTheMobile() {
        val change = changeEmail("old@account.test", "5550003", "new@account.test")
        assertTrue(change is ChangeEmailActivity)
        change.type(R.id.old_email_verify_code_et, change.code(R.id.get_old_email_verify_code, "old@account.test"))
        change.type(R.id.email_verify_code_et, change.code(R.id.get_email_verify_code, "new@account.test"))
        change.type(R.id.mobile_verify_code_et, change.code(R.id.get_mobile_verify_code, "5550003"))
        change.submit { change.isFinishing }
        assertEquals("new@account.test", user.email)
    }

    /** The change can be sent only with the old address's code, and also when the user types that code last. */
    @Test
    fun changeEmailButtonWaitsForTheOldAddressCodeTypedLast() {
        val change = changeEmail("last@account.test", "5550004", "next@account.test")
        // Both other codes are filled first, and the button must stay disabled without the old
        // address's code.
        change.type(R.id.email_verify_code_et, "123456")
        change.type(R.id.mobile_verify_code_et, "123456")
        assertFalse(change.findViewById<View>(R.id.btn_sure).isEnabled)
        change.type(R.id.old_email_verify_code_et, "123456")
        assertTrue(change.findViewById<View>(R.id.btn_sure).isEnabled)
    }

    @Test
    fun bindEmailToAMobileAccount() {
        // The user is created with no email and signs in with the mobile number as the login.
        val info = securityCentre("5550009") { AppHost.store.createUser(null, "Passw0rd1", "5550009", "52") }.open(R.id.email_rela)
        val bind = info.open(R.id.bindSwitch).apply { type(R.id.account_input, "bound@account.test") }.open(R.id.btn_sure)
        assertTrue(bind is BindEmailActivity)
        bind.type(R.id.email_verify_code_et, bind.code(R.id.get_email_verify_code, "bound@account.test"))
        bind.type(R.id.mobile_verify_code_et, bind.code(R.id.get_mobile_verify_code, "5550009"))
        bind.submit { bind.isFinishing }
        assertEquals("bound@account.test", user.email)
    }

    @Test
    fun bindChangeAndUnbindGoogleAuthenticator() {
        val email = "ga@account.test"
        val security = securityCentre(email)
        // Goes from the authenticator page through the switch and a help page; the key appears
        // after the next step.
        var help = security.open(R.id.ga_rela).open(R.id.bindSwitch).open(R.id.btn_nextstep)
        AppHost.await(what = "the key") { help.text(R.id.ga_keystore).isNotEmpty() }
        val secret = help.text(R.id.ga_keystore)
        val bind = help.open(R.id.btn_nextstep)
        assertTrue(bind is BindGAActivity)
        bind.type(R.id.verify_code_et, bind.code(R.id.get_verify_code, email))
        // The store computes the current one-time code from the secret shown on the page.
        bind.type(R.id.google_input, AppHost.store.totp(secret))
        bind.submit { bind.isFinishing }
        assertEquals(secret, user.gaSecret)

        var info = security.open(R.id.ga_rela)
        AppHost.await(what = "the bound authenticator") { info.findViewById<View>(R.id.llChangeBind).visibility == View.VISIBLE }
        help = info.open(R.id.llChangeBind)
        AppHost.await(what = "the new key") { help.text(R.id.ga_keystore).isNotEmpty() }
        val secret2 = help.text(R.id.ga_keystore)
        val change = help.open(R.id.btn_nextstep)
        assertTrue(change is ChangeGAActivity)
        change.type(R.id.verify_code_et, change.code(R.id.get_verify_code, email))
        // Changing needs the current code from the old secret and one from the new secret.
        change.type(R.id.oldGA, AppHost.store.totp(secret))
        change.type(R.id.newGA, AppHost.store.totp(secret2))
        change.submit { change.isFinishing }
        assertEquals(secret2, user.gaSecret)

        info = security.open(R.id.ga_rela)
        val unbind = info.open(R.id.bindSwitch)
        assertTrue(unbind is UnbindGAActivity)
        unbind.type(R.id.email_verify_code_et, unbind.code(R.id.get_email_verify_code, email))
        unbind.type(R.id.ga_verify_code_et, AppHost.store.totp(secret2))
        unbind.submit { unbind.isFinishing }
        assertNull(user.gaSecret)
    }

    @Test
    fun setFundPasswordAndAntiPhishingCode() {
        val email = "fund@account.test"
        val security = securityCentre(email)
        val fund = security.open(R.id.finance_passwd_rela)
        fund.type(R.id.pwd_input, "Fund12345")
        fund.type(R.id.pwd2_input, "Fund12345")
        val fund2 = fund.open(R.id.btn_sure)
        assertTrue(fund2 is FinancePassword2Activity)
        fund2.type(R.id.verify_code_et, fund2.code(R.id.verify_code_rela, email))
        fund2.submit(R.id.btn_nextstep) { fund2.isFinishing }
        // The store keeps the MD5 of the fund password, not the plain text.
        assertEquals(MD5Utils.encode("Fund12345"), user.tradePwd)

        val phishing = security.open(R.id.phishing_code_rela)
        assertTrue(phishing is AntiPhishingCodeActivity)
        phishing.type(R.id.phishing_code_input, "Safe42")
        val phishing2 = phishing.open(R.id.btn_sure)
        assertTrue(phishing2 is AntiPhishingCodeActivity2)
        phishing2.type(R.id.email_verify_code_et, phishing2.code(R.id.get_email_verify_code, email))
        phishing2.submit { phishing2.isFinishing }
        assertEquals("Safe42", user.antiPhishingCode)
        // A fresh security centre shows the saved code once it has reloaded the user.
        val again = security()
        AppHost.await(what = "the code shown") { again.text(R.id.phishing_code_status) == "Safe42" }
    }

    @Test
    fun loginHistoryListsTheLogAndItsFilterWidensTheRange() {
        securityCentre("log@account.test").let { security ->
            user.loginLog.add(LoginLog(AppHost.store.nextId(), "10.0.0.9", System.currentTimeMillis() - 40L * 24 * 3600_000, 1))
            val list = security.open(R.id.recent_login)
            val rows = list.findViewById<RecyclerView>(R.id.recyclerView).adapter as LoginRecentListAdapter
            AppHost.await(what = "the login log") { rows.data.isNotEmpty() }
            assertEquals(listOf("127.0.0.1"), rows.data.map { it.ip }) // the default range is the last 15 days
            list.click(R.id.textTimeStart)
            // The filter sheet is a fragment tagged "dialog"; its view exists once it is shown.
            AppHost.await(what = "the filter") { (list as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog")?.view != null }
            val sheet = (list as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
            // the user drags the year wheel of the start date down to its first year
            val year = (sheet.findViewById<ViewGroup>(R.id.timePicker)).getChildAt(0)
            val t = SystemClock.uptimeMillis()
            // The down, move and up events share the time t; a 100000-pixel drag moves the wheel
            // past its first year, so it stops there.
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 100000f, MotionEvent.ACTION_UP to 100000f))
                year.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
            sheet.findViewById<View>(R.id.textConfirm).performClick()
            // Two rows are expected: the default entry plus the 40-day-old one.
            AppHost.await(what = "the wider log") { rows.data.size == 2 }
        }
    }

    @Test
    fun closeAccountIsRefusedWhileItHoldsAssetsThenClosesAndSignsOut() {
        val email = "close@account.test"
        // The user starts with 100 USDT, so the closing page must refuse.
        val security = securityCentre(email) { AppHost.store.createUser(email, "Passw0rd1", "USDT" to "100") }
        val full = security.open(R.id.close_account)
        assertTrue(full is CloseAccountActivity)
        // While assets are held, the confirmation boxes stay hidden and continue is disabled.
        AppHost.await(what = "the asset total") { full.findViewById<View>(R.id.llChekBox1).visibility == View.GONE }
        assertFalse(full.findViewById<View>(R.id.btnContinue).isEnabled)
        // With the balance at zero, reopening the page reloads the totals and shows the boxes.
        AppHost.store.spot(user.userId).bal("USDT").free = ZERO // the user withdraws everything and comes back
        val close = security.open(R.id.close_account)
        AppHost.await(what = "the totals") { close.text(R.id.textAsset).isNotEmpty() }
        assertEquals(View.VISIBLE, close.findViewById<View>(R.id.llChekBox1).visibility)
        // Ticking all three boxes is what enables continue.
        for (id in listOf(R.id.checkBox1, R.id.checkBox2, R.id.checkBox3)) close.click(id)
        close.click(R.id.btnContinue)
        // Confirms the warning dialog; the verification page opens after that.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        val veri = AppHost.next(close)
        assertTrue(veri is CloseAccountVeriActivity)
        veri.type(R.id.inputEmailCode, veri.code(R.id.getEmailCode, email))
        // Success is seen as the app signing out; the store marks the user disabled, and the app
        // returns to the main page.
        veri.submit { !UserInfo.isLogin() }
        assertTrue(user.disabled)
        assertTrue(AppHost.next(veri) is MainActivity)
    }
}
