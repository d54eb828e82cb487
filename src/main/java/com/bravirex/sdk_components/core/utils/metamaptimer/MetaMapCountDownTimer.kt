package com.bravirex.sdk_components.core.utils.metamaptimer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts totalTime down on the main thread, calling onTick every tickTime and onCountDownFinished
 * at the end; cancel stops it without either call.
 */
class MetaMapCountDownTimer(
    private val totalTime: Long,
    private val tickTime: Long,
    private val callback: TimerCallback,
) : MetaMapTicker {

    private var job: Job? = null

    override fun start() {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            var remaining = totalTime
            while (remaining > 0) {
                delay(minOf(tickTime, remaining))
                remaining -= tickTime
                if (remaining > 0) callback.onTick(remaining / 1000)
            }
            callback.onCountDownFinished()
        }
    }

    override fun cancel() {
        job?.cancel()
        job = null
    }
}
