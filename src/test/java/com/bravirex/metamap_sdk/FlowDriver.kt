package com.bravirex.metamap_sdk

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.kyc.KycServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Starts a flow of the KYC stand-in the way an app does and drives its screens.
 */
class FlowDriver(val server: KycServer, flowId: String, viaButton: Boolean = false) {

    val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val controller: ActivityController<VerificationActivity>

    init {
        // the device's id, which a phone always has
        Settings.Secure.putString(host.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.setupContentProvider(SdkStartUpProvider::class.java)
        val metadata = Metadata.Builder().additionalData("MetaMapServer", server.baseUrl).build()
        // the button ignores taps in its first second, as it does repeated taps
        if (viaButton) MetamapButton(host).apply { setParams(host, "client-1", flowId, metadata) }
            .also { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) }.performClick()
        else MetamapSdk.startFlow(host, "client-1", flowId, metadata)
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        controller = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup()
        open += this
    }

    /** Finishes and destroys the flow's activity, as the system does, which ends the SDK's session. */
    fun close() {
        if (activity.isDestroyed) return
        activity.finish()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        private val open = mutableListOf<FlowDriver>()

        fun closeAll() {
            open.forEach { it.close() }
            open.clear()
        }
    }

    val activity get() = controller.get()

    val screen: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.firstOrNull()

    /** Runs the main looper, its clock going with the time spent waiting for the server, until the check holds. */
    fun <T : Any> await(timeoutMs: Long = 30_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out on ${screen?.javaClass?.simpleName}: ${texts()}" }
            Thread.sleep(20)
        }
    }

    inline fun <reified F : Fragment> awaitScreen(): F = await { screen as? F }

    val verificationId get() = server.verifications.keys.single()

    /** Leaves the success screen and checks the result the app gets back. */
    fun finishAndCheckResult() {
        awaitScreen<VerificationSuccessFragment>()
        click(R.id.btnActionPrimary)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(verificationId, result.resultIntent.getStringExtra(MetamapSdk.ARG_VERIFICATION_ID))
        assertEquals(server.verifications.getValue(verificationId).identity, result.resultIntent.getStringExtra(MetamapSdk.ARG_IDENTITY_ID))
    }

    fun <V : View> view(id: Int): V = screen!!.requireView().findViewById(id)

    /** A finger drawn down the view, as a user scrolls or signs. */
    fun swipe(id: Int) {
        val v = view<View>(id)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_MOVE to 240f, MotionEvent.ACTION_UP to 240f)
            .forEach { (action, y) -> v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 20f, y, 0)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts the view (the screen when null) shows. */
    fun texts(root: View? = screen?.view): List<String> = mutableListOf<String>().also { out ->
        fun walk(v: View) { if (v is android.widget.TextView) out += v.text.toString(); if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        root?.let(::walk)
    }

    /**
     * Stands in for the phone's camera app: answers the SDK's photo request with a picture of
     * the given size, written where the request asked for it.
     */
    fun takePicture(path: String, width: Int = 1280, height: Int = 960) {
        val request = await { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val picture = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().apply { color = java.awt.Color.ORANGE; fillOval(width / 4, height / 4, width / 2, height / 2) }
        ImageIO.write(picture, "jpg", File(path))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    /** Taps the list's item that shows [text] (the first item when null). */
    fun pick(listId: Int, text: String? = null) {
        val list = await { view<androidx.recyclerview.widget.RecyclerView>(listId).takeIf { it.childCount > 0 } }
        val item = (0 until list.childCount).map(list::getChildAt)
            .first { text == null || texts(it).any { t -> t.contains(text) } }
        item.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Looks at the camera's preview a moment, starts a recording with [start], waits [seconds] and ends it with [stop]. */
    fun record(start: Int, stop: Int, seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        await { FakeCamera.previewing.takeIf { it } } // the camera opens off the main thread
        await { view<View>(start).takeIf { it.isEnabled && it.hasOnClickListeners() } }.performClick()
        await { view<View>(stop).takeIf { it.isShown } }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))
        click(stop)
    }

    fun click(id: Int) {
        // the SDK's buttons (SingleClickListener) ignore taps while the clock is in its first second
        SystemClock.elapsedRealtime().takeIf { it < 1_000 }?.let { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1_000 - it)) }
        shadowOf(Looper.getMainLooper()).idle()
        screen!!.requireView().findViewById<View>(id).performClick()
    }
}
