/*
 * Counts down to the end of the current 8-hour UTC period. newInstance derives the remaining
 * hours, minutes and seconds from the current time. Each countDown call removes one second, and
 * toString renders the state as HH:MM:SS.
 */
package io.bhex.app.ui.contract.data

import com.blankj.utilcode.util.TimeUtils
import io.bhex.app.utils.DateUtils
import java.util.Locale
import java.util.TimeZone

class RateCountDown(private var hour: Int, private var minute: Int, private var second: Int) {

    companion object {
        val newInstance: RateCountDown get() {
            val nowUtc =
                DateUtils.translateToUtc(TimeUtils.getNowMills(), TimeZone.getTimeZone("UTC"))
            // 距离下一个 8 小时周期结束的秒数
            val diff = (3600 * 8) - ((nowUtc.time / 1000 % (3600 * 8)))
            // For example, 19800 s into a period gives diff 9000, which is 2 h, 30 min and 0 s.
            // Exactly on a boundary diff is 28800, which shows 08:00:00.
            val hour = diff / 3600
            val minute = (diff % 3600) / 60
            val second = (diff % 3600) % 60
            return RateCountDown(hour.toInt(), minute.toInt(), second.toInt())
        }
    }

    fun countDown() {
        if (second > 0) {
            second -= 1
        } else {
            if (minute > 0) {
                minute -= 1
                second = 59
            } else {
                if (hour > 0) {
                    hour -= 1
                    minute = 59
                    second = 59
                } else {
                    // After 00:00:00 the countdown wraps to 07:59:59, starting the next period
                    // without reading the clock again.
                    hour = 7
                    minute = 59
                    second = 59
                }
            }
        }
    }

    override fun toString(): String {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
    }
}
