/*
 * Checks QR approval of a web login by a signed-in user. The home screen's scan button starts the
 * scanner, which Robolectric never runs. Instead the test reads the intent the main screen started
 * and feeds a scan result back with receiveResult, as the scanner would. The confirm screen that
 * follows approves the login on the server. Success is judged by the toast and by the store's
 * login log, whose first entry must carry web as its ip.
 */
package io.bhex.app.ui.login.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.main.ui.HomeFragment
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.ui.qrcode.ScanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ScanLoginActivityTest {
    private val store = AppHost.store

    /** The home scan button reads a web-login code; confirming it authorizes that web login. */
    @Test
    fun scannedWebLoginCodeIsApprovedOnTheServer() {
        val user = store.createUser("fay@scan.example", "Secret123")
        AppHost.signIn("fay@scan.example", "Secret123")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = AppHost.open() as MainActivity
        // The scan button is looked up in the home fragment's view, taken from the main screen's
        // fragments.
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        home.requireView().findViewById<View>(R.id.title_bar_right_image2).performClick()
        // The camera is a device: the scanner's answer is handed back as it returns it.
        val scan = shadowOf(main).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        // The scanned text goes back under the extra key result with RESULT_OK; the main screen is
        // expected to open the confirm screen from it.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("result", "lQc0-web-login-1"))

        val confirm = AppHost.next(main)
        assertEquals(ScanLoginActivity::class.java, confirm.javaClass)
        confirm.click(R.id.btn_confirm)
        // The confirm screen finishes once the approval reply arrives, so its finishing marks the
        // end of the request.
        AppHost.await(what = "the approval") { confirm.isFinishing }
        assertEquals(confirm.getString(R.string.string_scan_login_successful), ShadowToast.getTextOfLatestToast())
        // The approval must add an entry to the user's login log whose ip field reads web.
        assertEquals("web", user.loginLog.first().ip)
    }
}
