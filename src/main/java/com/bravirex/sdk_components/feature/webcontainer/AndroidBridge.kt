/*
 * Receives messages posted by the page's JavaScript and turns each known message type into a call
 * on the view model's callback. Handshake, error and skip are also logged as web verification
 * events tagged with the verification type. Any other message type matches no branch and is
 * ignored.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.webkit.JavascriptInterface

import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationEvent

internal class AndroidBridge(
    private val webCallback: WebVerificationVm.WebCallback,
    private val verificationType: String
) {

    /**
     * The annotation exposes this method to the page's script, and WebView calls it on a
     * background thread rather than the main thread.
     */
    @JavascriptInterface
    fun postMessage(messageType: String, payload: String?) {
        when (messageType) {
            JsToAndroidMessageType.HANDSHAKE.value -> {
                webCallback.onHandShake()
                track(WebVerificationEvent(verificationType, Started()))
            }
            // A close message from the page is treated as success.
            JsToAndroidMessageType.CLOSE.value -> webCallback.onSuccess()
            JsToAndroidMessageType.INTERRUPT.value -> webCallback.onInterrupt()
            JsToAndroidMessageType.ERROR.value -> {
                webCallback.onFailure()
                // If the page sends no payload, payload.toString() gives the text "null", so the
                // failure event still carries a message.
                track(
                    WebVerificationEvent(
                        verificationType,
                        Failed("OTHER", payload.toString(), 0)
                    )
                )
            }
            JsToAndroidMessageType.SKIP.value -> {
                webCallback.onSkip()
                track(WebVerificationEvent(verificationType, Skipped()))
            }
        }
    }
}
