package io.bhex.app.flutter

import android.app.Activity
import android.os.Looper
import android.view.View
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.baselib.network.Utils.CookieUtils
import io.flutter.plugin.common.FlutterException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A Flutter route opened from the app runs in MexoFlutterActivity, and the page's channel calls are answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MexoFlutterTest {
    private val codec = StandardMethodCodec.INSTANCE

    /** Sends a call on "mexo-flutters" as the Dart page does, and waits for its answer. */
    private fun MexoFlutterActivity.dartCalls(method: String, arguments: Map<String, Any>): Any? {
        var reply: Any? = null
        var answered = false
        flutterEngine!!.dartExecutor.dartSide.send("mexo-flutters", codec.encodeMethodCall(MethodCall(method, arguments))) {
            reply = runCatching { codec.decodeEnvelope(it!!) }.getOrElse { e -> e }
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

    /** The contract guide's Flutter page, opened from [main]. */
    private fun contractGuidePage(main: Activity): MexoFlutterActivity {
        OpenFlutterPage.contractGuidePage(main)
        return AppHost.next(main) as MexoFlutterActivity
    }

    @Test
    fun ordersOpenTheFlutterPageFromAccountAndItsRequestIsAnsweredFromTheUsersOrders() {
        val user = AppHost.store.createUser("orders63@exchange.example", "Passw0rd!", "USDT" to "1000")
        val orderId = AppHost.store.placeOrder(user.userId, "BTCUSDT", "BUY", "LIMIT", "30000", "0.01")
        val main = AppHost.open()
        AppHost.signIn("orders63@exchange.example", "Passw0rd!")
        main.findViewById<View>(R.id.iv_head).performClick()
        val account = AppHost.next(main)
        account.findViewById<View>(R.id.account_order_rela).performClick()
        val orders = AppHost.next(account)
        orders.findViewById<View>(R.id.trade_orders_layout).performClick()
        val page = AppHost.next(orders) as MexoFlutterActivity
        assertEquals("orderSpotPage", page.flutterEngine!!.dartExecutor.entrypoint?.dartEntrypointFunctionName)

        val answer = JSONObject(page.dartCalls("sendNativeRequest", mapOf("method" to "GET", "path" to "mapi/order/open_orders", "type" to "MEXO")) as String)
        assertEquals(0, answer.getInt("code"))
        val open = answer.getJSONArray("data")
        assertEquals(1, open.length())
        assertEquals(orderId, open.getJSONObject(0).getString("orderId"))
    }

    /** A contract request that the server refuses (the depth of a contract it does not list) is answered with its error code. */
    @Test
    fun aRefusedContractRequestIsAnsweredWithItsErrorCode() {
        val page = contractGuidePage(AppHost.open())
        val answer = page.dartCalls("sendContractRequest", mapOf("_csclass" to "DepthRequestEvent", "priority" to "HIGH", "key" to "NOSUCH")) as FlutterException
        assertEquals("24001", answer.code)
    }

    /** A signed-in user's info fetch that the server refuses (its session has ended) is answered with the server's code. */
    @Test
    fun aRefusedUserInfoFetchIsAnsweredWithItsErrorCode() {
        AppHost.store.createUser("info28@exchange.example", "Passw0rd!")
        val main = AppHost.open()
        AppHost.signIn("info28@exchange.example", "Passw0rd!")
        val page = contractGuidePage(main)
        AppHost.store.logout(CookieUtils.getInstance().cookieToken)
        val answer = page.dartCalls("getUserInfo", mapOf()) as FlutterException
        assertEquals("30000", answer.code)
    }
}
