/*
 * Draws a horizontal page indicator: a rounded background bar one step wide per page, with a
 * shorter rounded bar on top marking the selected page. Callers set the page count and the
 * selected index, and each setter requests a redraw. onDraw recomputes both bars from the current
 * width every time. A flag picks between two skin colour sets, where false gives the track colour
 * and true the highlight colour.
 */
package io.bhex.app.view.pagerlayoutmanager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import io.bhex.app.utils.SkinColorUtil;
import io.bhex.baselib.utils.PixelUtils;

public class IndicatorView extends View {

    private Paint mPaint;
    private Paint mPaintGay;
    private int mCount;
    private float mRadius = 8;
    private float mGap = 30;
    private int mIndex;

    RectF selectedRect;
    RectF backgroundRect;

    float selectedLeft = 0;
    float selectedRight = 0;
    float selectedTop = 0;
    float selectedBottom = 0;

    /**
     * Corner radius for both bars, set to 5 dp in init.
     */
    float cornerRadius = 0;

    /**
     * Width in dp of one page slot. The background spans mCount slots, and the highlight moves one
     * slot per index.
     */
    float stepWidth = 18;

    private boolean isSp =false;

    public IndicatorView(Context context) {
        super(context);
        init();
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        selectedRect = new RectF();
        backgroundRect = new RectF();
        mPaintGay = new Paint();
        mPaint.setAntiAlias(true);
        mPaintGay.setAntiAlias(true);
        cornerRadius = PixelUtils.dp2px(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pages nothing is drawn, so a zero count leaves the view blank.
        if (mCount < 1) {
            return;
        }

        // The left edge is shared with the background bar. For example, width 300 and count 3 give
        // (300 - 180) / 2 = 60 by integer division, and index 1 then adds one 18 dp step.
        selectedLeft = (getWidth() - mCount * 60) / 2 + mIndex * PixelUtils.dp2px(stepWidth);
        selectedRight = selectedLeft + PixelUtils.dp2px(20);
        selectedTop = 0;
        selectedBottom = PixelUtils.dp2px(4);


        if (isSp){
            mPaint.setColor(SkinColorUtil.getIndicatorColorSp(getContext(), false));
        }else {
            mPaint.setColor(SkinColorUtil.getIndicatorColor(getContext(), false));
        }

        backgroundRect.set((getWidth() - mCount * 60) / 2 , 0, (getWidth() - mCount * 60) / 2 + PixelUtils.dp2px(stepWidth)*mCount, PixelUtils.dp2px(4));
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, mPaint);



        if (isSp){
            mPaint.setColor(SkinColorUtil.getIndicatorColorSp(getContext(), true));
        }else {
            mPaint.setColor(SkinColorUtil.getIndicatorColor(getContext(), true));
        }
        // The highlight is drawn second so it sits over the background bar.
        selectedRect.set(selectedLeft, selectedTop, selectedRight, selectedBottom);
        canvas.drawRoundRect(selectedRect,cornerRadius,cornerRadius,mPaint);
    }

    public void setCount(int count) {
        mCount = count;
        invalidate();
    }

    public void setGap(float gap) {
        mGap = gap;
        invalidate();
    }

    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    public void setSelectedIndex(int index) {
        mIndex = index;
        invalidate();
    }

    /**
     * Takes effect on the next onDraw.
     */
    public void setSp(boolean sp) {
        isSp = sp;
    }
}
