/*
 * Signs up a new account by email, starting from the login screen that the last main tab opens
 * while signed out. The first step takes the account, the password and the terms checkbox. The
 * second waits for the code countdown, then submits the code the store sent to that email. The
 * success screen must open with the new user already signed in and the password stored as typed.
 * Its start button must lead back to the main screen.
 */
package io.bhex.app.ui.login.ui

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SignUpActivityTest {
    private val store = AppHost.store

    /** From the login the Assets tab asks for, sign up by email with the code the server sent. */
    @Test
    fun signUpByEmailWithTheSentCodeOpensTheSuccessPageSignedIn() {
        val main = AppHost.open() as MainActivity
        main.tab((main.findViewById<ViewGroup>(R.id.tabBarLayout).getChildAt(0) as ViewGroup).childCount - 1)
        val login = AppHost.next(main)
        login.click(R.id.btn_signup)
        val signUp = AppHost.next(login)
        assertEquals(SignUpActivity::class.java, signUp.javaClass)
        signUp.type(R.id.login_account_input, "dan@signup.example")
        signUp.type(R.id.login_pwd_input, "Secret123")
        // The checkbox state is set directly rather than by a click, so it is checked no matter
        // how it started.
        signUp.findViewById<CheckBox>(R.id.signup_protocol_checkbox).isChecked = true
        signUp.click(R.id.btnContinue)

        val step2 = AppHost.next(signUp)
        assertEquals(SignUp2Activity::class.java, step2.javaClass)
        // No tap on the code button happens here: the second step must send the code by itself,
        // and the disabled button shows it did.
        AppHost.await(what = "the sign-up code") { !step2.findViewById<View>(R.id.get_verify_code).isEnabled }
        step2.type(R.id.verify_code_et, store.lastCode("dan@signup.example")!!)
        step2.click(R.id.btn_nextstep)

        val success = AppHost.next(step2)
        assertEquals(SignUpSuccessActivity::class.java, success.javaClass)
        // The test never created this user, so the record is looked up in the store by email.
        val user = store.userByEmail("dan@signup.example")!!
        assertEquals("Secret123", user.password)
        assertSignedIn(user.userId)
        success.click(R.id.btnStartNow)
        assertEquals(MainActivity::class.java, AppHost.next(success).javaClass)
    }
}
