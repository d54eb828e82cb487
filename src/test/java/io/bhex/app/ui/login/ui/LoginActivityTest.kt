package io.bhex.app.ui.login.ui

import android.app.Activity
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.view.InputView44
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.app.utils.IntentUtils
import io.bhex.baselib.network.Utils.CookieUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

fun Activity.type(id: Int, text: String) = findViewById<InputView44>(id).setInputString(text)
fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** Hands the result of [screen] (started for a result by [caller]) back to [caller]. */
fun returnResult(caller: Activity, screen: Activity) {
    AppHost.await(what = "${screen.javaClass.simpleName} to finish") { screen.isFinishing }
    shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
}

/** Taps tab [index] of the main screen's tab bar. */
fun MainActivity.tab(index: Int) = (findViewById<ViewGroup>(R.id.tabBarLayout).getChildAt(0) as ViewGroup).getChildAt(index).performClick()

/** The session is the one of [userId]: the app holds that user and its cookies identify it to the server. */
fun assertSignedIn(userId: String) {
    assertEquals(userId, UserManager.getInstance().userId)
    assertEquals(userId, AppHost.reply<UserInfoBean> { LoginApi.getUserInfo(it) }.userId)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class LoginActivityTest {
    private val store = AppHost.store

    /** The Assets tab asks a signed-out user to log in; email + password, captcha, then the SMS code. */
    @Test
    fun assetsTabLogsInByEmailPasswordCaptchaAndSmsCode() {
        val user = store.createUser("ann@login.example", "Secret123", "5550101", "52")
        val main = AppHost.open() as MainActivity
        val assets = main.findViewById<ViewGroup>(R.id.tabBarLayout).let { (it.getChildAt(0) as ViewGroup).childCount - 1 }
        main.tab(assets)
        val login = AppHost.next(main)
        assertEquals(LoginActivity::class.java, login.javaClass)
        login.type(R.id.account_input, "ann@login.example")
        login.type(R.id.login_pwd_input, "Secret123")
        login.click(R.id.btn_login)

        val verify = AppHost.next(login)
        assertEquals(LoginVerificationActivity::class.java, verify.javaClass)
        verify.click(R.id.get_verify_code)
        AppHost.await(what = "the code to be sent") { !verify.findViewById<TextView>(R.id.get_verify_code).isEnabled }
        verify.type(R.id.verify_code_et, store.lastCode("5550101")!!)
        verify.click(R.id.btn_submit)
        returnResult(login, verify)

        AppHost.await(what = "the login to finish") { login.isFinishing }
        assertEquals(assets, main.findViewById<ViewPager2>(R.id.viewPager2).currentItem)
        assertSignedIn(user.userId)
    }

    /** The login screen as a gated action opens it, signed out. */
    private fun openLogin(): Activity {
        val app = RuntimeEnvironment.getApplication()
        UserManager.getInstance().clearUserInfo()
        CookieUtils.getInstance().clearCookies(app)
        IntentUtils.goLogin(app, null)
        return AppHost.start(shadowOf(app).nextStartedActivity)
    }

    /** A phone login with an authenticator bound: a wrong code is refused by the server, the right one signs in. */
    @Test
    fun phoneLoginAsksForTheAuthenticatorCode() {
        val user = store.createUser(null, "Secret123", "5550102", "52")
        user.gaSecret = store.newGaSecret()
        val login = openLogin()
        login.type(R.id.account_input, "5550102")
        login.type(R.id.login_pwd_input, "Secret123")
        login.click(R.id.btn_login)
        val verify = AppHost.next(login)
        assertEquals(View.GONE, verify.findViewById<View>(R.id.get_verify_code).visibility)
        val code = store.totp(user.gaSecret!!)
        verify.type(R.id.verify_code_et, if (code == "000000") "111111" else "000000")
        verify.click(R.id.btn_submit)
        AppHost.await(what = "the server's refusal") { ShadowToast.getTextOfLatestToast()?.contains("authenticator code is wrong") == true }
        assertFalse(verify.isFinishing)
        verify.type(R.id.verify_code_et, code)
        verify.click(R.id.btn_submit)
        returnResult(login, verify)
        AppHost.await(what = "the login to finish") { login.isFinishing }
        assertSignedIn(user.userId)
    }

    /** SMS quick login of an account with an authenticator goes on to ask for its password. */
    @Test
    fun smsQuickLoginAsksForThePasswordOfAnAccountWithAnAuthenticator() {
        val user = store.createUser(null, "Secret123", "5550103", "52")
        user.gaSecret = store.newGaSecret()
        val login = openLogin()
        login.click(R.id.rbQuick)
        login.type(R.id.account_input, "5550103")
        login.click(R.id.get_verify_code)
        AppHost.await(what = "the code to be sent") { !login.findViewById<TextView>(R.id.get_verify_code).isEnabled }
        login.type(R.id.verify_code_et, store.lastCode("5550103")!!)
        login.click(R.id.btn_login)
        val password = AppHost.next(login)
        assertEquals(LoginInputPasswordActivity::class.java, password.javaClass)
        password.type(R.id.login_pwd_input, "Secret123")
        password.click(R.id.btn_submit)
        returnResult(login, password)
        AppHost.await(what = "the login to finish") { login.isFinishing }
        assertSignedIn(user.userId)
    }

    /** The screen refuses an empty password itself; the server refuses a wrong one and no session opens. */
    @Test
    fun anEmptyPasswordIsRefusedOnTheScreenAndAWrongOneByTheServer() {
        store.createUser("bea@login.example", "Secret123")
        val login = openLogin()
        login.type(R.id.account_input, "bea@login.example")
        assertFalse(login.findViewById<View>(R.id.btn_login).isEnabled)
        login.click(R.id.btn_login)
        assertEquals(login.getString(R.string.input_pwd), ShadowToast.getTextOfLatestToast())

        login.type(R.id.login_pwd_input, "Wrong1234")
        login.click(R.id.btn_login)
        AppHost.await(what = "the server's refusal") { ShadowToast.getTextOfLatestToast() == "account or password is wrong" }
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", UserManager.getInstance().userId)
    }

    /** Showing the password keeps a text field: the keyboard still gets a text input type. */
    @Test
    fun showingThePasswordKeepsItATextField() {
        val pwd = openLogin().findViewById<InputView44>(R.id.login_pwd_input)
        pwd.findViewById<View>(R.id.input_show).performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.editText.inputType)
    }

    /** SMS quick login of an account without a password check registers the device for push, like every other login. */
    @Test
    fun smsQuickLoginWithoutPasswordCheckRegistersTheDeviceForPush() {
        val user = store.createUser(null, "Secret123", "5550104", "52")
        val login = openLogin()
        login.click(R.id.rbQuick)
        login.type(R.id.account_input, "5550104")
        login.click(R.id.get_verify_code)
        AppHost.await(what = "the code to be sent") { !login.findViewById<TextView>(R.id.get_verify_code).isEnabled }
        login.type(R.id.verify_code_et, store.lastCode("5550104")!!)
        login.click(R.id.btn_login)
        AppHost.await(what = "the login to finish") { login.isFinishing }
        AppHost.await(what = "the push registration") { synchronized(store) { store.pushDevices.containsKey(user.userId) } }
    }
}
