/*
 * Keeps one OkHttp WebSocket to a contract push endpoint and routes its JSON messages to
 * registered observers. Each subscription is stored under one key, its txId or else the last
 * dotted segment of its clazz, in both requestMap and responseMap. The stored pairs are sent again
 * on every onOpen, so subscriptions survive reconnects. Incoming messages are matched by txId or
 * _csclass, and txId entries are removed once answered. Sending while closed starts a connect
 * instead, and a fixed-rate task pings the current socket every six seconds.
 */
package io.bhex.sdk.socket

import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils

import io.bhex.baselib.network.HttpUtils
import io.bhex.baselib.utils.DebugLog
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

import java.nio.channels.NotYetConnectedException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

import org.json.JSONObject

class ContractSocketController(private val url: String,
                               private val connectStateListener: WebSocketConnectStateListener) {

    private var hqSocketClient: WebSocket? = null

    /**
     * Plain flags written from OkHttp listener callbacks and read by senders through isConnecting
     * and isOpen.
     */
    private var connecting = false
    private var opened = false
    private var timeTask: ThreadUtils.SimpleTask<String>? = null
    /**
     * Observer per subscription key. It is a concurrent map because the socket thread reads it
     * while callers write to it.
     */
    private val responseMap: MutableMap<String, ContractNetWorkObserver> = ConcurrentHashMap()
    /**
     * The original request map per key, sent again when the socket opens.
     */
    private val requestMap: MutableMap<String, Map<String, Any?>> = ConcurrentHashMap()

    private fun connectSocket(url: String) {
        // With no shared OkHttp client nothing connects, and the socket stays marked closed.
        if (HttpUtils.getInstance().httpClient != null) {
            val request = Request.Builder().url(url).build()
            opened = false
            // Set before newWebSocket, so sends in the meantime see a connect in progress and do
            // not start a second one.
            connecting = true
            hqSocketClient = HttpUtils.getInstance().httpClient.newWebSocket(request, object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    connecting = false
                    try {
                        handlerSocketMessage(text)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                }

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    DebugLog.i("ContractSocketController-------------->onOpen" )
                    opened = true
                    connecting = false
                    // Sends each cached subscription again from a snapshot, because re-subscribing
                    // writes the same keys back into both maps. The 100 ms sleep spaces the sends
                    // but blocks this callback thread.
                    requestMap.entries.toList().forEach {
                        subContractSocketApi(it.value, responseMap.get(it.key))
                        Thread.sleep(100)
                    }
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    t.printStackTrace()
                    DebugLog.i("ContractSocketController-------------->onFailure：" + t.message )
                    // Failures of a socket already replaced by reConnect are ignored, so they
                    // cannot clear the new socket's state.
                    if (webSocket !== hqSocketClient) return
                    opened = false
                    connecting = false
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    DebugLog.i("ContractSocketController-------------->onClosing" )
                    connecting = false
                    // Completes the close handshake with the normal closure code 1000.
                    webSocket.close(1000, null)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    DebugLog.i("ContractSocketController-------------->onClosed" )
                    connecting = false
                    if (webSocket === hqSocketClient) opened = false
                }
            })

            // Called on every connect, but heartbeat schedules its task only once.
            heartbeat()
        } else {
            opened = false
        }
    }

    private fun handlerSocketMessage(message: String) {
        // "pong" is the reply to the heartbeat "ping" and carries no data.
        if (Strings.equalsIgnoreCase(message, "pong")) return
        var channel = ""
        val resultData = JSONObject(message)
        if (resultData.has("message") && StringUtils.equals(resultData["message"].toString(), "On connect")) {
            // The "On connect" greeting reports whether authentication is needed. A non-Boolean
            // value throws, and the onMessage catch absorbs it.
            val needLogin: Boolean = resultData["requireAuthentication"] as Boolean
            connectStateListener.success(needLogin)
        }

        // txId takes precedence over _csclass. With neither key the channel stays empty and
        // usually matches no observer.
        if (resultData.has("txId")) {
            channel = resultData["txId"].toString()
        } else if (resultData.has("_csclass")) {
            channel = resultData["_csclass"].toString()
        }

        // For example, {"txId":"42","errCode":5} calls onError("5") on observer "42", and the
        // block below then removes "42" from both maps. A zero or absent errCode passes the whole
        // raw text to onShowUI.
        if (resultData.has("errCode")&&resultData.getInt("errCode") != 0) {
            responseMap[channel]?.onError(resultData.getInt("errCode").toString())
        } else {
            responseMap[channel]?.onShowUI(message)
        }

        // txId subscriptions are one-shot, so they are not sent again on the next reconnect.
        if (resultData.has("txId")) {
            if (responseMap.containsKey(channel)) {
                responseMap.remove(channel)
                requestMap.remove(channel)
            }
        }
    }

    private fun heartbeat() {
        // Scheduled once for this controller; release never cancels it. Each tick pings whatever
        // socket is current and skips while the client is null.
        if (timeTask == null) {
            timeTask = object : ThreadUtils.SimpleTask<String>() {
                override fun doInBackground(): String {
                    return ""
                }

                override fun onSuccess(result: String) {
                    hqSocketClient?.let { it.send("ping") }
                }

            }

            ThreadUtilsEx.executeByCachedAtFixRate(timeTask, 6L, TimeUnit.SECONDS)
        }
    }

    private fun isConnecting(): Boolean {
        // A null client counts as neither connecting nor open, so after release the next send
        // reconnects.
        return if (hqSocketClient == null) false else connecting
    }

    private fun isOpen(): Boolean {
        return if (hqSocketClient == null) false else opened
    }

    private fun sendMessageWebSocket(msg: String) {
        // When closed, the message itself is dropped. It gets through later only if its
        // subscription was cached and is sent again on open.
        if (isOpen()) {
            if (!TextUtils.isEmpty(msg)) {
                try {
                    DebugLog.i("sendMessageWebSocket:" + msg)
                    hqSocketClient?.send(msg)
                } catch (e: NotYetConnectedException) {
                    e.printStackTrace()
                }

            }
        } else {
            if (!isConnecting()) {
                connectSocket(url)
            }
        }

    }

    init {
        connectSocket(url)
    }

    /*
    * 之前的订阅已缓存，连接打开后会自动进行再订阅
    * */
    fun reConnect() {
        // Clears hqSocketClient first, so late callbacks from the old socket fail the identity
        // checks above.
        release()
        connectSocket(url)
    }

    fun release() {
        if (hqSocketClient != null) {
            // cancel drops the socket at once without a close handshake. Both maps and the
            // heartbeat are kept.
            hqSocketClient?.cancel()
        }
        hqSocketClient = null
    }


    fun subContractSocketApi(baseSocketBean: Map<String, Any?>, socketResponse: ContractNetWorkObserver?) {
        if (baseSocketBean.containsKey("_csclass")) {
            // An unsubscribe removes the entry keyed by the last segment of its clazz. For
            // example, "a.b.TickerEvent" gives "TickerEvent". The unsubscribe message is still
            // sent afterwards.
            if (Strings.equals(baseSocketBean["_csclass"] as String, "RemoteUnsubscribeEvent")) {
                val subNames = (baseSocketBean["clazz"] as String).split(".")
                responseMap.remove(subNames.last())
                requestMap.remove(subNames?.last())
            }
        }

        // A null observer caches nothing, so the message is only sent and is not repeated on
        // reconnect.
        if (socketResponse != null) {
            if (baseSocketBean.containsKey("txId")) {
                responseMap[baseSocketBean["txId"] as String] = socketResponse
                requestMap[baseSocketBean["txId"] as String] = baseSocketBean
            } else {
                val subNames = (baseSocketBean["clazz"] as String)?.split(".")
                responseMap[subNames?.last()!!] = socketResponse
                requestMap[subNames?.last()!!] = baseSocketBean
            }

        }
        // The whole map, keys included, is serialized by Gson as the wire message.
        val message = GsonUtils.toJson(baseSocketBean)
        sendMessageWebSocket(message)
    }

interface WebSocketConnectStateListener {

    /**
     * Called with the requireAuthentication flag from the server's "On connect" greeting.
     */
    fun success(needLogin: Boolean)

    fun fail()

}
}
