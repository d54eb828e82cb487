package com.bravirex.sdk_components.core.utils.metamaptimer

interface TimerCallback {
    fun onTick(secondsRemaining: Long)
    fun onCountDownFinished()
}
