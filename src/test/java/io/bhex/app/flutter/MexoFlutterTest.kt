package io.bhex.app.flutter

import android.content.Intent
import android.os.Looper
import io.bhex.app.app.BHexApplication
import io.bhex.app.web.ui.WebActivity
import io.bhex.sdk.BhexSdk
import io.bhex.sdk.UrlsConfig
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.exchange.ExchangeServer

/** A Flutter route opened from the app runs in MexoFlutterActivity, and the page's channel calls are answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.bhex.app.HostApplication::class)
class MexoFlutterTest {
    private val server = ExchangeServer()
    private val app = RuntimeEnvironment.getApplication()
    private val codec = StandardMethodCodec.INSTANCE

    @Before
    fun setUp() {
        System.setProperty(UrlsConfig.LOCAL_SERVER_PROPERTY, server.start())
        BhexSdk.InitConfig(app, UrlsConfig.ServerType.ONLINE_SERVER)
    }

    @After
    fun tearDown() {
        System.clearProperty(UrlsConfig.LOCAL_SERVER_PROPERTY)
        server.stop()
    }

    /** Sends a call on "mexo-flutters" as the Dart page does, and waits for its answer. */
    private fun MexoFlutterActivity.dartCalls(method: String, arguments: Map<String, Any>): Any? {
        var reply: Any? = null
        var answered = false
        flutterEngine!!.dartExecutor.dartSide.send("mexo-flutters", codec.encodeMethodCall(MethodCall(method, arguments))) {
            reply = codec.decodeEnvelope(it!!)
            answered = true
        }
        val end = System.currentTimeMillis() + 10_000
        while (!answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("no answer to $method", answered)
        return reply
    }

    @Test
    fun routeOpensAndNativeRequestIsAnswered() {
        val host = Robolectric.buildActivity(WebActivity::class.java,
            Intent(app, WebActivity::class.java).putExtra("url", "http://127.0.0.1:1/page")).setup().get()
        OpenFlutterPage.orderCouponPage(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(MexoFlutterActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(MexoFlutterActivity::class.java, intent).setup().get()
        assertEquals("orderCouponPageView", page.flutterEngine!!.dartExecutor.entrypoint?.dartEntrypointFunctionName)

        val answer = JSONObject(page.dartCalls("sendNativeRequest", mapOf("method" to "GET", "path" to "ms_api/basic/countries", "type" to "MEXO")) as String)
        assertEquals(0, answer.getInt("code"))
        assertTrue(answer.getJSONArray("data").getJSONObject(0).has("nationalCode"))
        assertEquals(emptyMap<String, Any>(), page.dartCalls("getUserCache", emptyMap()))
    }
}
