package io.bhex.app.flutter

import android.content.Context
import io.bhex.sdk.contract.ContractApi
import io.bhex.sdk.socket.ContractNetWorkObserver
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall

/**
 * The Flutter pages' contract socket subscriptions. A channel call that EngineBindings does not
 * know lands in webSocketSubscribe: its arguments are the subscription's parameters; a method name
 * containing "unsub" ends that subscription, any other starts it. What the socket sends for it goes
 * to the Dart side on the "mexo-flutters-event" stream as {"method", "data"} (or as an error with
 * the server's code), while the Dart side listens. When it stops listening, every subscription it
 * made ends.
 */
class EventChannelDemo(context: Context, messenger: BinaryMessenger) {
    private var events: EventChannel.EventSink? = null
    private val subscriptions = ArrayList<HashMap<String, String>>()

    init {
        EventChannel(messenger, CHANNEL).setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                this@EventChannelDemo.events = events
            }

            override fun onCancel(arguments: Any?) {
                events = null
                subscriptions.forEach { ContractApi.flutterUnsubscribe(it) }
                subscriptions.clear()
            }
        })
    }

    fun webSocketSubscribe(handler: MethodCall) {
        @Suppress("UNCHECKED_CAST")
        val params = handler.arguments as? HashMap<String, String> ?: return
        if (handler.method.contains("unsub", ignoreCase = true)) {
            ContractApi.flutterUnsubscribe(params)
            subscriptions.remove(params)
            return
        }
        subscriptions.add(params)
        ContractApi.flutterSubscribe(params, object : ContractNetWorkObserver {
            override fun onShowUI(response: String) {
                events?.success(hashMapOf("method" to handler.method, "data" to response))
            }

            override fun onError(error: String) {
                events?.error(error, handler.method, null)
            }
        })
    }

    companion object {
        const val CHANNEL = "mexo-flutters-event"
    }
}
