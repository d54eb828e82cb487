/*
 * Robolectric tests running HostApplication that feed messages and tokens to
 * BHexFirebaseMessagingService and follow what it produces. receive() builds one FCM-style bundle
 * and returns the single notification posted. The test then inspects the notification's content
 * intent and walks it through activities with AppHost.start and AppHost.next. The cases cover a
 * click action that routes through the push-action page and main screen to the spot kline page,
 * and push links that open in-app only for the app's own URL. They also cover token registration
 * for a signed-in user and a launcher fallback when there is no click action. Checks on
 * AppHost.store run inside synchronized on the store.
 */
package com.ralvevio.pushlib

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.ralvevio.pushlib.google.BHexFirebaseMessagingService
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.ui.kline.ui.SpotKlineActivity
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.ui.push.PushActionTranslateActivity
import io.bhex.app.ui.push.PushTranslateActivity
import io.bhex.app.web.ui.WebActivity
import io.bhex.sdk.quote.bean.CoinPairBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class PushMessageTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Keys prefixed gcm.n. form the notification part of the RemoteMessage: title, body and click
     * action. The plain keys are data, which assertCarriesMessage expects to find as intent
     * extras.
     */
    private fun receive(clickAction: String?): Notification {
        val bundle = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Order paid")
            putString("gcm.n.body", "Order 42 was paid")
            // A null argument leaves the click-action key out entirely; the launcher test relies
            // on this.
            clickAction?.let { putString("gcm.n.click_action", it) }
            putString("type", "2")
            putString("page", "SYMBOLDETAIL")
            // The symbol id is lower case here. The kline test expects it in upper case.
            putString("param", "{\"symbol_id\":\"btcusdt\"}")
            putString("reqOrderId", "r-7")
        }
        Robolectric.buildService(BHexFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        // single() fails when zero or several notifications were posted, so each test may call
        // receive only once.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    private fun assertCarriesMessage(notification: Notification, intent: Intent) {
        assertEquals("Order paid", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Order 42 was paid", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("2", intent.getStringExtra("type"))
        assertEquals("SYMBOLDETAIL", intent.getStringExtra("page"))
        assertEquals("r-7", intent.getStringExtra("reqOrderId"))
        // The content intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun clickOpensThePushActionPageThenMainThenTheTargetPage() {
        val main = AppHost.open()
        val notification = receive("io.bhex.app.PUSH_ACTION")
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertCarriesMessage(notification, intent)
        // the system resolves the click's action to its activity
        val push = AppHost.start(intent.setClassName(app, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name))
        assertTrue(push is PushActionTranslateActivity)
        val newMain = AppHost.next(push)
        assertTrue(newMain is MainActivity)
        // Falls back to the first main screen when MainActivity.getInstance() returns null.
        val kline = AppHost.next(MainActivity.getInstance() ?: main)
        assertTrue(kline is SpotKlineActivity)
        // The lower-case btcusdt from the message's param arrives as BTCUSDT.
        assertEquals("BTCUSDT", (kline.intent.getSerializableExtra("symbols") as CoinPairBean).symbolId)
        // Waits for a recorded push click whose second element is the message's request id r-7.
        AppHost.await(what = "the click report") { synchronized(AppHost.store) { AppHost.store.pushClicks.any { it.second == "r-7" } } }
    }

    @Test
    fun aPushLinkOpensOnlyTheAppsOwnPagesInTheApp() {
        val main = AppHost.open()
        fun open(url: String): Intent? {
            val push = AppHost.start(Intent(Intent.ACTION_VIEW, Uri.parse("trubitpro://app/push?url=" + Uri.encode(url))).setClass(app, PushTranslateActivity::class.java))
            AppHost.next(push)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // nextStartedActivity is null when the main screen started nothing.
            return shadowOf(MainActivity.getInstance() ?: main).nextStartedActivity
        }
        assertNull(open("https://news.example.org/a"))
        // A URL under AppHost.url is opened in the app's WebActivity.
        assertEquals(WebActivity::class.java.name, open("${AppHost.url}page")!!.component!!.className)
    }

    @Test
    fun aNewTokenIsRegisteredForTheSignedInUser() {
        val user = AppHost.store.createUser("push61@exchange.example", "Passw0rd!")
        AppHost.open()
        AppHost.signIn("push61@exchange.example", "Passw0rd!")
        Robolectric.buildService(BHexFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-61")
        // Waits until the new token appears among the devices stored under the signed-in user's
        // id.
        AppHost.await(what = "the token") { synchronized(AppHost.store) { AppHost.store.pushDevices[user.userId]?.contains("fcm-token-61") == true } }
    }

    @Test
    fun withoutClickActionTheLauncherOpensWithTheMessageExtras() {
        val notification = receive(null)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertCarriesMessage(notification, intent)
        // Only the component is compared, not the launcher intent's action or categories.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, intent.component)
    }
}
