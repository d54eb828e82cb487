/*
 * Callbacks a page implements to close itself or subscribe a web socket with its own MethodCall.
 */
package io.bhex.app.flutter

import io.flutter.plugin.common.MethodCall

interface EngineBindingsDelegate {

    fun finishPage()

    /** 那个页面调用，就要传自身的handler */
    fun webSocketSubscribe(handler: MethodCall)
}
