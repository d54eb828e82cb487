/*
 * Draws a dimmed layer over the whole view with a rounded, white-outlined window cut out of it,
 * and can draw a preview drawable inset inside that window. The window's edges are lazy values
 * taken from the view's size when first read, and they stay fixed after that. The
 * `documentPreviewImage` setter and `onLayout` both fit the drawable to the window, and
 * `dispatchDraw` paints the dimmed layer, the outline, the drawable and then the children.
 */
package com.bravirex.sdk_components.widget.document

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.R

internal class DocumentCameraOverlay(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var showOnlyPreviewImage = false
    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Fitting the drawable before layout would cache the window edges from a zero size. In
            // that case `onLayout` fits it later.
            if (width != 0) {
                setDocumentPreviewImageBounds(field)
                invalidate()
            }
        }

    private val margin by lazy{resources.getDimension(R.dimen._20sdp).toInt()}
    private val strokeThickness by lazy{resources.getDimension(R.dimen._2sdp)}
    private val cornerRadius by lazy{resources.getDimension(R.dimen._5sdp)}

    /**
     * With a 1000x2000 view, the window spans x 200..800 and is 960 tall. Its bottom is at 1540,
     * so its top is at 580.
     */
    private val rectLeft by lazy {width / 5f}
    private val rectTop by lazy {rectBottom - rectHeight}

    private val rectRight by lazy {(width / 5f) * 4}
    private val rectBottom by lazy {height*0.77f}
    private val rectHeight by lazy{(rectRight - rectLeft) * 1.6f}

    private val rectF = RectF()

    private val paint = Paint()
    private val strokePaint = Paint()

    init {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
        paint.strokeWidth = resources.getDimension(R.dimen._2sdp)
        paint.color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.metamap_primary_text), 200)

        strokePaint.style = Paint.Style.STROKE
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = strokeThickness
        strokePaint.color = Color.WHITE
    }

    private val backgroundPath = Path()
    private val rectPath = Path()


    /**
     * The drawable is inset by `margin` on every side of the window.
     */
    private fun setDocumentPreviewImageBounds(documentPreviewImage: Drawable?) {
        documentPreviewImage?.setBounds(
            rectLeft.toInt() + margin,
            rectTop.toInt() + margin,
            rectRight.toInt() - margin,
            rectBottom.toInt() - margin
        )
    }

    @SuppressLint("DrawAllocation")
    override fun dispatchDraw(canvas: Canvas) {
        // In preview-only mode the dimmed layer and the outline are skipped.
        if(showOnlyPreviewImage) {
            documentPreviewImage?.draw(canvas)
            super.dispatchDraw(canvas)
            return
        }

        backgroundPath.reset()
        backgroundPath.moveTo(0f, 0f)
        backgroundPath.lineTo(0f, height.toFloat())
        backgroundPath.lineTo(width.toFloat(), height.toFloat())
        backgroundPath.lineTo(width.toFloat(), 0f)
        backgroundPath.lineTo(0f, 0f)

        rectPath.reset()
        rectPath.moveTo(rectLeft, rectTop)

        rectF.set(rectLeft, rectTop, rectRight, rectBottom)

        rectPath.addRoundRect(rectF, cornerRadius,  cornerRadius, Path.Direction.CW)
        rectPath.close()
        // The rounded rect runs opposite to the background outline, so it is cut out of the dimmed fill
        backgroundPath.addPath(rectPath)

        // The dimmed fill is drawn first, so the white outline is painted on top of its inner
        // edge.
        canvas.drawPath(backgroundPath, paint)
        canvas.drawPath(rectPath, strokePaint)

        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setDocumentPreviewImageBounds(documentPreviewImage)
    }
}
