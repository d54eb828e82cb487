/*
 * Draws a dark translucent mask over the screen with a rounded portrait window, a border vector
 * and an optional preview image inside it. Sizes are lazy and derived from the view width, so each
 * is fixed at its first read and must not be read before layout gives a nonzero width. The mask is
 * one very wide stroked round rect whose inner edge traces the window. onLayout and the image
 * setter place the preview image, and dispatchDraw paints everything before the child views.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.Util

import kotlin.math.max
import kotlin.math.roundToInt

class DocumentCameraOverlayBrazilianDL : View {
    /**
     * The !! makes a null context throw immediately.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    /**
     * The stroke's inner edge lies 1000 px inside its centreline, so the visible window corner
     * radius is rectWidth*4/401; for rectWidth 802 that is 8 px.
     */
    private val cornerRadius: Float by lazy { rectWidth * 4f / 401 + 1000 }
    internal val margin by lazy { Util.dpToPx(context, 32f) }
    /**
     * Centres the frame and shifts it up by half a margin, but never above margin/2: height 2000,
     * rectHeight 1006, margin 96 gives 449.
     */
    internal val marginTop by lazy { max((height - rectHeight) / 2f - margin / 2, margin / 2f) }
    internal val rectWidth by lazy { width - margin * 2 }
    internal val rectHeight by lazy { (rectWidth * aspectRatio).roundToInt() }
    private val rect by lazy {
        RectF(
            margin - compensateForStrokeWidth,
            marginTop - compensateForStrokeWidth,
            margin + rectWidth + compensateForStrokeWidth,
            marginTop + rectHeight + compensateForStrokeWidth
        )
    }

    internal var documentPreviewAspectRatio = 1.2570533f
    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Before the first layout, the bounds are left for onLayout to set, so the lazy sizes
            // are not fixed from a zero width.
            if (width != 0) {
                documentPreviewImage?.setBounds(
                    margin * 2,
                    documentPreviewImageMarginTop,
                    width - margin * 2,
                    documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
                )
                invalidate()
            }
        }
    internal val documentPreviewImageWidth by lazy { rectWidth - margin * 2 }
    /**
     * documentPreviewAspectRatio is read only once, on first access, so later changes to it have
     * no effect.
     */
    internal val documentPreviewImageHeight by lazy { documentPreviewImageWidth * documentPreviewAspectRatio }
    private val documentPreviewImageMarginTop by lazy { (marginTop + (rectHeight - documentPreviewImageHeight) / 2).roundToInt() }
    internal val aspectRatio = 1.2570533f

    // The frame rect is grown by this amount and stroked very wide so the stroke dims everything outside the frame.
    internal val compensateForStrokeWidth = 999f

    private val brDrivingLicenceCornerVector: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(
            context.resources, R.drawable.metamap_ic_bg_br_dl_borders, null
        )
            ?.apply {
                setBounds(
                    margin, marginTop.roundToInt(), margin + rectWidth, marginTop.roundToInt() + rectHeight
                )
            }
    }

    /**
     * Paint order: the mask, then the borders and preview image over it, then the children on top.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        brDrivingLicenceCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        documentPreviewImage?.setBounds(
            margin * 2,
            documentPreviewImageMarginTop,
            width - margin * 2,
            documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
        )
    }

    private val paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2000f
        }
    }
}
