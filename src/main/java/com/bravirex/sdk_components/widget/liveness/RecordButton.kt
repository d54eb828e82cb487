/*
 * Draws a circular record control: a translucent ring, a white arc that sweeps clockwise from the
 * top as a 0-to-360 animation runs over maxDuration, and a red rounded square that grows and turns
 * opaque once minDuration has passed. start launches the timer and the animator. The click handler
 * from onStopClick fires only while the square is active, and stop cancels both and resets the
 * drawing.
 */
package com.bravirex.sdk_components.widget.liveness

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.R

class RecordButton constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Size-based lazy values read width and height on first access, which happens in the first
     * draw, and keep those values if the view is later resized.
     */
    private val cx by lazy { width / 2f }
    private val cy by lazy { height / 2f }
    private val strokeThickness by lazy { resources.getDimension(R.dimen._4sdp) }
    private val stopRectCornerRadius by lazy { resources.getDimension(R.dimen._3sdp) }

    private val paint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = ColorUtils.setAlphaComponent(Color.WHITE, 100)
    }

    /**
     * Insetting the arc rect by half the stroke keeps the stroke inside the view bounds.
     */
    private val halfThickness by lazy { strokeThickness / 2 }

    private val rect: RectF by lazy {
        RectF(halfThickness, halfThickness, width - halfThickness, height - halfThickness)
    }

    private val stopRect = RectF()

    /**
     * Example: a height of 120 gives an active square of 48 px and an inactive one of 40 px.
     */
    private val stopRectSize by lazy { height / 2.5F }
    private val stopRectInactiveSize by lazy { height / 3F }

    private var currentProgress: Int = 0
    private var timer: CountDownTimer? = null
    private var animator: ValueAnimator? = null
    private val stopButtonColor by lazy { ContextCompat.getColor(context, R.color.metamap_color_red) }

    internal var isStopActive: Boolean = false

    private val progressPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = Color.WHITE
    }

    private val stopRectPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawCircle(cx, cy, height / 2f - halfThickness, paint)
        // Progress arc starts at the top of the circle
        canvas.drawArc(rect, 270F, currentProgress.toFloat(), false, progressPaint)

        val stopRectHalfSize = if (isStopActive) stopRectSize / 2 else stopRectInactiveSize / 2

        stopRect.set(
            cx - stopRectHalfSize, cy - stopRectHalfSize, cx + stopRectHalfSize,
            cy + stopRectHalfSize
        )

        // Alpha 100 of 255 dims the inactive square, matching the ring's alpha.
        val color = if (isStopActive) stopButtonColor else ColorUtils.setAlphaComponent(stopButtonColor, 100)

        stopRectPaint.color = color

        canvas.drawRoundRect(
            stopRect, stopRectCornerRadius, stopRectCornerRadius, stopRectPaint
        )

        super.dispatchDraw(canvas)
    }

    fun onStopClick(body: () -> Unit) {
        setOnClickListener { if (isStopActive) body() }
    }

    fun start(minDuration: Long, maxDuration: Long) {
        // The tick interval equals the duration, so the timer only matters for onFinish, which
        // enables the stop action after minDuration.
        timer = object : CountDownTimer(minDuration, minDuration) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                isStopActive = true
                invalidate()
            }
        }.start()

        animator = ValueAnimator.ofInt(0, 360).apply {
            duration = maxDuration
            addUpdateListener {
                // ofInt yields Int values, used directly as the arc's sweep in degrees.
                currentProgress = it.animatedValue as Int
                invalidate()
            }
        }
        animator?.start()
    }

    fun stop() {
        timer?.cancel()
        animator?.cancel()
        isStopActive = false
        currentProgress = 0
        invalidate()
    }
}
