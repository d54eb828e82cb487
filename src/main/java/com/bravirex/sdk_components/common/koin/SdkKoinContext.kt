/*
 * Holds the SDK's Koin application; null means unregistered, and unInitialize returns to that
 * state.
 */
package com.bravirex.sdk_components.common.koin

import org.koin.core.KoinApplication

object SdkKoinContext {
    var koinApp: KoinApplication? = null

    fun isRegistered(): Boolean = (koinApp != null)

    fun unInitialize() {
        koinApp = null;
    }
}
