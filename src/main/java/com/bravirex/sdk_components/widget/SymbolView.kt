/*
 * Draws one fixed-size cell: a filled rounded box, a border whose color depends on focus, and the
 * symbol centered in the box. Size, colors and font all come from the Style passed in; the owner
 * only sets symbol and isInFocus, and each set triggers a redraw.
 */
package com.bravirex.sdk_components.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * One cell of a PassCodeView: a rounded box showing one entered symbol, its border highlighted
 * while it is the cell being typed into.
 */
@SuppressLint("ViewConstructor")
class SymbolView(context: Context, private val style: Style) : View(context) {

    /**
     * Setting null clears the cell; onDraw then draws only the box.
     */
    var symbol: Char? = null
        set(value) {
            field = value
            invalidate()
        }

    var isInFocus: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = style.backgroundColor }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.STROKE
        it.strokeWidth = style.borderWidth.toFloat()
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = style.textColor
        it.textSize = style.textSize.toFloat()
        it.textAlign = Paint.Align.CENTER
        // If the font cannot be loaded, the typeface is null and the default font is used.
        it.typeface = runCatching { ResourcesCompat.getFont(context, style.fontFamily) }.getOrNull()
    }
    private val box = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The cell always takes the Style's size, whatever its parent offers.
        setMeasuredDimension(style.width, style.height)
    }

    override fun onDraw(canvas: Canvas) {
        // A stroke is centered on its outline, so the box is inset by half the border width to
        // keep the whole border inside the view: a width of 4 gives a box from 2 to width - 2.
        val inset = style.borderWidth / 2f
        box.set(inset, inset, width - inset, height - inset)
        canvas.drawRoundRect(box, style.borderCornerRadius, style.borderCornerRadius, backgroundPaint)
        // The border color is chosen on every draw, so a change to isInFocus only needs the redraw
        // its setter asks for.
        borderPaint.color = if (isInFocus) style.inFocusBorderColor else style.borderColor
        canvas.drawRoundRect(box, style.borderCornerRadius, style.borderCornerRadius, borderPaint)
        symbol?.let {
            // Ascent is negative, so this centers the glyphs vertically: with ascent -30 and
            // descent 8 the baseline is height / 2 + 11.
            val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(it.toString(), width / 2f, baseline, textPaint)
        }
    }

    data class Style(
        val width: Int,
        val height: Int,
        @ColorInt val backgroundColor: Int,
        @ColorInt val borderColor: Int,
        @ColorInt val inFocusBorderColor: Int,
        val borderWidth: Int,
        val borderCornerRadius: Float,
        @ColorInt val textColor: Int,
        val textSize: Int,
        @FontRes val fontFamily: Int,
    )
}
