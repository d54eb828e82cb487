package com.ralvevio.pushlib

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.ralvevio.pushlib.google.BHexFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun receive(clickAction: String?): Notification {
        val bundle = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Order paid")
            putString("gcm.n.body", "Order 42 was paid")
            clickAction?.let { putString("gcm.n.click_action", it) }
            putString("type", "2")
            putString("page", "P2PORDER")
            putString("reqOrderId", "r-7")
        }
        Robolectric.buildService(BHexFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    private fun assertCarriesMessage(notification: Notification, intent: Intent) {
        assertEquals("Order paid", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Order 42 was paid", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("2", intent.getStringExtra("type"))
        assertEquals("P2PORDER", intent.getStringExtra("page"))
        assertEquals("r-7", intent.getStringExtra("reqOrderId"))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun clickActionOpensThePushActionPageWithTheMessageExtras() {
        val notification = receive("io.bhex.app.PUSH_ACTION")
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertCarriesMessage(notification, intent)
        assertEquals("io.bhex.app.ui.push.PushActionTranslateActivity",
            app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }

    @Test
    fun withoutClickActionTheLauncherOpensWithTheMessageExtras() {
        val notification = receive(null)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertCarriesMessage(notification, intent)
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, intent.component)
    }
}
