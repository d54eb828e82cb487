/*
 * Draws a camera overlay that dims everything outside a centered frame, then draws a border vector
 * in that frame and an optional preview image inside it. All sizes are lazy values derived from
 * the view's width and height. They are first read in onLayout, in dispatchDraw, or in the image
 * setter once width is nonzero, and later size changes do not update them.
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

class DocumentCameraOverlayBrazilianDL : View {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    private val margin by lazy {
        Util.dpToPx(context, 32f)
    }
    private val rectWidth by lazy {
        // The frame spans the width less one margin per side; for example, a width of 1080 with a
        // margin of 84 gives 912.
        width - margin * 2
    }

    // the rect is enlarged by the stroke compensation, so the radius is enlarged as well
    private val cornerRadius by lazy {
        // With a width of 912 this is about 9.1 plus 1000, so the inner curve follows the 999 px
        // outward expansion of rect.
        rectWidth * 4 / 401f + 1000f
    }
    // height / width ratio of the BR driving licence borders
    private val aspectRatio = 1.2570533f

    private val rectHeight by lazy {
        (rectWidth * aspectRatio).roundToInt()
    }

    // vertically centered, shifted up by twice the margin, but at least half a margin from the top
    private val marginTop by lazy {
        // For example, a height of 1920 and a rectHeight of 1146 give 387 minus 168, which is 219,
        // above the floor of 42.
        max((height - rectHeight) / 2f - (margin * 2), margin / 2f)

    }

    /**
     * The 2000 px stroke is centered on the outline, so its inner edge lands 1 px inside the frame
     * while its outer edge covers the rest of the view.
     */
    private val compensateForStrokeWidth = 1000 * 0.999f

    private val rect by lazy {
        RectF(margin - compensateForStrokeWidth, marginTop - compensateForStrokeWidth,
            margin + rectWidth + compensateForStrokeWidth, marginTop + rectHeight + compensateForStrokeWidth)
    }

    private var documentPreviewAspectRatio = 1.2570533f

    private val documentPreviewImageWidth by lazy {
        // Another margin is taken off each side, which matches the bounds from margin*2 to width -
        // margin*2.
        rectWidth - margin * 2
    }

    private val documentPreviewImageHeight by lazy {
        documentPreviewImageWidth * documentPreviewAspectRatio
    }

    private val documentPreviewImageMarginTop by lazy {
        (marginTop + (rectHeight - documentPreviewImageHeight) / 2f).roundToInt()
    }

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Bounds wait until width is known, because reading the lazy sizes earlier would
            // freeze them at zero width; onLayout sets them instead.
            if (width != 0) {
                field?.setBounds(margin * 2, documentPreviewImageMarginTop,
                    width - margin * 2, documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt())
                invalidate()
            }
        }

    private val brDrivingLicenceCornerVector by lazy {
        VectorDrawableCompat.create(context.resources, R.drawable.metamap_ic_bg_br_dl_borders, null)?.apply {
            setBounds(margin, marginTop.roundToInt(),
                margin + rectWidth, marginTop.roundToInt() + rectHeight)
        }
    }

    private val paint by lazy{
        Paint().apply {
            // An alpha of 0xc0 gives about 75% opaque black for the dimmed area.
            color = Color.argb(0xc0, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2000f
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The mask is drawn first, then the borders and the preview, and child views are drawn
        // last, on top.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        brDrivingLicenceCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        documentPreviewImage?.setBounds(margin * 2, documentPreviewImageMarginTop,
            width - margin * 2, documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt())
    }
}
