package com.bravirex.sdk_components.feature.email.email_validation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private const val COOL_DOWN_FORMAT = "mm:ss"

internal suspend fun trackCoolDown(
    coolDownUntil: Long,
    onEachSecond: (String) -> Unit,
    onFinish: () -> Unit
) {
    var difference = coolDownUntil - System.currentTimeMillis()
    if (difference > 0) {
        val sdf = SimpleDateFormat(COOL_DOWN_FORMAT, Locale.getDefault()).apply {
            // UTC keeps the local offset out, so the remaining milliseconds print as elapsed time:
            // 90000 becomes "01:30". Minutes wrap back to 00 after an hour.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val ms = Date()
        do {
            ms.time = difference
            onEachSecond(sdf.format(ms))
            delay(1000)
            difference = coolDownUntil - System.currentTimeMillis()
        } while (difference > 0 && coroutineContext.isActive)
    }
    // A cancelled countdown never calls onFinish.
    if (coroutineContext.isActive) {
        onFinish()
    }
}
