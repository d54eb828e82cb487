/*
 * Drives a WebView's bridge from the test side. Each message goes straight to the object the
 * activity registered as WVJBInterface, as the page's script would send it, and the main looper is
 * then drained so the handler has run before the checks. The tests cover a home announcement, the
 * token on loaded URLs, bridge injection and callback replies, picture saving, a media permission
 * request, and malformed messages.
 */
package io.bhex.app.web

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebView
import io.bhex.app.R
import com.superluo.textbannerlibrary.TextBannerView
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.app.web.ui.QuickTradeWebViewActivity
import io.bhex.app.web.ui.WebActivity
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A web page's WebViewJavascriptBridge calls, sent as the page's script sends them, reach their handlers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WebBridgeTest {
    /**
     * The port-1 loopback URL gives the page an address that loads nothing, and setup() runs the
     * activity through create, start and resume, so the bridge is registered before the first
     * message.
     */
    private val activity by lazy { Robolectric.buildActivity(WebActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", "http://127.0.0.1:1/page")).setup().get() }
    private val webView: WebView by lazy { activity.findViewById(R.id.webView) }

    /** What the page's script does: window.WVJBInterface.send(JSON.stringify(message)). */
    private fun WebView.pageSends(message: String) {
        val bridge = shadowOf(this).getJavascriptInterface("WVJBInterface")
        // single() requires exactly one annotated method on the registered object and throws if
        // there are none or several.
        val send = bridge.javaClass.methods.single { it.isAnnotationPresent(JavascriptInterface::class.java) }
        send.isAccessible = true
        send.invoke(bridge, message)
        // Handlers may post their work to the main thread, so it is run here before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun pageSends(message: String) = webView.pageSends(message)

    @Test
    fun announcementPageOpensFromHomeAndItsBridgeCallOpensTheSymbolScreen() {
        // Clearing first leaves this announcement as the only one, and the finally block empties
        // the list again for later tests.
        AppHost.store.announcements.clear()
        AppHost.store.announcements.add("ETH trading week" to "https://h5.exchange.example/eth-week")
        try {
            val main = AppHost.open()
            var notice: TextBannerView? = null
            // The banner fills in after the announcements arrive, so the view tree is searched
            // again on each poll until one shows the title.
            AppHost.await(what = "the announcements") {
                notice = AppHost.all(main.window.decorView).filterIsInstance<TextBannerView>().firstOrNull { AppHost.texts(it).contains("ETH trading week") }
                notice != null
            }
            notice!!.getChildAt(0).performClick()
            val web = AppHost.next(main) as WebActivity
            val page = web.findViewById<WebView>(R.id.webView)
            // The page loads with a query string appended to the announcement's link, so only the
            // prefix up to "?" is compared.
            assertTrue(shadowOf(page).lastLoadedUrl.startsWith("https://h5.exchange.example/eth-week?"))
            // A symbolDetail call carrying symbol_id should start the next screen with a
            // CoinPairBean for that symbol.
            page.pageSends("""{"handlerName":"symbolDetail","data":{"symbol_id":"ETHUSDT"}}""")
            val kline = AppHost.next(web)
            assertEquals("ETHUSDT", (kline.intent.getSerializableExtra("symbols") as CoinPairBean).symbolId)
        } finally {
            AppHost.store.announcements.clear()
        }
    }

    @Test
    fun theSignedInUsersTokenGoesOnlyToTheAppsOwnPages() {
        AppHost.store.createUser("web@example.org", "Secret123")
        AppHost.signIn("web@example.org", "Secret123")
        fun loaded(url: String) = shadowOf(AppHost.start(Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", url))
            .findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // A page under the app's own base URL gets a token parameter, and a page on another host
        // does not.
        assertTrue(loaded("${AppHost.url}page").contains("token="))
        assertFalse(loaded("https://news.example.org/a").contains("token="))
    }

    @Test
    fun bridgeIsInjectedAndAnswersTheCallback() {
        val client = shadowOf(webView).webViewClient
        // Returning true means the client takes the bridge's own URL scheme itself, and it answers
        // by evaluating the bridge script in the page.
        assertTrue(client.shouldOverrideUrlLoading(webView, "wvjbscheme://__BRIDGE_LOADED__"))
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("window.WebViewJavascriptBridge={"))

        pageSends("""{"handlerName":"getStatusHeight","callbackId":"cb_7"}""")
        val script = shadowOf(webView).lastEvaluatedJavascript
        val prefix = "WebViewJavascriptBridge._handleMessageFromObjC("
        assertTrue(script.startsWith(prefix))
        // The reply is passed as a quoted JSON string literal. JSONTokener.nextValue unquotes it
        // to a String, which is then parsed as the message.
        val message = JSONObject(JSONTokener(script.removePrefix(prefix).removeSuffix(");")).nextValue() as String)
        assertEquals("cb_7", message.getString("responseId"))
        // responseData is itself a JSON string, so it is parsed a second time to reach code and
        // data.
        val answer = JSONObject(message.getString("responseData"))
        assertEquals("OK", answer.getString("code"))
        assertTrue(answer.getJSONObject("data").has("height"))
    }

    @Test
    fun savingAOnePartPictureClosesItsProgressDialog() {
        // Both permission names are granted, so neither the newer media permission nor the older
        // storage one stops the save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE")
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
        // current 0 of total 1 makes this single part the last, which is when the progress dialog
        // should close.
        pageSends("""{"handlerName":"savePicture","data":{"name":"card.png","data":"$png","current":0,"total":1},"callbackId":"cb_3"}""")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aPageAskingForCameraAndMicrophoneIsGrantedOnlyOnceTheCameraIsAllowedToo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val web = Robolectric.buildActivity(QuickTradeWebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QuickTradeWebViewActivity::class.java).putExtra("url", "http://127.0.0.1:1/page").putExtra("fiatCurrency", "MXN")).setup().get()
        var granted: List<String>? = null
        val request = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("http://127.0.0.1:1/")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources.toList() }
            override fun deny() {}
        }
        // Only RECORD_AUDIO was granted beforehand, so the request is held back while CAMERA is
        // asked for.
        shadowOf(web.findViewById<WebView>(R.id.webView)).webChromeClient.onPermissionRequest(request)
        assertNull(granted)
        val asked = shadowOf(web).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Once the camera is allowed, the held request is granted with all the resources it asked
        // for.
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(request.resources.toList(), granted)
    }

    @Test
    fun unknownHandlerAndBadMessageAreDropped() {
        // Neither an unknown handler name nor text that is not JSON may throw or start any
        // activity.
        pageSends("""{"handlerName":"noSuchHandler","callbackId":"cb_1"}""")
        pageSends("not json")
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
