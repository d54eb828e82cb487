/*
 * Fills the view with a translucent dark layer that has an oval hole in its center; the shape is
 * rebuilt on each size change and only drawn in onDraw.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Darkens the camera picture around an oval where the face goes.
 */
class VideoOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = OVERLAY_COLOR }
    /**
     * With even-odd filling, the area inside both the rectangle and the oval is left unfilled,
     * which makes the hole.
     */
    private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val ovalWidth = w * OVAL_WIDTH_RATIO
        // The oval is 70% of the width wide and 1.3 times that high, capped at 80% of the height:
        // in a 1000 by 1000 view it is 700 wide, and its height of 910 is capped to 800.
        val ovalHeight = minOf(ovalWidth * OVAL_ASPECT, h * 0.8f)
        path.reset()
        path.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
        // Both shapes are centered in the view.
        path.addOval((w - ovalWidth) / 2, (h - ovalHeight) / 2, (w + ovalWidth) / 2, (h + ovalHeight) / 2, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    private companion object {
        const val OVERLAY_COLOR = 0x99000000.toInt()
        const val OVAL_WIDTH_RATIO = 0.7f
        const val OVAL_ASPECT = 1.3f
    }
}
