package com.bravirex.sdk_components.common.koin

import com.bravirex.sdk_components.koin.core.KoinApplication

object SdkKoinContext {
    var koinApp: KoinApplication? = null

    val isRegistered: Boolean
        get() = (koinApp != null)

    /**
     * After this, isRegistered is false and components resolve through GlobalContext instead.
     */
    fun unInitialize() {
        koinApp = null;
    }
}
