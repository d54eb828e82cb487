/*
 * Drives fingerprint unlock through Robolectric, with AppHost.store standing in for the server's
 * users and sessions. The first test fakes a ready sensor: the device feature, the permission,
 * detected hardware and one enrolled finger. It then logs in from the last main tab, accepts the
 * fingerprint offer and confirms a scan on the setup screen, handing that result back to the login
 * by hand. A fresh launch must then show the unlock screen with the account name, and a second
 * scan must sign in the same user. The second test checks that picking password login on the
 * unlock screen ends the server session.
 */
package io.bhex.app.ui.login.ui

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.ui.safe.fingerprint.FingerActivity
import io.bhex.app.view.FingerTipDialog
import io.bhex.baselib.network.Utils.CookieUtils
import io.bhex.sdk.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class FingerUnlockTest {
    private val store = AppHost.store
    /**
     * Returns the most recently shown FingerTipDialog, or null before one appears. ShadowDialog
     * also keeps dialogs that were dismissed, so callers check isShowing as well.
     */
    private fun offer() = ShadowDialog.getShownDialogs().lastOrNull { it is FingerTipDialog }

    /** Fingerprint login is switched on when the login offers it; the next start of the app asks for the finger. */
    @Test
    fun fingerprintTurnedOnAtLoginUnlocksTheNextStart() {
        val user = store.createUser("gus@finger.example", "Secret123")
        val app = RuntimeEnvironment.getApplication()
        // The sensor is set up before the app opens, so it is already in place when the login
        // decides what to offer.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
        val sensor = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)

        val main = AppHost.open() as MainActivity
        // Taps the last entry of the tab bar's inner strip; while signed out this opens the login
        // screen, which AppHost.next returns.
        main.tab((main.findViewById<ViewGroup>(R.id.tabBarLayout).getChildAt(0) as ViewGroup).childCount - 1)
        val login = AppHost.next(main)
        login.type(R.id.account_input, "gus@finger.example")
        login.type(R.id.login_pwd_input, "Secret123")
        login.click(R.id.btn_login)
        AppHost.await(what = "the fingerprint offer") { offer()?.isShowing == true }
        // Accepting the offer must start FingerActivity for the setup scan, as the next line
        // asserts.
        offer()!!.findViewById<TextView>(R.id.update_id_ok).performClick()
        val setUp = AppHost.next(login)
        assertEquals(FingerActivity::class.java, setUp.javaClass)
        // The shadow reports a successful scan. Then returnResult waits for the setup screen to
        // finish and delivers its result code and intent to the login, which Robolectric does not
        // do on its own.
        sensor.authenticationSucceeds()
        returnResult(login, setUp)
        AppHost.await(what = "the login to finish") { login.isFinishing }
        // The login has to leave the fingerprint setting on, since the next launch relies on it.
        assertTrue(UserManager.getInstance().isFingerSetOpenStatus)

        // Launching again yields the main screen first; the unlock screen is the activity the main
        // screen starts next.
        val again = AppHost.next(AppHost.launch())
        assertEquals(MainActivity::class.java, again.javaClass)
        val unlock = AppHost.next(again)
        assertEquals(FingerActivity::class.java, unlock.javaClass)
        assertEquals("gus@finger.example", unlock.findViewById<TextView>(R.id.username).text.toString())
        sensor.authenticationSucceeds()
        AppHost.await(what = "the unlock") { unlock.isFinishing }
        assertSignedIn(user.userId)
    }

    /** The unlock screen's password login signs the session out on the server and opens the password login. */
    @Test
    fun passwordLoginOnTheUnlockScreenSignsOutAndOpensLogin() {
        val user = store.createUser("ivy@finger.example", "Secret123")
        AppHost.open()
        AppHost.signIn("ivy@finger.example", "Secret123")
        UserManager.getInstance().updateFingerSetOpenStatus(true) // as the login's fingerprint offer leaves it
        // The session cookie is kept so the test can later ask the store whether this session
        // still exists; before the tap it must belong to the user.
        val token = CookieUtils.getInstance().cookieToken
        assertEquals(user.userId, store.sessionUser(token))
        // Launch, then main screen, then the unlock screen it opens, taken two steps deep.
        val unlock = AppHost.next(AppHost.next(AppHost.launch()))
        assertEquals(FingerActivity::class.java, unlock.javaClass)
        unlock.findViewById<View>(R.id.btn_passwd_login).performClick()
        assertEquals(LoginActivity::class.java, AppHost.next(unlock).javaClass)
        // The sign-out reaches the store in the background, so the test waits until the token no
        // longer maps to any user.
        AppHost.await(what = "the sign-out") { store.sessionUser(token) == null }
    }
}
