/*
 * Reads battery health, charge percentage and charging status from the sticky
 * ACTION_BATTERY_CHANGED broadcast. Each public method fetches its own copy of that intent, so two
 * calls may see different snapshots. When the intent is unavailable, each method falls back to a
 * default value.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

class BatteryInfo(private val application: Application) {

    private fun getBatteryStatusIntent(): Intent? {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // With a null receiver nothing stays registered; the call only returns the last sticky
        // broadcast, or null.
        return application.registerReceiver(null, intentFilter)
    }

    fun getBatteryHealth(): String {
        // A null intent or an unrecognised code reaches the else branch and reports unknown
        // health.
        return when (getBatteryStatusIntent()?.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
            BatteryManager.BATTERY_HEALTH_COLD -> "BATTERY_HEALTH_COLD"
            BatteryManager.BATTERY_HEALTH_DEAD -> "BATTERY_HEALTH_DEAD"
            BatteryManager.BATTERY_HEALTH_GOOD -> "BATTERY_HEALTH_GOOD"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "BATTERY_HEALTH_OVERHEAT"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "BATTERY_HEALTH_OVER_VOLTAGE"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "BATTERY_HEALTH_UNSPECIFIED_FAILURE"
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> "BATTERY_HEALTH_UNKNOWN"
            else -> "BATTERY_HEALTH_UNKNOWN"
        }
    }

    fun getBatteryPercentage(): Int {
        return getBatteryStatusIntent()?.let { intent ->
            val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            // The result is level divided by scale, times 100, truncated: a level of 37 on a scale
            // of 50 gives 74.
            val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            ((level.toFloat() / scale.toFloat()) * 100).toInt()
        } ?: 0
    }

    fun getBatteryStatus(): String {
        // Only charging and full are told apart; discharging, not charging, unknown status and a
        // missing intent all report "unplugged".
        return when (getBatteryStatusIntent()?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
            BatteryManager.BATTERY_STATUS_FULL -> "full"
            else -> "unplugged"
        }
    }
}
