/*
 * Records finger strokes into one shared Path and draws it with a round black stroke. Strokes
 * accumulate until clearCanvas resets the path. getSignatureBitmap renders the same path on white
 * into a new bitmap the size of the view.
 */
package com.bravirex.sdk_components.widget.signaturecanvas

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A pad the user signs on with a finger; the signature can be cleared or taken as a bitmap on
 * white.
 */
class NotepadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // The stroke width is set in dp: 3 dp at a density of 2 is 6 px.
        strokeWidth = STROKE_WIDTH_DP * resources.displayMetrics.density
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // DOWN starts a new subpath and MOVE extends it, so earlier strokes stay. Any other action
        // returns false without redrawing.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    fun clearCanvas() {
        // Resetting the path removes every stroke, and invalidate shows the empty pad.
        path.reset()
        invalidate()
    }

    fun getSignatureBitmap(): Bitmap =
        Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also {
            Canvas(it).apply {
                drawColor(Color.WHITE)
                drawPath(path, paint)
            }
        }

    private companion object {
        const val STROKE_WIDTH_DP = 3f
    }
}
