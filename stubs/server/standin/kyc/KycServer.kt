/* Stand-in for the KYC SDK's servers (auth token, verifications and their inputs, media upload and download,
   signals, translations, web-verification pages, and the socket.io socket) on one local port, in memory.
   Point the SDK at it with Metadata "MetaMapServer" = baseUrl. */
package standin.kyc

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class KycServer {
    /** One input of a verification, as the SDK sent it. */
    class Input(val id: String, val group: Int?, val optional: Boolean) {
        /** 0 not sent, 100 being processed, 200 done, 400 failed. */
        var status = 0
        var data: JsonObject? = null
        var error: String? = null
        var attemptsLeft = MAX_ATTEMPTS
        var sends = 0
        /** The code sent to the e-mail address or phone, and where it went. */
        var code: String? = null
        var sentTo: String? = null
        /** Uploaded media: page id ("front", "back", "multi" or the media type) to bytes. */
        val media = linkedMapOf<String, ByteArray>()
    }

    class Verification(val id: String, val identity: String, val token: String, val flow: KycFlow, val metadata: JsonElement?) {
        val inputs = flow.inputs.map { (id, group) -> Input(id, group, id == KycFlow.WEB) }
        val signals = mutableListOf<JsonElement>()
        /** The digits a voice-liveness video is to say. */
        var text: String? = null
        fun input(id: String, group: Int? = null) = inputs.firstOrNull { it.id == id && (group == null || it.group == group) }
    }

    private class Session(val clientId: String, val flowId: String?)

    private val mock = MockWebServer().also {
        it.dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = handle(request) }
    }
    private val random = SecureRandom()
    private val secret = ByteArray(32).also(random::nextBytes)
    private val later = Executors.newSingleThreadScheduledExecutor { Thread(it, "kyc-standin").apply { isDaemon = true } }
    private val sessions = mutableMapOf<String, Session>()
    private val rooms = mutableMapOf<SocketPeer, String>()
    private val peers = mutableSetOf<SocketPeer>()
    /** Verifications by id. */
    val verifications = linkedMapOf<String, Verification>()
    /** IP addresses the stand-in knows the country of (a geo database), and the ones it knows to be VPN exits. */
    val ipCountries = mutableMapOf<String, String>()
    val vpnIps = mutableSetOf<String>()
    /** Countries a verification may be made from; empty allows all. */
    val allowedRegions = mutableSetOf<String>()

    /** Starts on [port] (0: any free one). */
    fun start(port: Int = 0): KycServer = apply { mock.start(InetAddress.getByName("127.0.0.1"), port) }

    fun shutdown() {
        synchronized(this) { peers.toList() }.forEach { it.close() }
        later.shutdownNow()
        mock.shutdown()
    }

    /** The one base URL of the API, media, web-verification and socket.io hosts. */
    val baseUrl get() = "http://127.0.0.1:${mock.port}"
    val socketUrl get() = "ws://127.0.0.1:${mock.port}"

    /** The confirmation code last sent for [inputId] of verification [verificationId]. */
    fun sentCode(verificationId: String, inputId: String) = synchronized(this) { verifications[verificationId]?.input(inputId)?.code }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.trimEnd('/')
        if (path == "/ws/socket.io") return MockResponse()
            .withWebSocketUpgrade(SocketPeer(this, url.queryParameter("token")).also { synchronized(this) { peers += it } })
        val parts = path.split('/').filter { it.isNotEmpty() }
        return try {
            synchronized(this) {
                when {
                    request.method == "POST" && path == "/oauth/token" -> token(request)
                    request.method == "POST" && path == "/verifications" -> create(request)
                    request.method == "POST" && path == "/verification/v1/signals" -> signals(request)
                    request.method == "POST" && path == "/file" -> upload(request)
                    request.method == "GET" && path == "/file" -> download(url.queryParameter("location"))
                    request.method == "POST" && parts.size in 4..5 && parts[0] == "verifications" && parts[2] == "inputs" ->
                        input(request, parts[1], parts[3], parts.getOrNull(4) == "skip", url.queryParameter("identityId"))
                    request.method == "GET" && parts.firstOrNull() == "web" -> web(parts.drop(1))
                    else -> status(404)
                }
            }
        } catch (e: IllegalArgumentException) {
            status(400, e.message)
        }
    }

    // ---------------------------------------------------------------- auth and verifications

    private fun token(r: RecordedRequest): MockResponse {
        val form = form(r.body.readUtf8())
        val clientId = form["application_key"]
        // Only the user part of the Basic credentials is compared with application_key; the secret
        // after the colon is ignored here, whereas a real OAuth token endpoint also checks the
        // client secret.
        val basic = r.getHeader("Authorization")?.removePrefix("Basic ")?.let { String(Base64.getDecoder().decode(it)).substringBefore(':') }
        if (form["grant_type"] != "application_key" || clientId.isNullOrEmpty() || basic != clientId) return status(401)
        val token = newId(32)
        sessions[token] = Session(clientId, form["flow_id"])
        return json(buildJsonObject {
            put("access_token", token)
            put("token_type", "Bearer")
            put("id_token", jwt(buildJsonObject { put("_id", clientId); put("businessName", "Merchant $clientId"); put("aud", clientId) }))
        })
    }

    private fun create(r: RecordedRequest): MockResponse {
        val token = bearer(r) ?: return status(401)
        val session = sessions[token] ?: return status(401)
        val body = Json.parseToJsonElement(r.body.readUtf8()).jsonObject
        val flowId = body["flowId"]?.text() ?: session.flowId ?: "default"
        val v = Verification(newId(12), body["identityId"]?.text() ?: newId(12), token, KycFlow(flowId), body["metadata"])
        verifications[v.id] = v
        connection(v, r)
        return json(buildJsonObject {
            put("id", v.id)
            put("identity", v.identity)
            putJsonObject("inputData") {
                // the digits a voice-liveness video is to say
                if (v.flow.has("voice")) put("text", (1..4).joinToString("") { random.nextInt(10).toString() }.also { v.text = it })
                put("consents", v.flow.consents())
            }
        })
    }

    private fun signals(r: RecordedRequest): MockResponse {
        val body = Json.parseToJsonElement(r.body.readUtf8()).jsonObject
        val v = verifications[body["verificationId"]?.text()] ?: return status(404)
        if (v.token != bearer(r)) return status(401)
        v.signals += body["mobileSignal"] ?: JsonNull
        return status(200)
    }

    // ---------------------------------------------------------------- inputs

    private fun input(r: RecordedRequest, vid: String, path: String, skip: Boolean, identityId: String?): MockResponse {
        val v = verifications[vid] ?: return status(404)
        val inputId = when (path) { "connection-data" -> "connectionData"; "geolocation-data" -> "geolocationData"; "additional-consents" -> "additionalConsents"; else -> path }
        // the web-verification page signs its input with the identity it was opened for
        if (v.token != bearer(r) && !(inputId == KycFlow.WEB && identityId == v.identity)) return status(401)
        val text = r.body.readUtf8()
        val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
        val data = body["data"] as? JsonObject ?: JsonObject(emptyMap())
        if (skip) {
            val group = body["group"]?.jsonPrimitive?.content?.toIntOrNull()
            val input = v.input(inputId, group) ?: return status(404)
            // only optional inputs and a page of a document may be skipped
            val error = if (input.optional || inputId == "documentPhoto") null else "input.skipped"
            finish(v, input, buildJsonObject { put("skipped", true) }, error)
            return status(200)
        }
        val input = v.input(inputId) ?: return status(404)
        when (inputId) {
            "connectionData" -> connection(v, r)
            KycFlow.EMAIL -> confirm(v, input, data, "emailAddress", data["emailAddress"]?.text()?.takeIf { EMAIL_RE.matches(it) }, "invalidEmail")
            KycFlow.PHONE -> {
                val phone = data["phoneNumber"]?.text()?.filter(Char::isDigit)?.takeIf { it.length in 6..15 }
                confirm(v, input, data, "phoneNumber", phone?.let { "+${data["dialingCode"]?.text().orEmpty()}$it" }, "invalidPhoneNumber")
            }
            KycFlow.ESIGN -> {
                val read = data["readDetails"]?.jsonArray?.mapNotNull { it.jsonObject["documentId"]?.text() }.orEmpty()
                val ok = !data["fullName"]?.text().isNullOrBlank() && read.containsAll(KycFlow.ESIGN_DOCS.keys)
                finish(v, input, data, if (ok) null else "validation.error")
            }
            "geolocationData" -> finish(v, input, data, if (data["latitude"] == null || data["longitude"] == null) "validation.error" else null)
            else -> finish(v, input, data, if (data.isEmpty()) "validation.error" else null)
        }
        return if (inputId == "geolocationData" || inputId == "additionalConsents") json(JsonObject(emptyMap())) else status(200)
    }

    /** The connection data: the caller's address (as the SDK reports it) judged against the VPN exits and the allowed regions. */
    private fun connection(v: Verification, r: RecordedRequest) {
        val ip = r.getHeader("X-Mati-App")?.substringAfter("ip=", "")?.trim().orEmpty()
        val country = ipCountries[ip]
        val error = when {
            ip in vpnIps -> "connectionData.vpnDetected"
            allowedRegions.isNotEmpty() && country !in allowedRegions -> "connectionData.restricted"
            else -> null
        }
        finish(v, v.input("connectionData")!!, buildJsonObject { put("ip", ip); country?.let { put("country", it) } }, error)
    }

    /** E-mail and phone: the first request sends a code to [address], the next ones check the code they carry. */
    private fun confirm(v: Verification, input: Input, data: JsonObject, key: String, address: String?, invalid: String) {
        val prefix = input.id + "."
        val code = data["confirmationCode"]?.text()
        when {
            code == null && address == null -> finish(v, input, data, prefix + invalid)
            code == null && input.sends >= MAX_SENDS -> finish(v, input, data, prefix + "tooManyResends")
            code == null -> {
                // The code is only stored on the input, where sentCode reads it back; no e-mail or
                // SMS goes out here, unlike the real service, which delivers the code to the
                // address.
                input.code = (random.nextInt(9000) + 1000).toString() // the SDK's code field holds 4 digits
                input.sentTo = address
                input.sends++
                input.attemptsLeft = MAX_ATTEMPTS
                finish(v, input, buildJsonObject { put(key, address) }, null, done = false)
            }
            input.code == null -> finish(v, input, data, "validation.error")
            input.attemptsLeft <= 0 -> finish(v, input, data, prefix + "tooManyAttempts")
            code == input.code -> finish(v, input, buildJsonObject { put(key, input.sentTo) }, null)
            else -> {
                input.attemptsLeft--
                finish(v, input, data, prefix + if (input.attemptsLeft == 0) "tooManyAttempts" else "wrongConfirmationCode")
            }
        }
    }

    // ---------------------------------------------------------------- media

    private fun upload(r: RecordedRequest): MockResponse {
        val parts = multipart(r)
        val v = verifications[parts["verificationId"]?.let { String(it) }] ?: return status(404)
        if (v.token != bearer(r)) return status(401)
        val inputId = parts["inputId"]?.let { String(it) } ?: return status(400)
        val media = parts["media"] ?: return status(400)
        val type = parts["documentType"]?.let { String(it) }
        val country = parts["country"]?.let { String(it) }
        val page = parts["pageId"]?.let { String(it) } ?: inputId
        if (inputId != "documentPhoto") {
            val input = v.input(inputId) ?: return status(404)
            input.media[page] = media
            finish(v, input, buildJsonObject { put("size", media.size) }, if (media.isEmpty()) "media.not.found" else null)
            return status(200)
        }
        // a document goes to the first group that accepts its type and is not complete yet
        val group = v.flow.documentGroups.indices.firstOrNull { type in v.flow.documentGroups[it] && v.input(inputId, it)!!.status != 200 }
        val input = v.input(inputId, group ?: v.flow.documentGroups.indices.firstOrNull { v.input(inputId, it)!!.status != 200 } ?: 0)!!
        input.media[page] = media
        // Only an empty upload, the document type and the country are judged here; the image bytes
        // are never examined, unlike a real verification service, which inspects the document
        // itself.
        val error = when {
            media.isEmpty() -> "media.not.found"
            group == null -> "documentPhoto.typeMismatch"
            country != null && country !in KycFlow.COUNTRIES -> "documentPhoto.countryMismatch"
            else -> null
        }
        val complete = error == null && input.media.keys.count { it == "front" || it == "back" } >= v.flow.pagesNeeded(type)
        finish(v, input, buildJsonObject {
            put("documentType", type); put("country", country)
            put("isBackPageOptional", false); put("isCompleted", complete)
        }, error, done = complete)
        return status(200)
    }

    private fun download(location: String?): MockResponse {
        val title = KycFlow.ESIGN_DOCS[location] ?: return status(404)
        return MockResponse().setHeader("Content-Type", "application/pdf").setBody(okio.Buffer().write(KycFlow.pdf(title)))
    }

    // ---------------------------------------------------------------- web-verification host

    private fun web(parts: List<String>): MockResponse {
        val inputId = parts.firstOrNull() ?: return status(404)
        val title = inputId.replace(Regex("([a-z])([A-Z])"), "$1 $2").lowercase().replaceFirstChar(Char::uppercase)
        return when (parts.getOrNull(1)) {
            null -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(KycFlow.page(inputId, title))
            "translations" -> json(buildJsonObject { put("en", title) })
            "icon.svg" -> MockResponse().setHeader("Content-Type", "image/svg+xml")
                .setBody("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\"><circle cx=\"24\" cy=\"24\" r=\"20\" fill=\"#2F6FED\"/></svg>")
            else -> status(404)
        }
    }

    // ---------------------------------------------------------------- socket rooms

    /** joinRoom: the verification's flow, inputs and configuration, then the countries. */
    fun join(peer: SocketPeer, room: String?) {
        val v = synchronized(this) {
            verifications[room]?.takeIf { it.token == peer.token }?.also { rooms[peer] = it.id }
        }
        if (v == null) return peer.emit("joinRoom.failed", buildJsonObject { put("room", room) })
        val data = synchronized(this) {
            buildJsonObject {
                put("flow", v.flow.json(baseUrl))
                put("inputs", buildJsonArray { v.inputs.forEach { add(inputJson(it)) } })
                put("webContainerConfig", v.flow.webContainerConfig())
                put("sdkConfig", JsonNull)
            }
        }
        peer.emit("joinRoom.completed", buildJsonObject { put("data", data) })
        peer.emit("countries.list", buildJsonObject { put("data", KycFlow.countries()) })
    }

    fun leave(peer: SocketPeer) = synchronized(this) { rooms.remove(peer); peers.remove(peer); Unit }

    private fun inputJson(i: Input) = buildJsonObject {
        put("id", i.id); put("status", i.status); i.group?.let { put("group", it) }; put("optional", i.optional)
        i.data?.let { put("data", it) }
        i.error?.let { put("error", error(it, i)) }
    }

    private fun error(code: String, i: Input) = buildJsonObject {
        put("code", code); put("severity", "error"); put("optional", i.optional)
        putJsonObject("details") { put("attemptsLeft", i.attemptsLeft) }
    }

    /** Stores the outcome of [input] and tells the verification's sockets, after the HTTP answer, that it was processed. */
    private fun finish(v: Verification, input: Input, sent: JsonObject, error: String?, done: Boolean = true) {
        val data = JsonObject(sent + ("inputId" to JsonPrimitive(input.id)))
        input.data = data
        input.error = error
        input.status = if (error != null) 400 else if (done) 200 else 100
        val event = buildJsonObject {
            put("id", input.id); put("optional", input.optional); input.group?.let { put("group", it) }
            put("data", data)
            put("error", error?.let { error(it, input) } ?: JsonNull)
        }
        val peers = rooms.filterValues { it == v.id }.keys.toList()
        later.schedule(Runnable { peers.forEach { it.emit("verification.input.processed", event) } }, 50, TimeUnit.MILLISECONDS)
    }

    // ---------------------------------------------------------------- helpers

    private fun bearer(r: RecordedRequest) = r.getHeader("Authorization")?.substringAfter(' ')

    private fun newId(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun jwt(payload: JsonObject): String {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".toByteArray()) + "." + b64.encodeToString(payload.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        return unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.toByteArray()))
    }

    private fun form(body: String) = body.split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** multipart/form-data fields by name. */
    private fun multipart(r: RecordedRequest): Map<String, ByteArray> {
        val boundary = r.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        require(!boundary.isNullOrEmpty()) { "not multipart" }
        val body = r.body.readByteArray()
        val text = String(body, Charsets.ISO_8859_1)
        val delimiter = "--$boundary"
        val out = mutableMapOf<String, ByteArray>()
        var at = text.indexOf(delimiter)
        while (at >= 0) {
            val start = at + delimiter.length
            if (text.startsWith("--", start)) break
            val headersEnd = text.indexOf("\r\n\r\n", start)
            val next = text.indexOf("\r\n$delimiter", headersEnd)
            if (headersEnd < 0 || next < 0) break
            val name = Regex("(?<!file)name=(\"([^\"]*)\"|[^\";\r\n]+)").find(text.substring(start, headersEnd))?.groupValues?.let { it[2].ifEmpty { it[1] } }
            if (name != null) out[name] = body.copyOfRange(headersEnd + 4, next)
            at = next + 2
        }
        return out
    }

    private fun JsonElement.text() = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    private fun json(e: JsonElement) = MockResponse().setHeader("Content-Type", "application/json").setBody(e.toString())

    private fun status(code: Int, message: String? = null) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(if (code == 200) "" else "{\"error\":\"${message ?: code}\"}")

    companion object {
        const val MAX_ATTEMPTS = 5
        const val MAX_SENDS = 3
        private val EMAIL_RE = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

        /** Runs the stand-in until killed: `KycServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = KycServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("KYC stand-in: ${server.baseUrl} (socket ${server.socketUrl}/ws/socket.io)")
            Thread.currentThread().join()
        }
    }
}
