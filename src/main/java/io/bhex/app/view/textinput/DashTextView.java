/*
 * Underlines a skinnable text view with a dashed line along its bottom edge, drawn in the current
 * text color. initPaint builds the paint once and reapplies its color and the padding. It runs
 * from the constructors and again after every skin change, so the line follows the new text color,
 * and onDraw draws the line after the text.
 */
package io.bhex.app.view.textinput;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

/**
 * 虚线 textView
 */

public class DashTextView extends SkinCompatTextView {

    private Paint mPaint;

    /**
     * Dash pattern in pixels: 5 drawn, 5 skipped, starting at phase 0.
     */
    private final DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 5}, 0);

    public DashTextView(Context context) {
        super(context);
        initPaint();
    }


    public DashTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        // Reuses one Paint when applySkin calls this again.
        if (mPaint == null) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mPaint.setStrokeWidth(3);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(dashPathEffect);
        mPaint.setColor(getCurrentTextColor());
        // Reserves 3 pixels below the text for the 3-pixel stroke; this also sets left, top and
        // right padding to 0.
        this.setPadding(0, 0, 0, 3);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line sits at the view's full height, below the text and its bottom padding.
        float y = getHeight();
        canvas.drawLine(0, y, getWidth(), y, mPaint);
    }
}
