/*
 * When the object is first used, looks up an optional smart capture implementation by class name
 * through reflection and keeps it as the provider. hasSmartCapture reports whether one is held,
 * and disableSmartCapture and release both clear it.
 */
package com.bravirex.sdk_components.common.managers.smart_capture

import com.bravirex.smartCaptureInternal.SmartCaptureProvider

object SmartCaptureManager {

    init {
        enableSmartCapture()
    }

    internal var smartCaptureProvider: SmartCaptureProvider? = null
    private const val SMART_CAPTURE_MANAGER_CLASS =
        "com.bravirex.smartcapture.SmartCaptureManager"

    fun disableSmartCapture() {
        smartCaptureProvider = null
    }

    fun hasSmartCapture() = smartCaptureProvider != null

    fun enableSmartCapture() {
        // A failure, such as the class being absent, is swallowed. A class of the wrong type sets
        // the provider to null through as?.
        runCatching {
            val smartcaptureManagerClass = Class.forName(SMART_CAPTURE_MANAGER_CLASS)
            val obj = smartcaptureManagerClass.newInstance()
            smartCaptureProvider = obj as? SmartCaptureProvider
        }
    }

    fun release() {
        smartCaptureProvider = null
    }

}
