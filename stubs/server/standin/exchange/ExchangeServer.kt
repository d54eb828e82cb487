/*
 * Stand-in for the exchange backend that the app talks to (REST under UrlsConfig's bases, the
 * spot quote/user/public websockets and the contract market/trade websockets). Everything is kept
 * in memory (Store) and every reply is computed from that state and the request. One port serves
 * all of it; configure the app with the bases that restUrl, seniorUrl, ... return.
 */
package standin.exchange

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigInteger
import java.net.InetAddress
import java.net.URLDecoder
import java.security.MessageDigest

/** A failed request: the JSON answer {"code", "msg"}. */
class ApiError(val code: String, val msg: String) : RuntimeException(msg)

/** A parsed request: path relative to its base, the merged query/form/JSON parameters, cookies. */
class Req(val path: String, val params: Map<String, String>, val headers: Headers, val cookies: Map<String, String>,
          val json: Any?, val files: Map<String, Long>, val senior: Boolean) {
    operator fun get(name: String): String = params[name] ?: ""
    fun opt(name: String): String? = params[name]?.takeIf { it.isNotEmpty() }
    fun need(name: String): String = opt(name) ?: throw ApiError("30003", "$name is required")
    /** The session token: the au_token cookie, or the au_token header of the senior and pay calls. */
    val auToken: String? get() = cookies["au_token"] ?: headers["au_token"]?.let { URLDecoder.decode(it, "UTF-8") }
}

/** A reply that also sets (or, with empty values, clears) cookies. */
class WithCookies(val body: Any?, val cookies: Map<String, String>)

class ExchangeServer(val store: Store = Store()) {
    private val server = MockWebServer()
    private val routes = HashMap<String, (Req) -> Any?>()
    private val prefixRoutes = ArrayList<Pair<String, (Req) -> Any?>>()
    val sockets = SpotSockets(store)
    val contract = ContractSockets(store)
    val grid: GridRoutes
    val earn: EarnRoutes

    init {
        UserRoutes(this)
        MarketRoutes(this)
        TradeRoutes(this)
        SeniorRoutes(this)
        earn = EarnRoutes(this)
        KycInviteRoutes(this)
        grid = GridRoutes(this)
    }

    fun route(path: String, handler: (Req) -> Any?) {
        routes[path] = handler
    }

