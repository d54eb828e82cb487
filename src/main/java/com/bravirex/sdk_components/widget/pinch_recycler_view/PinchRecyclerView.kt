/*
 * Adds pinch zoom to a RecyclerView: a ScaleGestureDetector sees every touch and updates a scale
 * and focus point, and dispatchDraw scales the drawing of all children around that point.
 */
package com.bravirex.sdk_components.widget.pinch_recycler_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView the user can zoom into with two fingers, for reading document pages.
 */
class PinchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scale = 1f
    private var focusX = 0f
    private var focusY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The scale stays between 1 and 3: a scale of 2.5 pinched by 1.5 gives 3.75, which is
            // clamped to 3.
            scale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            focusX = detector.focusX
            // The focus follows the latest pinch, so each pinch zooms around the fingers' current
            // midpoint.
            focusY = detector.focusY
            invalidate()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(e)
        // While a pinch is in progress the event is consumed, so the list does not scroll;
        // otherwise normal touch handling runs.
        return scaleDetector.isInProgress || super.onTouchEvent(e)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Only the drawing is scaled, between save and restore, so nothing drawn after the
        // children is scaled.
        canvas.scale(scale, scale, focusX, focusY)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
