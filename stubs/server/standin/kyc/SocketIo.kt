/* Stand-in for the KYC SDK's socket service: the server side of Engine.IO v3 / Socket.IO v2 over one WebSocket
   (what socket.io-client-java 1.0.x speaks), namespaces /verification-flow and /sdk-stats. */
package standin.kyc

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID

/** One client connection; [token] is the access token of its query string. */
class SocketPeer(private val server: KycServer, val token: String?) : WebSocketListener() {
    private var ws: WebSocket? = null
    private val namespaces = mutableSetOf<String>()
    /** Events the client sent on /sdk-stats, by name. */
    val stats = mutableListOf<String>()

    override fun onOpen(webSocket: WebSocket, response: Response) {
        ws = webSocket
        webSocket.send("0{\"sid\":\"${UUID.randomUUID()}\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}")
        webSocket.send("40")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        when {
            text.startsWith("2") -> webSocket.send("3" + text.substring(1))
            text.startsWith("4") && text.length > 1 -> packet(text[1], text.substring(2))
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = server.leave(this)
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = server.leave(this)

    /** A Socket.IO packet: [type] then "/nsp[?query]," then the JSON payload. */
    private fun packet(type: Char, rest: String) {
        var nsp = "/"
        var body = rest
        if (rest.startsWith("/")) {
            val end = rest.indexOf(',').let { if (it < 0) rest.length else it }
            nsp = rest.substring(0, end).substringBefore('?')
            body = rest.substring(minOf(end + 1, rest.length))
        }
        when (type) {
            '0' -> { namespaces += nsp; if (nsp != "/") ws?.send("40$nsp") }
            '1' -> namespaces -= nsp
            '2' -> {
                val args = Json.parseToJsonElement(body.trimStart { it.isDigit() }) as JsonArray
                val event = args[0].jsonPrimitive.content
                if (nsp == SDK_STATS) synchronized(stats) { stats += event }
                else if (nsp == FLOW && event == "joinRoom") server.join(this, (args.getOrNull(1) as? JsonObject)?.get("room")?.jsonPrimitive?.content)
            }
        }
    }

    /** Sends [event] with [data] to the client on namespace [nsp], if it joined that namespace. */
    fun emit(event: String, data: JsonElement, nsp: String = FLOW) {
        if (nsp in namespaces) ws?.send("42$nsp,${JsonArray(listOf(JsonPrimitive(event), data))}")
    }

    fun close() {
        ws?.close(1000, null)
    }

    companion object {
        const val FLOW = "/verification-flow"
        const val SDK_STATS = "/sdk-stats"
    }
}