    /** For paths with an id inside, e.g. "api/v1/grid_trading/robot/{id}/detail". */
    fun routePrefix(prefix: String, handler: (Req) -> Any?) {
        prefixRoutes.add(prefix to handler)
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) and returns the REST base URL. */
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        store.onChange = {
            sockets.publish(it)
            grid.react(it)
        }
        sockets.start()
        contract.start()
        return restUrl
    }

    fun stop() {
        sockets.stop()
        contract.stop()
        server.shutdown()
    }

    val port get() = server.port
    val restUrl get() = "http://127.0.0.1:$port/"
    val seniorUrl get() = "http://127.0.0.1:$port/senior/"
    val futureUrl get() = "http://127.0.0.1:$port/future/"
    val stpUrl get() = "http://127.0.0.1:$port/stp/"
    val socketUrl get() = "ws://127.0.0.1:$port/"
    val contractSocketUrl get() = "ws://127.0.0.1:$port/contract"

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        var path = url.encodedPath.trimStart('/')
        val cookies = request.headers.values("Cookie").flatMap { it.split(";") }
                .mapNotNull { c -> c.split("=", limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() } }.toMap()
        if (request.headers["Upgrade"].equals("websocket", true)) {
            val userId = cookies["au_token"]?.let { store.sessionUser(it) }
            return when (path) {
                "ws/quote/v1", "mapi/ws/public" -> MockResponse().withWebSocketUpgrade(sockets.listener(null))
                "mapi/ws/user" -> if (userId == null) MockResponse().setResponseCode(401)
                    else MockResponse().withWebSocketUpgrade(sockets.listener(userId))
                "contract/prod1/market", "contract/prod1/trade" -> MockResponse().withWebSocketUpgrade(contract.listener(path.endsWith("trade")))
                else -> MockResponse().setResponseCode(404)
            }
        }
        val senior = path.startsWith("senior/")
        path = path.removePrefix("senior/").removePrefix("future/").removePrefix("stp/")
        val params = LinkedHashMap<String, String>()
        for (name in url.queryParameterNames) params[name] = url.queryParameter(name) ?: ""
        val type = request.headers["Content-Type"] ?: ""
        var json: Any? = null
        val files = HashMap<String, Long>()
        val body = request.body
        when {
            type.startsWith("application/x-www-form-urlencoded") -> body.readUtf8().split("&").filter { it.isNotEmpty() }.forEach {
                val kv = it.split("=", limit = 2)
                params[URLDecoder.decode(kv[0], "UTF-8")] = URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            }
            type.startsWith("multipart/") -> MultipartReader(body, type.toMediaTypeOrNull()!!.parameter("boundary")!!).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: ""
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                    if (disposition.contains("filename=")) files[name] = part.body.readByteString().size.toLong()
                    else params[name] = part.body.readUtf8()
                }
            }
            type.startsWith("application/json") -> json = JsonParser.parseString(body.readUtf8().ifEmpty { "{}" })
        }
        val handler = routes[path] ?: prefixRoutes.firstOrNull { path.startsWith(it.first) }?.second
        val result: Any? = try {
            if (handler == null) return reply(404, mapOf("code" to "404", "msg" to "no such path: $path"))
            // a GET signs its query values as it sends them, URL-encoded
            val raw = (url.encodedQuery ?: "").split("&").filter { it.isNotEmpty() }.associate { it.substringBefore("=") to it.substringAfter("=", "") }
            checkSignature(if (raw["sig"] != null) raw else params)
            (json as? com.google.gson.JsonObject)?.entrySet()?.forEach { (k, v) -> if (v.isJsonPrimitive) params[k] = v.asString }
            val req = Req(path, params, request.headers, cookies, json, files, senior)
            synchronized(store) { handler(req) }
        } catch (e: ApiError) {
            mapOf("code" to e.code, "msg" to e.msg)
        }
        if (result is WithCookies) {
            val response = reply(200, result.body)
            result.cookies.forEach { (k, v) ->
                response.addHeader("Set-Cookie", "$k=$v; Path=/" + if (v.isEmpty()) "; Max-Age=0" else "")
            }
            return response
        }
        return reply(200, result)
    }

    private fun reply(code: Int, body: Any?) = MockResponse().setResponseCode(code)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(if (body is String) body else gson.toJson(body ?: emptyMap<String, Any>()))

    /**
     * The app signs its parameters: sig = md5 of the sorted "key=value" pairs (without sig). A
     * request that carries a sig which does not match is refused. A null value was signed as
     * "null" and sent as "", so both readings are tried.
     */
    private fun checkSignature(params: Map<String, String>) {
        val sig = params["sig"] ?: return
        val keys = params.keys.filter { it != "sig" }.sorted()
        fun md5(nullForEmpty: Boolean) = BigInteger(1, MessageDigest.getInstance("MD5").digest(keys.joinToString("") {
            val v = params[it]!!
            "$it=" + if (nullForEmpty && v.isEmpty()) "null" else v
        }.toByteArray())).toString(16).padStart(32, '0')
        if (sig != md5(false) && sig != md5(true)) throw ApiError("30002", "signature does not match")
    }

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        /** Runs the stand-in until killed: java standin.exchange.ExchangeServer [port]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ExchangeServer()
            server.store.seedMarket()
            server.start(args.firstOrNull()?.toInt() ?: 0)
            println("exchange stand-in: REST ${server.restUrl} SENIOR ${server.seniorUrl} FUTURE ${server.futureUrl} " +
                    "STP ${server.stpUrl} SOCKET ${server.socketUrl} CONTRACT ${server.contractSocketUrl}")
            Thread.currentThread().join()
        }
    }
}
