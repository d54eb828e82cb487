/*
 * Draws a detected document outline over its children. showShape takes four corner points in
 * preview coordinates, turns them a quarter turn into this view's orientation and stores them as
 * the x/y of four empty child views. dispatchDraw reads those positions to stroke the four edges
 * and fill the quadrilateral, scaled from preview size to view size. clearShape schedules a reset
 * of every corner to the origin after 600 ms, and a showShape before then cancels it, so the shape
 * stays up while points keep arriving.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R

class DocumentScanCanvasView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val paint = Paint()
    private val border = Paint()
    private val handlerClear = Handler(Looper.getMainLooper())
    /**
     * The pointer views serve as storage for corner coordinates through their x and y, and
     * dispatchDraw joins them in the order 1-2-3-4.
     */
    private val pointer1 = View(context)
    private val pointer2 = View(context)
    private val pointer3 = View(context)
    private val pointer4 = View(context)
    /**
     * Null until the first showShape; while null, dispatchDraw draws without any scaling.
     */
    private var previewWidth: Float? = null
    private var previewHeight: Float? = null
    private val runnable: Runnable

    init {
        paint.color = ContextCompat.getColor(context, R.color.metamap_smart_capture)
        border.color = ContextCompat.getColor(context, R.color.metamap_smart_capture_border)
        border.strokeWidth = context.resources.getDimension(R.dimen._2sdp)
        border.style = Paint.Style.STROKE
        border.isAntiAlias = true
        paint.isAntiAlias = true

        pointer1.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        pointer2.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        pointer3.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        pointer4.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        clearPointersPosition()

        addView(pointer1)
        addView(pointer2)
        addView(pointer3)
        addView(pointer4)

        // Runs on the main looper and collapses every corner to (0,0), so the next draw shows no
        // visible shape. The stored preview size is kept.
        runnable = Runnable {
            pointer1.clearAnimation()
            pointer2.clearAnimation()
            pointer3.clearAnimation()
            pointer4.clearAnimation()
            clearPointersPosition()
            invalidate()
        }
    }

    private fun clearPointersPosition() {
        pointer1.x = 0f
        pointer1.y = 0f
        pointer2.x = 0f
        pointer2.y = 0f
        pointer3.x = 0f
        pointer3.y = 0f
        pointer4.x = 0f
        pointer4.y = 0f
    }

    /**
     * Repeated calls queue repeated resets; a later showShape removes all of them through
     * removeCallbacks.
     */
    fun clearShape() {
        handlerClear.postDelayed(runnable, CLEAR_SHAPE_DELAY_IN_MILLIS)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn before scaling, so the canvas.scale below applies only to the outline
        // and fill.
        super.dispatchDraw(canvas)
        val previewWidth = previewWidth
        val previewHeight = previewHeight

        // Scale from preview coordinates to view coordinates when the preview size is known
        if (previewWidth != null && previewHeight != null) {
            // Example: a 1080-px-wide view over a 480-wide preview gives scaleX 2.25. The scale
            // also widens the border stroke.
            val scaleX = width / previewWidth
            val scaleY = height / previewHeight

            canvas.scale(scaleX, scaleY)
        }

        canvas.drawLine(pointer1.x, pointer1.y, pointer4.x, pointer4.y, border)
        canvas.drawLine(pointer1.x, pointer1.y, pointer2.x, pointer2.y, border)
        canvas.drawLine(pointer3.x, pointer3.y, pointer4.x, pointer4.y, border)
        canvas.drawLine(pointer2.x, pointer2.y, pointer3.x, pointer3.y, border)

        val path = Path()
        path.moveTo(pointer1.x, pointer1.y)
        path.lineTo(pointer2.x, pointer2.y)
        path.lineTo(pointer3.x, pointer3.y)
        path.lineTo(pointer4.x, pointer4.y)
        path.close()
        canvas.drawPath(path, paint)
    }

    /**
     * points must hold at least four entries or indexing throws. Each point maps as x =
     * previewWidth - y, y = x, a quarter turn: with previewWidth 480, (100, 30) becomes (450,
     * 100).
     */
    fun showShape(previewWidth: Float, previewHeight: Float, points: List<Point>) {
        this.previewWidth = previewWidth
        this.previewHeight = previewHeight

        val pointer1X = previewWidth - points[0].y
        val pointer1Y = points[0].x.toFloat()
        val pointer2X = previewWidth - points[1].y
        val pointer2Y = points[1].x.toFloat()
        val pointer3X = previewWidth - points[2].y
        val pointer3Y = points[2].x.toFloat()
        val pointer4X = previewWidth - points[3].y
        val pointer4Y = points[3].x.toFloat()

        pointer1.x = pointer1X
        pointer1.y = pointer1Y
        pointer2.x = pointer2X
        pointer2.y = pointer2Y
        pointer3.x = pointer3X
        pointer3.y = pointer3Y
        pointer4.x = pointer4X
        pointer4.y = pointer4Y
        
        handlerClear.removeCallbacks(runnable)
        invalidate()
    }

    companion object {
        private const val CLEAR_SHAPE_DELAY_IN_MILLIS = 600L
    }
}
