/*
 * Draws a moving highlight band over its children. Once started, it swaps its content for one
 * plain view with a background color, and an infinite ValueAnimator shifts a horizontal offset
 * that triggers redraws. On each shimmer frame the children are drawn normally, the slice under
 * the band is rendered into a cached alpha-only bitmap, and an angled gradient masked by that
 * bitmap is painted at the offset. Starting waits for a pre-draw pass while width is zero.
 * Stopping or detaching ends the animator, frees the bitmap and removes all children.
 */
package com.bravirex.sdk_components.widget.shimmer_layout

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class ShimmerLayout(context: Context,
                    attrs: AttributeSet? = null) : CardView(context, attrs, 0) {

    // region Private fields

    private var localMaskBitmap: Bitmap? = null
    /**
     * Canvas wrapping the mask bitmap; it is created on the first shimmer draw and dropped
     * together with the bitmap on reset.
     */
    private var canvasForShimmerMask: Canvas? = null
    /**
     * Alpha-only bitmap, band width by view height, created once and reused until releaseBitMaps
     * recycles it.
     */
    private var maskBitmap: Bitmap? = null
    /**
     * Built lazily by getShimmerAnimation and cached; after a reset it is null, so the next start
     * recomputes the band geometry.
     */
    private var maskAnimator: ValueAnimator? = null
    private val gradientTexturePaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
    }
    /**
     * Band bounds in mask coordinates, filled in by getShimmerAnimation before any shimmer draw
     * reads them.
     */
    private val maskRect = Rect()
    private var autoStart = false
    private var shimmerAngle: Int = 0
    private var shimmerAnimationDuration: Int = 0
    private var shimmerColor: Int = 0
    /**
     * Horizontal position of the band's left edge in view coordinates, rewritten on every
     * animation frame.
     */
    private var maskOffsetX: Int = 0
    /**
     * Fraction of half the view width that the gradient spans; the default 1 means half the width.
     */
    private var maskWidth = 0f
    /**
     * Fraction of the gradient line that is held at the solid shimmer color around its midpoint.
     */
    private var gradientCenterColorWidth = 0f
    private var isAnimationStarted: Boolean = false
    private var startAnimationPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    private var isAnimationReversed = false

    // endregion

    // region Constructor

    init {
        autoStart = true
        cardElevation = 0f

        setWillNotDraw(false)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ShimmerLayout, 0, 0)
        shimmerAngle = typedArray.getInteger(R.styleable.ShimmerLayout_shimmer_angle, DEFAULT_ANGLE)
        shimmerAnimationDuration =
            typedArray.getInteger(R.styleable.ShimmerLayout_shimmer_animation_duration, DEFAULT_ANIMATION_DURATION)
        shimmerColor = typedArray.getColor(
            R.styleable.ShimmerLayout_shimmer_color,
            ContextCompat.getColor(context, R.color.metamap_shimmer),
        )
        // Overrides the value set at the top of init, so auto-start happens only when the
        // attribute is true.
        autoStart = typedArray.getBoolean(R.styleable.ShimmerLayout_shimmer_auto_start, false)

        maskWidth = typedArray.getFloat(R.styleable.ShimmerLayout_shimmer_mask_width, 1f)
        gradientCenterColorWidth =
            typedArray.getFloat(R.styleable.ShimmerLayout_shimmer_gradient_center_color_width, 0.1f)

        isAnimationReversed = typedArray.getBoolean(R.styleable.ShimmerLayout_shimmer_reverse_animation, false)
        typedArray.recycle()

        // At construction the width is still zero, so this call only registers a pre-draw listener
        // that starts the animation after layout.
        if (autoStart) {
            startShimmerAnimation()
        }
    }

    // endregion

    // region Private methods

    private fun calculateBitmapMaskRect(): Rect {
        return Rect(0, 0, calculateMaskWidth(), height)
    }

    /**
     * Half the view width (integer division) times maskWidth, divided by cos(angle), plus height
     * times tan(angle), so a tilted band still covers the full height. Example: width 400, height
     * 100, maskWidth 1 gives 200 at 0 degrees and about 382 at 45 degrees.
     */
    private fun calculateMaskWidth() =
        ((width / 2) * maskWidth / cos(Math.toRadians(abs(shimmerAngle.toDouble())))
            + height * tan(Math.toRadians(abs(shimmerAngle.toDouble())))).toInt()

    private fun createShimmerPaint() {
        val shimmerColorTransparent = reduceColorAlphaValueToZero(shimmerColor)
        val endGradientX = (width / 2) * maskWidth
        // Angles of zero or more anchor the gradient line at the bottom edge; negative angles
        // anchor it at the top edge.
        val endGradientY = if (shimmerAngle >= 0) height.toFloat() else 0f
        val edgeColor = shimmerColor
        // The gradient runs along the angle for endGradientX pixels, transparent at both ends and
        // solid in the middle stretch.
        val shimmerLinearGradient = LinearGradient(
            0f,
            endGradientY,
            cos(Math.toRadians(shimmerAngle.toDouble())).toFloat() * endGradientX,
            endGradientY + sin(Math.toRadians(shimmerAngle.toDouble())).toFloat() * endGradientX,
            intArrayOf(shimmerColorTransparent, edgeColor, edgeColor, shimmerColorTransparent),
            getGradientColorDistribution(),
            Shader.TileMode.CLAMP
        )
        // Outside a shimmer draw pass there is no mask, so the paint keeps its previous shader.
        if (localMaskBitmap == null) return

        val maskBitmapShader =
            BitmapShader(localMaskBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // DST_IN keeps the gradient only where the mask bitmap has alpha, so the highlight shows
        // only over drawn child pixels.
        val composeShader =
            ComposeShader(shimmerLinearGradient, maskBitmapShader, PorterDuff.Mode.DST_IN)
        gradientTexturePaint.shader = composeShader
    }

    private fun reduceColorAlphaValueToZero(actualColor: Int): Int {
        return Color.argb(
            0,
            Color.red(actualColor),
            Color.green(actualColor),
            Color.blue(actualColor)
        )
    }

    /**
     * Defines an array to the corresponding position in the Colors array,
     * where the color is to be allocated.
     *
     * A value of 0 places startColor at the start of the gradient color line.
     * A value of 1 places endColor at the end of the gradient color line.
     * A value of 0.5 places the average of the startColor and endColor
     * at the center of the gradient color line.
     */
    private fun getGradientColorDistribution(): FloatArray {
        // With the default center width 0.1 the stops are 0, 0.45, 0.55 and 1, so the solid color
        // fills the middle tenth.
        return floatArrayOf(
            0.0f,
            0.5f - gradientCenterColorWidth / 2,
            0.5f + gradientCenterColorWidth / 2,
            1.0f
        )
    }

    private fun getMaskBitmap(): Bitmap? {
        if (maskBitmap == null) {
            // Sized from maskRect, which getShimmerAnimation sets before drawing starts; the
            // bitmap keeps this size until releaseBitMaps.
            maskBitmap = Bitmap.createBitmap(maskRect.width(), height, Bitmap.Config.ALPHA_8)
        }
        return maskBitmap
    }

    private fun getShimmerAnimation(): Animator? {
        if (maskAnimator != null) {
            return maskAnimator
        }
        maskRect.set(calculateBitmapMaskRect())
        // The band starts fully left of the view, offset by the larger of the view width and the
        // band width. Example: view 400 and band 200 give a start of -400 and a distance of 800,
        // so maskOffsetX runs from -400 to 400.
        val animationFrom = if (width > maskRect.width()) -width else -maskRect.width()

        val distanceToTraverse = width - animationFrom
        // Shadows the view width with the band width for use in the update listener below.
        val width = maskRect.width()

        maskAnimator = if (isAnimationReversed) {
            // Reversed runs the same range backwards, so the band moves right to left.
            ValueAnimator.ofInt(distanceToTraverse, 0)
        } else {
            ValueAnimator.ofInt(0, distanceToTraverse)
        }
        maskAnimator?.duration = shimmerAnimationDuration.toLong()
        maskAnimator?.repeatCount = ValueAnimator.INFINITE
        maskAnimator?.addUpdateListener { valueAnimator ->
            maskOffsetX = animationFrom + (valueAnimator.animatedValue as Int)
            // Skips the redraw while the band lies wholly left of the view.
            if (maskOffsetX + width < 0) return@addUpdateListener
            invalidate()
        }
        return maskAnimator
    }

    private fun releaseBitMaps() {
        // The canvas draws into the bitmap, so it is dropped along with the recycled bitmap.
        canvasForShimmerMask = null
        if (maskBitmap != null) {
            maskBitmap?.recycle()
            maskBitmap = null
        }
    }

    /**
     * Returns to the unstarted state so the next start rebuilds the animator, rect and bitmap.
     * removeAllViews also drops the placeholder view added on start.
     */
    private fun resetShimmering() {
        maskAnimator?.let {
            it.end()
            it.removeAllUpdateListeners()
        }
        maskAnimator = null
        isAnimationStarted = false
        releaseBitMaps()
        removeAllViews()
    }

    // endregion

    // region View methods

    override fun dispatchDraw(canvas: Canvas) {
        // Until the animation has started, or while the view has no size, children draw normally
        // with no mask work.
        if (!isAnimationStarted || width <= 0 || height <= 0) {
            super.dispatchDraw(canvas)
        } else {
            dispatchDrawShimmer(canvas)
        }
    }

    private fun dispatchDrawShimmer(canvas: Canvas) {
        // Children are drawn first so the band paints over them.
        super.dispatchDraw(canvas)
        localMaskBitmap = getMaskBitmap()
        if (localMaskBitmap == null) {
            return
        }
        if (canvasForShimmerMask == null) {
            canvasForShimmerMask = Canvas(localMaskBitmap!!)
        }
        canvasForShimmerMask?.let {
            // Clears the previous frame's mask, then draws the children shifted by -maskOffsetX so
            // the bitmap holds exactly the part under the band.
            it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            it.save()
            it.translate(-maskOffsetX.toFloat(), 0f)
            super.dispatchDraw(it)
            it.restore()
        }
        drawShimmer(canvas)

        // Cleared so that a createShimmerPaint call outside this pass finds no mask.
        localMaskBitmap = null
    }

    private fun drawShimmer(destinationCanvas: Canvas) {
        createShimmerPaint()
        destinationCanvas.save()
        // Moves the band to its current offset; the rect spans the band width at full height.
        destinationCanvas.translate(maskOffsetX.toFloat(), 0f)
        destinationCanvas.drawRect(
            maskRect.left.toFloat(),
            0f,
            maskRect.width().toFloat(),
            maskRect.height().toFloat(),
            gradientTexturePaint
        )
        destinationCanvas.restore()
    }

    override fun onDetachedFromWindow() {
        // Ending the animator stops invalidations of the detached view and frees the bitmap.
        resetShimmering()
        super.onDetachedFromWindow()
    }

    // endregion

    // region Public method

    /**
     * Start shimmer animation.
     */
    fun startShimmerAnimation() {
        // Repeated calls while the animation is running are ignored.
        if (isAnimationStarted) {
            return
        }

        alpha = 1f
        visibility = View.VISIBLE

        // Before layout the band cannot be sized, so the start is retried on the next pre-draw.
        // The listener removes itself first so it runs only once.
        if (width == 0) {
            startAnimationPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    startShimmerAnimation()
                    return true
                }
            }
            viewTreeObserver.addOnPreDrawListener(startAnimationPreDrawListener)
        } else {
            // Replaces any children with a single view in the shimmer background color, which
            // becomes the shape the band is masked against.
            removeAllViews()
            View(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.metamap_shimmer_background))

            }.also {
                addView(it)
            }
            getShimmerAnimation()?.start()
            // The flag is set only after the animator has sized maskRect, because dispatchDraw
            // uses maskRect once the flag is true.
            isAnimationStarted = true
        }
    }

    /**
     * Stop shimmer animation.
     */
    fun stopShimmerAnimation() {
        // Hides the layout and cancels any start still waiting for layout.
        visibility = View.GONE
        startAnimationPreDrawListener?.let {
            viewTreeObserver.removeOnPreDrawListener(it)
        }
        resetShimmering()
    }

    // endregion

    companion object {
        private const val DEFAULT_ANIMATION_DURATION = 2000 //ms
        private const val DEFAULT_ANGLE = 0 //degree
    }
}
