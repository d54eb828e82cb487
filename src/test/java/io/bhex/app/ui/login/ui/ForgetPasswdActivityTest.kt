/*
 * Walks the forgot-password flow from the login screen to its end against AppHost.store. The steps
 * are: account entry, a code sent to the email, the SMS code for the account's phone, and a new
 * password typed twice. Each screen is the one the previous step starts, taken with AppHost.next
 * and checked by class. Codes are read back as the last code the store sent to that email or
 * phone. The test ends when the reset screen finishes; it then checks that the reset screen
 * started the login and that the store holds the new password.
 */
package io.bhex.app.ui.login.ui

import android.view.View
import android.view.ViewGroup
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ForgetPasswdActivityTest {
    private val store = AppHost.store

    /** Forgot password on the login screen: email code, then the SMS code of the bound mobile, then the new password. */
    @Test
    fun resetByEmailCodeAndSmsSecondFactorSetsTheNewPassword() {
        // The account has both an email and a phone number, which is why an SMS step follows the
        // email step.
        val user = store.createUser("eve@reset.example", "Secret123", "5550109", "52")
        val main = AppHost.open() as MainActivity
        // Taps the last main tab while signed out to reach the login screen.
        main.tab((main.findViewById<ViewGroup>(R.id.tabBarLayout).getChildAt(0) as ViewGroup).childCount - 1)
        val login = AppHost.next(main)
        login.click(R.id.btn_forget_pwd)
        val forget = AppHost.next(login)
        assertEquals(ForgetPasswdActivity::class.java, forget.javaClass)
        forget.type(R.id.account_input, "eve@reset.example")
        forget.click(R.id.btn_nextstep)

        val emailStep = AppHost.next(forget)
        assertEquals(ForgetPassword2Activity::class.java, emailStep.javaClass)
        // the app keeps the code's order id from the reply: the countdown shows it has it
        AppHost.await(what = "the email code") { !emailStep.findViewById<View>(R.id.get_verify_code).isEnabled }
        emailStep.type(R.id.verify_code_et, store.lastCode("eve@reset.example")!!)
        emailStep.click(R.id.btn_nextstep)

        val smsStep = AppHost.next(emailStep)
        assertEquals(FindPwd2FAActivity::class.java, smsStep.javaClass)
        // The phone's last code is saved before the tap, so the wait can tell a newly sent code
        // from an older one.
        val earlier = store.lastCode("5550109")
        smsStep.click(R.id.get_verify_code)
        // Both conditions must hold: a new code exists in the store, and the disabled button shows
        // the countdown has started.
        AppHost.await(what = "the SMS code") { store.lastCode("5550109") != earlier && !smsStep.findViewById<View>(R.id.get_verify_code).isEnabled }
        smsStep.type(R.id.verify_code_et, store.lastCode("5550109")!!)
        smsStep.click(R.id.btn_submit)

        val reset = AppHost.next(smsStep)
        assertEquals(ResetPasswdActivity::class.java, reset.javaClass)
        reset.type(R.id.passwd_new, "NewSecret456")
        reset.type(R.id.passwd_new2, "NewSecret456")
        reset.click(R.id.btn_sure)
        AppHost.await(what = "the way back to login") { reset.isFinishing }
        // Robolectric records the started intent without running it, so the login is checked by
        // the component's class name.
        assertEquals(LoginActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)
        // The store's user record is read after the reset to confirm the server took the new
        // password.
        assertEquals("NewSecret456", user.password)
    }
}
