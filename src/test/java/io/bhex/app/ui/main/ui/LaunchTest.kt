package io.bhex.app.ui.main.ui

import android.view.View
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.utils.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.exchange.Release

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class LaunchTest {
    @Test
    fun firstLaunchAsksConsentThenBootPagesThenMain() {
        val splash = AppHost.launch()
        assertEquals(SplashActivity::class.java, splash.javaClass)
        AppHost.await(what = "the consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        val boot = AppHost.next(splash)
        assertEquals(BootPageActivity::class.java, boot.javaClass)
        AppHost.await(what = "the configuration") { CacheUtils.getNewCoinPairListBean() != null }
        boot.findViewById<View>(R.id.tv_skip).performClick()
        val main = AppHost.next(boot)
        assertTrue(main is MainActivity)
        // A second launch remembers the consent and the boot pages: the splash goes straight to the main screen.
        assertEquals(MainActivity::class.java, AppHost.next(AppHost.launch()).javaClass)
    }

    @Test
    fun aForcedReleaseOpensTheUpdateScreenInstead() {
        AppHost.store.release = Release("9.0.0", true, "https://www.exchange.example/app.apk", "Faster charts")
        try {
            val splash = AppHost.launch()
            AppHost.await(what = "the consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
            val update = AppHost.next(splash) as CheckUpdateActivity
            assertTrue(AppHost.texts(update.window.decorView).any { it.contains("Faster charts") })
        } finally {
            AppHost.store.release = null
        }
    }
}
