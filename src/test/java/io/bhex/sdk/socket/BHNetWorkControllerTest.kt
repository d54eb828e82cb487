/*
 * Tests BHNetWorkController's quote socket under Robolectric against an ExchangeServer whose
 * market is seeded before it starts. Each test subscribes to BTCUSDT's ticker and collects the
 * pushes in a copy-on-write list, so the test can read the list while pushes arrive. waitFor pumps
 * the main looper until a condition holds or 10 s pass. tearDown releases the controller before
 * clearing the property and stopping the server.
 */
package io.bhex.sdk.socket

import android.os.Looper
import com.google.gson.JsonObject
import io.bhex.baselib.core.CApplication
import io.bhex.sdk.BhexSdk
import io.bhex.sdk.Urls
import io.bhex.sdk.UrlsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import okhttp3.WebSocket
import standin.exchange.ExchangeServer
import standin.exchange.SpotSockets
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** A ticker subscription on the quote socket of the exchange stand-in: the snapshot, then each trade. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CApplication::class)
class BHNetWorkControllerTest {
    private val server = ExchangeServer()
    private lateinit var controller: BHNetWorkController

    @Before
    fun setUp() {
        // The market is seeded before start, so the snapshot already has a last price, which the
        // lastPrice!! calls below depend on.
        server.store.seedMarket()
        System.setProperty(UrlsConfig.LOCAL_SERVER_PROPERTY, server.start())
        BhexSdk.InitConfig(RuntimeEnvironment.getApplication(), UrlsConfig.ServerType.ONLINE_SERVER)
        controller = BHNetWorkController(Urls.SOCKET_QUOTE, false)
    }

    @After
    fun tearDown() {
        controller.release()
        System.clearProperty(UrlsConfig.LOCAL_SERVER_PROPERTY)
        server.stop()
    }

    /**
     * On timeout this returns silently. The assertion that follows the call reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Subscribes to BTCUSDT's ticker and waits for its snapshot; the pushes collect in the returned list. */
    private fun subscribeTicker(): CopyOnWriteArrayList<JsonObject> {
        val pushes = CopyOnWriteArrayList<JsonObject>()
        val bean = WebSocketBaseBean().apply {
            topic = "realtimes"
            event = "sub"
            params["symbol"] = "301.BTCUSDT"
        }
        controller.SubRequestNetwork(bean, null, JsonObject::class.java, object : NetWorkObserver<JsonObject> {
            override fun onShowUI(response: JsonObject) { pushes.add(response) }
            // An error pushed to the observer is raised as a test failure rather than ignored.
            override fun onError(error: String) = throw AssertionError(error)
        })
        waitFor { pushes.isNotEmpty() }
        return pushes
    }

    @Test
    fun tickerSubscriptionGetsTheSnapshotAndEveryTrade() {
        val pushes = subscribeTicker()
        // The ticker is the first element of the data array in the first push.
        val ticker = pushes[0]["data"].asJsonArray[0].asJsonObject
        assertEquals("BTCUSDT", ticker["s"].asString)
        // The store's price is normalized with stripTrailingZeros and toPlainString, so a value
        // held as 50000.00 matches the pushed "50000".
        assertEquals(server.store.lastPrice("BTCUSDT")!!.stripTrailingZeros().toPlainString(), ticker["c"].asString)

        val taker = server.store.createUser("bob@example.org", "Secret123", "USDT" to "1000000")
        // A market buy from a new, well-funded taker trades against the seeded book and moves the
        // last price.
        server.store.placeOrder(taker.userId, "BTCUSDT", "BUY", "MARKET", null, "50000")
        val price = server.store.lastPrice("BTCUSDT")!!.stripTrailingZeros().toPlainString()
        // Waits for the newest push to carry the new price, because pushes in between may show
        // other prices.
        waitFor { pushes.last()["data"].asJsonArray[0].asJsonObject["c"].asString == price }
        assertEquals(price, pushes.last()["data"].asJsonArray[0].asJsonObject["c"].asString)
    }

    /** The server closes the socket with a close frame, as on a restart: the ticker comes again over a new socket. */
    @Test
    fun socketClosedByTheServerConnectsAndSubscribesAgain() {
        val pushes = subscribeTicker()
        // Reads SpotSockets' private subs list by reflection, because the test needs the
        // server-side sockets.
        val subs = SpotSockets::class.java.getDeclaredField("subs").apply { isAccessible = true }.get(server.sockets) as List<*>
        // Closes each server-side socket with code 1001, the WebSocket "going away" status.
        subs.forEach { (it!!.javaClass.getDeclaredField("socket").apply { isAccessible = true }.get(it) as WebSocket).close(1001, "restart") }
        waitFor { !controller.isOpen() }
        // Cleared so that only pushes that arrive over the new connection count.
        pushes.clear()
        val end = System.currentTimeMillis() + 10_000
        while (pushes.isEmpty() && System.currentTimeMillis() < end) {
            // idleFor moves the main looper's clock forward by 100 ms on each pass, so delayed
            // tasks become due. A plain idle() would run only the tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the retry delay passes on the main clock
            Thread.sleep(5)
        }
        assertTrue("no ticker after the server closed the socket", pushes.isNotEmpty())
        // The resubscription must be for the same symbol as before.
        assertEquals("BTCUSDT", pushes[0]["data"].asJsonArray[0].asJsonObject["s"].asString)
    }
}
