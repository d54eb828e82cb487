/*
 * Draws a camera overlay for framing a document: a dimmed area with a rounded clear window, green
 * corner marks, and an optional preview image. The geometry is computed lazily from the view size
 * on first access and then kept, so it only reflects the size at that moment. The setter and
 * onLayout both place the preview image.
 */
package com.bravirex.sdk_components.widget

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

class DocumentCameraOverlay : View {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    private val margin by lazy { Util.dpToPx(context, 48f) }

    /**
     * With width 1080 and margin 144, this is 792.
     */
    private val rectWidth by lazy { width - (margin * 2) }

    private val aspectRatio = 1.4166666f

    /**
     * The stroke is 2000 wide and centred on the path, so its inner edge lies 1000 inside it. This
     * leaves a visible radius of 13*792/264 = 39 for width 792.
     */
    private val cornerRadius by lazy { 13 * rectWidth / 264f + 1000 }

    private val rectHeight by lazy {
        height - Util.dpToPx(context, 232f)
    }

    private val compensateForStrokeWidth = 999f

    private val marginTop by lazy {
        // Centres the frame, then lifts it by two margins, never above half a margin. With height
        // 1920, rectHeight 1224 and margin 144, 348-288 = 60 becomes 72.
        max((height.toFloat() - rectHeight) / 2 - margin * 2, margin / 2f)
    }

    // Grown by the stroke offset so the thick stroke shades the area around the frame
    private val rect by lazy {
        RectF(
            margin - compensateForStrokeWidth,
            marginTop - compensateForStrokeWidth,
            (margin + rectWidth).toFloat() + compensateForStrokeWidth,
            marginTop + rectHeight + compensateForStrokeWidth
        )
    }

    internal val documentPreviewAspectRatio = 1.7352941f

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Before layout width is 0, so bounds are left to onLayout.
            if (width != 0) {
                field?.setBounds(
                    margin * 2,
                    documentPreviewImageMarginTop,
                    width - margin * 2,
                    documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
                )
                invalidate()
            }
        }

    internal val documentPreviewImageWidth by lazy {
        // This matches the setBounds span of width - 4*margin.
        rectWidth - 2 * margin
    }

    internal val documentPreviewImageHeight by lazy { documentPreviewImageWidth * documentPreviewAspectRatio }

    /**
     * Centres the preview vertically inside the frame.
     */
    private val documentPreviewImageMarginTop by lazy { ( marginTop + (rectHeight - documentPreviewImageHeight) / 2 ).roundToInt() }

    private val greenCornerVector by lazy {
        VectorDrawableCompat.create(context.resources, R.drawable.metamap_bg_green_corner_large, null)?.apply {
            setBounds(margin, marginTop.roundToInt(), margin + rectWidth, marginTop.roundToInt() + rectHeight)
        }
    }

    private val paint by lazy {
        Paint().apply {
            // Black at 192/255 alpha.
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2000f
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        documentPreviewImage?.setBounds(
            margin * 2,
            documentPreviewImageMarginTop,
            width - margin * 2,
            documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The overlay is drawn before super.dispatchDraw, so child views appear above it.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        greenCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }
}
