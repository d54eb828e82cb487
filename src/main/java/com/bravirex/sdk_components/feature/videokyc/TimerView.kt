/*
 * Draws a circular countdown ring whose indicator portion grows clockwise from the top while a
 * linear animation runs. onSizeChanged allocates an offscreen bitmap and canvas, then updateBounds
 * computes the outer and inner rectangles. start drives a ValueAnimator whose updates set the
 * sweep angle and invalidate. onDraw paints two wedges into the bitmap, clears the center to leave
 * a ring, and copies the bitmap to the screen. Colors come from the TimerView styled attributes,
 * defaulting to red and gray.
 */
package com.bravirex.sdk_components.feature.videokyc

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.bravirex.metamap_sdk.R

import java.util.concurrent.TimeUnit

internal class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    companion object {
        private const val THICKNESS_SCALE = 0.1f
        private const val ARC_START_ANGLE = 270 // 270 = start from top
    }

    /**
     * Offscreen drawing target; it stays null until the first onSizeChanged, and onDraw draws
     * nothing while mCanvas is null.
     */
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    private val mCirclePaint: Paint
    private val mEraserPaint: Paint
    private val mUncoveredCircularTrackPaint: Paint

    /**
     * Assigned in updateBounds, which onSizeChanged calls after creating mCanvas, so onDraw reads
     * them only after they are set.
     */
    private lateinit var mCircleOuterBounds: RectF
    private lateinit var mCircleInnerBounds: RectF

    private var mCircleSweepAngle: Float = 0.0f
    private var mTimerAnimator: ValueAnimator? = null

    init {
        var indicatorColor = Color.RED
        var trackColor = Color.GRAY
        attrs?.let {
            val a: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.TimerView)
            indicatorColor = a.getColor(R.styleable.TimerView_indicatorColor, Color.RED)
            trackColor = a.getColor(R.styleable.TimerView_trackColor, Color.GRAY)
            a.recycle()
        }

        mCirclePaint = Paint().apply {
            this.isAntiAlias = true
            this.color = indicatorColor
        }

        mEraserPaint = Paint().apply {
            this.isAntiAlias = true
            this.color = 0x00000000
            this.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        mUncoveredCircularTrackPaint = Paint().apply {
            this.isAntiAlias = true
            this.color = trackColor
        }
    }

    /**
     * Maps animator progress 0..1 to degrees, so 0.25 becomes a 90 degree sweep.
     */
    private fun drawProgress(progress: Float) {
        mCircleSweepAngle = progress * 360
        invalidate()
    }

    private fun updateBounds() {
        // arc outer bounds (width of the arc is 10% of the view width)
        val arcThickness = width * THICKNESS_SCALE
        // For a 200 px wide view the thickness is 20, so the inner rect spans 20..180 on each axis
        // and leaves a 20 px ring.
        mCircleOuterBounds = RectF(0F, 0F, width.toFloat(), height.toFloat())

        // arc inside inner bounds
        mCircleInnerBounds = RectF(
            mCircleOuterBounds.left + arcThickness, mCircleOuterBounds.top + arcThickness,
            mCircleOuterBounds.right - arcThickness, mCircleOuterBounds.bottom - arcThickness
        )

        invalidate()
    }

    /**
     * The CLEAR modes act on the offscreen bitmap, which is wiped at the start of each frame,
     * redrawn, and then copied onto the view's canvas.
     */
    override fun onDraw(canvas: Canvas) {
        mCanvas?.run {
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            if (mCircleSweepAngle > 0) {
                drawArc(
                    mCircleOuterBounds,
                    ARC_START_ANGLE.toFloat(),
                    mCircleSweepAngle,
                    true,
                    mCirclePaint
                )
                // A negative sweep runs counterclockwise from the top and covers the part not yet
                // elapsed; at 90 degrees the indicator spans top to right and the track the other
                // 270.
                drawArc(
                    mCircleOuterBounds,
                    ARC_START_ANGLE.toFloat(),
                    -360 + mCircleSweepAngle,
                    true,
                    mUncoveredCircularTrackPaint
                )
                drawOval(mCircleInnerBounds, mEraserPaint)
            } else {
                // With no progress, the -360 sweep fills the whole circle in the track color.
                drawArc(
                    mCircleOuterBounds,
                    ARC_START_ANGLE.toFloat(),
                    -360 + mCircleSweepAngle,
                    true,
                    mUncoveredCircularTrackPaint
                )
                drawOval(mCircleInnerBounds, mEraserPaint)
            }

            mBitmap?.also { bitmap ->
                canvas.drawBitmap(bitmap, 0f, 0f, null)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec for both dimensions makes the measured height follow the width,
        // keeping the view square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw || h != oldh) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                .apply {
                    eraseColor(0x00000000)
                }
            mCanvas = mBitmap?.let { Canvas(it) }
        }
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds()
    }

    /**
     * Any previous animation is stopped first; the animator runs from 0 to 1 linearly over secs
     * seconds, so 30 becomes 30000 ms.
     */
    fun start(secs: Int) {
        stop()

        mTimerAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = TimeUnit.SECONDS.toMillis(secs.toLong())
            interpolator = LinearInterpolator()
            addUpdateListener {
                drawProgress(it.animatedValue as Float)
            }
            start()
        }
    }

    fun stop() {
        mTimerAnimator?.also {
            // Only a running animator is cancelled and reset to zero sweep; after a natural finish
            // the full indicator stays drawn.
            if (it.isRunning) {
                it.cancel()
                mTimerAnimator = null
                drawProgress(0f)
            }
        }
    }
}
