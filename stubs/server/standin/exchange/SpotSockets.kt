/*
 * Exchange stand-in (see ExchangeServer): the spot websockets. Clients send {"id", "topic",
 * "event": "sub"|"req"|"cancel", "params"}; every reply carries the id of its subscription. The quote
 * socket serves realtimes (tickers), depth, trade, topN and index for params.symbol
 * ("exchangeId.symbolId,..."); the user socket (login cookie required) serves balance, order and
 * plan_order of its user. A subscription first gets the current state, then every change (tickers: each pair's
 * in its own message); as a live quote socket does, realtimes and depth also get their current state once a second.
 */
package standin.exchange

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.fixedRateTimer

class SpotSockets(private val store: Store) {
    private class Sub(val socket: WebSocket, val userId: String?, val id: String, val topic: String, val params: JsonObject)

    private val subs = CopyOnWriteArrayList<Sub>()
    private var timer: Timer? = null

    /** Sends each open realtimes and depth subscription its current state once a second, until [stop]. */
    fun start() {
        timer = fixedRateTimer("quote-pushes", daemon = true, period = 1000) {
            synchronized(store) {
                for (sub in subs.filter { it.topic == "realtimes" || it.topic == "depth" }) {
                    val state = try {
                        snapshot(sub)
                    } catch (e: ApiError) {
                        continue
                    }
                    messages(sub.topic, state).forEach { sub.socket.send(ExchangeServer.gson.toJson(it)) }
                }
            }
        }
    }

    fun stop() {
        timer?.cancel()
    }

    fun listener(userId: String?) = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = try {
                JsonParser.parseString(text).asJsonObject
            } catch (e: Exception) {
                return
            }
            if (msg.has("pong") || msg.has("ping")) return
            val id = msg["id"]?.asString ?: ""
            val topic = msg["topic"]?.asString ?: ""
            val params = msg["params"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            when (msg["event"]?.asString) {
                "cancel" -> subs.removeIf { it.socket === webSocket && it.id == id }
                // the first state and the subscription under the store's lock: no change falls between them
                "sub", "req" -> synchronized(store) {
                    val sub = Sub(webSocket, userId, id, topic, params)
                    val first = try {
                        snapshot(sub)
                    } catch (e: ApiError) {
                        mapOf("id" to id, "topic" to topic, "code" to e.code, "msg" to e.msg)
                    }
                    val subscribed = first["code"] == null && msg["event"].asString == "sub"
                    if (subscribed) subs.add(sub)
                    (if (subscribed) messages(topic, first) else listOf(first)).forEach { webSocket.send(ExchangeServer.gson.toJson(it)) }
                }
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("{\"ping\":${System.currentTimeMillis()}}")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            subs.removeIf { it.socket === webSocket }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            subs.removeIf { it.socket === webSocket }
        }
    }

    private fun symbols(sub: Sub): List<Market> = (sub.params["symbol"]?.asString ?: "").split(",").filter { it.isNotEmpty() }
            .map { store.markets[store.symbolOf(it).symbolId] ?: throw ApiError("31001", "not a spot pair $it") }

    /** The whole current state of a subscription. */
    private fun snapshot(sub: Sub): Map<String, Any?> {
        val base = mapOf("id" to sub.id, "topic" to sub.topic, "params" to sub.params, "f" to true)
        return base + when (sub.topic) {
            "realtimes" -> mapOf("data" to symbols(sub).map { it.ticker() })
            "topN" -> mapOf("data" to store.markets.values.filter { m ->
                (sub.params["type"]?.asString ?: "").let { it.isEmpty() || it == "1" } // the app's market type: 1 is spot
            }.map { it.ticker() }.sortedByDescending { decOr0(it["m"]) })
            "depth" -> symbols(sub).first().let { mapOf("symbol" to it.symbol.symbolId, "data" to listOf(it.depth())) }
            "trade" -> symbols(sub).first().let { mapOf("symbol" to it.symbol.symbolId, "data" to it.recentTrades()) }
            "index" -> mapOf("data" to symbols(sub).map { it.index() })
            "balance" -> mapOf("data" to TradeRoutes.balances(store, store.spot(user(sub))))
            "order" -> mapOf("data" to store.markets.values.flatMap { it.orders.values }
                    .filter { it.open && it.account.userId == user(sub) }.map(TradeRoutes::order))
            "plan_order" -> mapOf("data" to store.markets.values.flatMap { it.planOrders.values }
                    .filter { it.status == "ORDER_NEW" && it.account.userId == user(sub) }.map(TradeRoutes::plan))
            else -> throw ApiError("30005", "unknown topic ${sub.topic}")
        }
    }

    /** A tickers subscription gets each pair's ticker in its own message. */
    private fun messages(topic: String, state: Map<String, Any?>) =
            if (topic == "realtimes") (state["data"] as List<*>).map { state + ("data" to listOf(it)) } else listOf(state)

    private fun user(sub: Sub) = sub.userId ?: throw ApiError("30000", "not logged in")

    /** Sends each affected subscription its state after a change. */
    fun publish(change: Change) {
        for (sub in subs) {
            val hit = when (sub.topic) {
                "realtimes", "depth", "trade", "index" -> change.symbolId != null &&
                        (sub.params["symbol"]?.asString ?: "").split(",").any { it.substringAfter('.') == change.symbolId }
                "topN" -> change.symbolId != null
                "balance" -> change.balance && change.userId == sub.userId
                "order" -> change.order && change.userId == sub.userId
                "plan_order" -> change.planOrder && change.userId == sub.userId
                else -> false
            }
            if (!hit) continue
            var message = try {
                snapshot(sub)
            } catch (e: ApiError) {
                continue
            }
            if (sub.topic == "realtimes") message = message + ("data" to listOf(store.markets[change.symbolId]!!.ticker()))
            if (sub.topic == "trade") {
                val trades = store.markets[change.symbolId]!!.recentTrades(1)
                message = message + mapOf("f" to false, "data" to trades)
            }
            sub.socket.send(ExchangeServer.gson.toJson(message))
        }
    }
}
