/*
 * Collects readings of device state: screen brightness, boot time, music volume, screen size and
 * orientation, total RAM and power saving. System services are fetched lazily through
 * ContextCompat and may be null. The readers that use them then return 0, false or a zero RAM
 * figure rather than failing.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.ActivityManager
import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.concurrent.TimeUnit

class SystemInfo(private val application: Application) {

    private val powerManager by lazy {
        ContextCompat.getSystemService(application, PowerManager::class.java)
    }

    private val activityManager by lazy {
        ContextCompat.getSystemService(application, ActivityManager::class.java)
    }

    private val audioManager by lazy {
        ContextCompat.getSystemService(application, AudioManager::class.java)
    }

    /**
     * This is a getter, so each call reads the current system display metrics.
     */
    private val screenSize: DisplayMetrics
        get() = Resources.getSystem().displayMetrics


    fun getScreenBrightness() = runCatching {
        Settings.System.getInt(application.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
    }.getOrNull()

    fun getBootTimeInSeconds(): Int {
        // Wall clock minus time since boot gives the boot moment in epoch millis. For example,
        // 10,000,000 minus 4,000,000 is 6,000,000 ms, which becomes 6,000 seconds.
        val bootTimeMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        return TimeUnit.MILLISECONDS.toSeconds(bootTimeMillis).toInt()
    }

    fun getAudioVolume(): Float {
        val max = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)?.toFloat() ?: 0f
        // The result is current over max, so 5 of 15 gives about 0.33. A missing AudioManager
        // returns 0.
        val current = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: return 0f
        return current / max
    }

    fun getScreenWidth(): Int = screenSize.widthPixels

    fun getScreenHeight(): Int = screenSize.heightPixels

    fun getOrientation(): String {
        return when (application.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> "ORIENTATION_LANDSCAPE"
            Configuration.ORIENTATION_PORTRAIT -> "ORIENTATION_PORTRAIT"
            else -> "UNKNOWN"
        }
    }

    fun getTotalRAMInGB(): String {
        val memory = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memory)

        // Locale.US keeps the decimal point fixed. Without an ActivityManager, totalMem keeps its
        // default of 0 and the text reads 0.00 GB.
        return String.format(Locale.US, "%.2f GB", memory.totalMem.toDouble() / CommonInfo.GB)
    }

    fun lowPowerModeEnabled(): Boolean {
        return powerManager?.isPowerSaveMode ?: false
    }
}
