/*
 * Checks what a cold start shows, starting from the splash screen. The first launch confirms the
 * consent dialog, passes the boot pages once the pair list is cached, and reaches the main screen;
 * a second launch must skip both. The other two tests publish a release or a launch picture in
 * AppHost.store and clear it in finally, so later tests see none. A forced release must open the
 * update screen with its notes. A launch picture fetched on one start must show on the next, in
 * the size closest to the screen.
 */
package io.bhex.app.ui.main.ui

import android.view.View
import android.widget.ImageView
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.sdk.config.bean.LaunchBean
import io.bhex.utils.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.exchange.LaunchPage
import standin.exchange.Release

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class LaunchTest {
    @Test
    fun firstLaunchAsksConsentThenBootPagesThenMain() {
        val splash = AppHost.launch()
        assertEquals(SplashActivity::class.java, splash.javaClass)
        // The consent dialog appears asynchronously, so the test waits until the latest dialog is
        // showing before tapping confirm.
        AppHost.await(what = "the consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        val boot = AppHost.next(splash)
        assertEquals(BootPageActivity::class.java, boot.javaClass)
        // Skip is tapped only after the new pair list is in the cache, so the main screen opens
        // with its configuration loaded.
        AppHost.await(what = "the configuration") { CacheUtils.getNewCoinPairListBean() != null }
        boot.findViewById<View>(R.id.tv_skip).performClick()
        val main = AppHost.next(boot)
        assertTrue(main is MainActivity)
        // A second launch remembers the consent and the boot pages: the splash goes straight to the main screen.
        assertEquals(MainActivity::class.java, AppHost.next(AppHost.launch()).javaClass)
    }

    @Test
    fun aForcedReleaseOpensTheUpdateScreenInstead() {
        // Publishes a release marked as forced, with notes text the update screen must show.
        AppHost.store.release = Release("9.0.0", true, "https://www.exchange.example/app.apk", "Faster charts")
        try {
            val splash = AppHost.launch()
            AppHost.await(what = "the consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
            val update = AppHost.next(splash) as CheckUpdateActivity
            // The notes are searched for in every text of the update screen's window, since their
            // view is not named.
            assertTrue(AppHost.texts(update.window.decorView).any { it.contains("Faster charts") })
        } finally {
            AppHost.store.release = null
        }
    }

    @Test
    fun aLaunchPictureShowsFromTheNextLaunchInTheSizeClosestToTheScreen() {
        val now = System.currentTimeMillis()
        // The picture entry is valid from one minute ago (60 000 ms) to one hour ahead (3 600 000
        // ms). It lists one wide size and two tall sizes.
        AppHost.store.launchPage = LaunchPage(now - 60_000, now + 3_600_000, listOf(Triple("https://static.exchange.example/wide.png", 1920, 1080),
            Triple("https://static.exchange.example/tall-1080.png", 1080, 1920), Triple("https://static.exchange.example/tall-720.png", 720, 1280)))
        try {
            // On the first launch nothing is cached yet, so the default layout shows while the
            // picture data is fetched.
            assertEquals(View.VISIBLE, AppHost.launch().findViewById<View>(R.id.llDefault).visibility)
            AppHost.await(what = "the launch pictures") { CacheUtils.get("LAUNCH_DATA", LaunchBean.DataDTO::class.java) != null }
            // The second launch finds LAUNCH_DATA in the cache and must show the picture view
            // instead.
            val picture = AppHost.launch().findViewById<ImageView>(R.id.imageSplash)
            assertEquals(View.VISIBLE, picture.visibility)
            // the screen is portrait and under 1280 px high: the smaller of the tall pictures
            val tag = picture.getTag(R.id.glide_custom_view_target_tag).toString()
            assertTrue(tag, tag.contains("tall-720.png"))
        } finally {
            AppHost.store.launchPage = null
        }
    }
}
