package com.bravirex.sdk_components.core.utils

import android.os.SystemClock
import android.view.View

/**
 * A view click listener that ignores rapidly repeated clicks.
 *
 * @property freezePeriod How long, in milliseconds, before clicks are enabled again.
 */
abstract class SingleClickListener(private val freezePeriod: Int = 1000) :
    View.OnClickListener {

    /**
     * Starts at 0, so the first click passes once uptime exceeds freezePeriod.
     */
    private var mLastClickTime: Long = 0

    /** Event handler that won't process rapid duplicate clicks.  */
    override fun onClick(view: View) {
        // Don't process click events when a click is repeated
        // too quickly to be intentional
        if (SystemClock.elapsedRealtime() - mLastClickTime < freezePeriod) {
            return
        }
        // The time is recorded only for handled clicks. With 1000 ms, clicks at 0, 600 and 1100 ms
        // handle 0 and 1100.
        mLastClickTime = SystemClock.elapsedRealtime()

        onSingleClick(view)
    }

    abstract fun onSingleClick(view: View)
}
