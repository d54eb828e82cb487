package io.bhex.app.web

import android.content.Intent
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import io.bhex.app.R
import io.bhex.app.app.BHexApplication
import io.bhex.app.ui.account.ui.AccountActivity
import io.bhex.app.web.ui.WebActivity
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A web page's WebViewJavascriptBridge calls, sent as the page's script sends them, reach their handlers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BHexApplication::class)
class WebBridgeTest {
    private val activity = Robolectric.buildActivity(WebActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", "http://127.0.0.1:1/page")).setup().get()
    private val webView: WebView = activity.findViewById(R.id.webView)

    /** What the page's script does: window.WVJBInterface.send(JSON.stringify(message)). */
    private fun pageSends(message: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("WVJBInterface")
        val send = bridge.javaClass.methods.single { it.isAnnotationPresent(JavascriptInterface::class.java) }
        send.isAccessible = true
        send.invoke(bridge, message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun handlerOpensItsScreen() {
        pageSends("""{"handlerName":"me","data":{}}""")
        assertEquals(AccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun bridgeIsInjectedAndAnswersTheCallback() {
        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, "wvjbscheme://__BRIDGE_LOADED__"))
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("window.WebViewJavascriptBridge={"))

        pageSends("""{"handlerName":"getStatusHeight","callbackId":"cb_7"}""")
        val script = shadowOf(webView).lastEvaluatedJavascript
        val prefix = "WebViewJavascriptBridge._handleMessageFromObjC("
        assertTrue(script.startsWith(prefix))
        val message = JSONObject(JSONTokener(script.removePrefix(prefix).removeSuffix(");")).nextValue() as String)
        assertEquals("cb_7", message.getString("responseId"))
        val answer = JSONObject(message.getString("responseData"))
        assertEquals("OK", answer.getString("code"))
        assertTrue(answer.getJSONObject("data").has("height"))
    }

    @Test
    fun unknownHandlerAndBadMessageAreDropped() {
        pageSends("""{"handlerName":"noSuchHandler","callbackId":"cb_1"}""")
        pageSends("not json")
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
