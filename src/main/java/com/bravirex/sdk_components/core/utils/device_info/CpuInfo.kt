/*
 * Derives the core count and a readable CPU speed from sysfs. getCpuSpeed counts the cpuN
 * directories, reads each core's current scaling frequency in kHz, takes the highest and formats
 * it. Unreadable frequencies count as 0, and the core count falls back to 1. Because the current
 * frequency is used rather than the maximum, the reported speed changes with load.
 */
package com.bravirex.sdk_components.core.utils.device_info

import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.regex.Pattern

class CpuInfo {

    private fun formatFreq(clockKhz: Int): String {
        // From 1,000,000 kHz upward the speed is shown in GHz with one truncated decimal:
        // 1,804,800 kHz becomes 1804 MHz, shown as "1.8 GHz". Below that it is shown in whole MHz:
        // 652,800 kHz gives "652 MHz".
        return if (clockKhz >= 1000000) {
            val clockMhz = clockKhz / 1000
            "${clockMhz / 1000}.${(clockMhz / 100) % 10} GHz"
        } else {
            "${clockKhz / 1000} MHz"
        }
    }

    /**
     * An offline core, or a file that is missing or unparsable, yields 0 instead of an error.
     */
    private fun takeCurrentCpuFreq(coreIndex: Int): Int {
        val filePath = "/sys/devices/system/cpu/cpu$coreIndex/cpufreq/scaling_cur_freq"
        return runCatching {
            BufferedReader(InputStreamReader(FileInputStream(filePath)), 1000).use {
                Integer.parseInt(it.readLine())
            }
        }.getOrElse { 0 }
    }

    private fun takeMaxCoreFreq(): Int {
        // Gives 0 when no core has a readable frequency.
        return (0 until getNumCores()).map { takeCurrentCpuFreq(it) }.maxOrNull() ?: 0
    }

    fun getNumCores(): Int {
        return runCatching {
            // listFiles returns null when the directory cannot be read, which gives 1.
            File("/sys/devices/system/cpu/").listFiles(CpuFilter())?.size ?: 1
        }.getOrDefault(1)
    }

    fun getCpuSpeed(): String? {
        return runCatching {
            val maxCoreFreq = takeMaxCoreFreq()
            formatFreq(maxCoreFreq)
        }.getOrNull()
    }

    class CpuFilter : FileFilter {
        override fun accept(pathname: File): Boolean {
            // Pattern.matches must match the whole name, so cpu0 and cpu12 pass while cpufreq and
            // cpuidle do not, and only per-core directories are counted.
            if (Pattern.matches("cpu[0-9]+", pathname.name)) {
                return true
            }
            return false
        }
    }
}
