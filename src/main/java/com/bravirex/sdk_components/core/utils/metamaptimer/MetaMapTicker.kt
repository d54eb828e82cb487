package com.bravirex.sdk_components.core.utils.metamaptimer

interface MetaMapTicker {
    fun start()
    fun cancel()
}
