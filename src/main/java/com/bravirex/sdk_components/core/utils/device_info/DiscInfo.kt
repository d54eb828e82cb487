/*
 * Reports free, used and total space of the volume holding the app's external files directory as
 * readable strings. A lazily built StatFs supplies block counts and block size, and the private
 * helpers multiply these out. bytesToString then picks a unit. Each public method wraps this in
 * runCatching, so any failure, including a missing directory, yields null.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.StatFs
import java.text.DecimalFormat

class DiscInfo(private val application: Application) {

    private val statFs: StatFs by lazy {
        StatFs(application.getExternalFilesDir(null)?.absolutePath)
    }

    /**
     * Each branch divides by its range's lower bound and prints at most two decimals. Sizes from
     * CommonInfo.TB upward match no range.
     */
    private fun bytesToString(size: Long) = when {
        size < CommonInfo.KB -> "${floatForm(size.toDouble())} byte"
        size in CommonInfo.KB until CommonInfo.MB -> "${floatForm(size.toDouble() / CommonInfo.KB)} Kb"
        size in CommonInfo.MB until CommonInfo.GB -> "${floatForm(size.toDouble() / CommonInfo.MB)} Mb"
        size in CommonInfo.GB until CommonInfo.TB -> "${floatForm(size.toDouble() / CommonInfo.GB)} Gb"
        else -> ""
    }

    private fun busyMemory() = totalMemory() - freeMemory()
    private fun totalMemory() = statFs.blockCountLong * statFs.blockSizeLong
    private fun freeMemory() = statFs.availableBlocksLong * statFs.blockSizeLong


    private fun floatForm(d: Double): String = DecimalFormat("#.##").format(d)

    fun discSpaceFree() = runCatching {
        bytesToString(freeMemory())
    }.getOrNull()

    fun discSpaceUsed() = runCatching {
        bytesToString(busyMemory())
    }.getOrNull()

    fun discSpaceTotal() = runCatching {
        bytesToString(totalMemory())
    }.getOrNull()
}
