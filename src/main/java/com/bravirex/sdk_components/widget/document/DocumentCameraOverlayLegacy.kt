/*
 * Draws a document-capture guide over the camera preview: a wide, translucent dark stroke around a
 * rounded rectangle leaves a clear window, with a green corner drawable and an optional preview
 * image on top. Every size comes from lazy properties derived from the view's width and height, so
 * each value is fixed the first time it is read. That read has to happen after layout, which
 * onLayout, the width check in the preview setter and dispatchDraw all rely on. Changing the size
 * after that first read does not update any of these values.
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

import kotlin.math.roundToInt

/**
 * Composes the overlay to be shown on top of the camera view to guide user to making
 * a photo of the card side. Consists of a transparent rectangle surrounded by a
 * semi-transparent dark overlay with round corners stroke and small
 * green corner lines on top.
 */
@Suppress("MagicNumber")
internal class DocumentCameraOverlayLegacy : View {
    private val aspectRatio = 1.4166666f
    private val margin: Int by lazy {
        Util.dpToPx(context, 48f)
    }
    /**
     * Derived from width, so reading it before layout (width 0) gives a negative value that stays
     * cached.
     */
    private val rectWidth: Int by lazy {
        width - 2 * margin
    }
    private val rectHeight: Int by lazy {
        height - Util.dpToPx(context, 232f)
    }
    /**
     * The stroke is centred on the path, so its inner curve has this radius minus half the 2000 px
     * stroke width, 13 * rectWidth / 264; a 264 px window gets a 1013 radius and an inner curve of
     * about 13 px.
     */
    private val cornerRadius: Float by lazy {
        13 * rectWidth.toFloat() / 264f + 1000
    }
    /**
     * At density 1 with height 800: rectHeight is 568, (800 - 568) / 2 = 116, and 116 - 96 = 20,
     * which is raised to the margin / 2 floor of 24.
     */
    private val marginTop: Float by lazy {
        val marginTop = (height - rectHeight).toFloat() / 2f
        maxOf(marginTop - (2 * margin), margin / 2f)
    }
    /**
     * Reads compensateForStrokeWidth, which is declared below but is set during construction,
     * before this lazy block can first run.
     */
    private val rect: RectF by lazy {
        RectF(
            margin - compensateForStrokeWidth,
            marginTop - compensateForStrokeWidth,
            margin + rectWidth + compensateForStrokeWidth,
            marginTop + rectHeight + compensateForStrokeWidth
        )
    }

    private val documentPreviewAspectRatio = 29.5f / 17f
    private val documentPreviewImageWidth: Int by lazy { rectWidth - (2 * margin) }
    private val documentPreviewImageHeight: Float by lazy {
        documentPreviewImageWidth * documentPreviewAspectRatio
    }
    private val documentPreviewImageMarginTop: Int by lazy {
        (marginTop + ((rectHeight - documentPreviewImageHeight) / 2f)).roundToInt()
    }

    /**
     * The bounds use the window without the stroke compensation, so the corners sit on the clear
     * area.
     */
    private val greenCornerVector: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(
            context.resources,
            R.drawable.metamap_bg_green_corner_large,
            null
        )?.apply {
            setBounds(margin, marginTop.roundToInt(), margin + rectWidth, marginTop.roundToInt() + rectHeight)
        }
    }
    private val paint: Paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2000f
        }
    }

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // With width 0 the lazy sizes would cache wrong values, so bounds are left to
            // onLayout.
            if (width != 0) {
                documentPreviewImage?.setBounds(
                    margin * 2,
                    documentPreviewImageMarginTop,
                    width - 2 * margin,
                    documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
                )
                invalidate()
            }
        }

    internal constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {}

    /**
     * The dark frame is drawn first, then the corners and the preview, so child views paint over
     * all three.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        greenCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        documentPreviewImage?.setBounds(
            margin * 2,
            documentPreviewImageMarginTop,
            width - 2 * margin,
            documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
        )
    }

    // Pushes the rect outward so that the inner edge of the wide stroke
    // lines up with the transparent section.
    private val compensateForStrokeWidth = 999.0f
}
