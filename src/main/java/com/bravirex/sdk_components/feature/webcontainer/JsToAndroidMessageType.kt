package com.bravirex.sdk_components.feature.webcontainer

/**
 * Message types the web page posts to AndroidBridge.
 */
enum class JsToAndroidMessageType(val value: String) {
    HANDSHAKE("handshake"),
    CLOSE("close"),
    INTERRUPT("interrupt"),
    ERROR("error"),
    SKIP("skip"),
}
