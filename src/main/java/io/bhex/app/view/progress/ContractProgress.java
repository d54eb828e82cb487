/*
 * Draws a horizontal pill-shaped bar split into a green share on the left and red on the right,
 * with a slanted gap at the boundary. onSizeChanged records the view's size and setProgress stores
 * a percentage; both recompute progressBuyWidth, the x position where green ends. onDraw always
 * paints a full red or green rounded bar first, and only for progress from 5 up to below 95
 * overlays the green part and the slanted gap.
 */
package io.bhex.app.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import io.bhex.app.R;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.SkinColorUtil;

public class ContractProgress extends View {
    public ContractProgress(Context context) {
        super(context);
    }

    public ContractProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContractProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ContractProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Percentage of the bar that is green; it is a float so that mProgress / 100 is not integer
     * division.
     */
    private float mProgress = 50;
    private int viewHeight;
    private int viewHeightHalf;
    private int viewWidth;
    /**
     * Width of the slanted gap, in pixels; it is also subtracted from the width before scaling so
     * the gap stays inside the bar.
     */
    private int spanWidth = 13;

    private int progressBuyWidth;

    private void drawLine(Canvas canvas, float startX, float startY, float stopX, float stopY, float strokeWidth, int color) {
        Paint mPaint = new Paint();
        //开启渲染
        mPaint.setAntiAlias(true);
        //设置空心
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        //设置圆形效果
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        //设置画笔宽度
        mPaint.setStrokeWidth(strokeWidth);
        canvas.drawLine(startX, startY, stopX, stopY, mPaint);

    }

    private void drawProgress(Canvas canvas, float strokeWidth) {
        Paint mPaint = new Paint();
        //开启渲染
        mPaint.setAntiAlias(true);
        //设置空心
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStyle(Paint.Style.FILL);
        //设置画笔宽度
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(SkinColorUtil.getColor(getContext(), R.color.green));
        // The green line below keeps the paint's default butt cap, so this circle of radius half
        // the height gives the green part its rounded left end.
        canvas.drawCircle(viewHeightHalf, viewHeightHalf, viewHeightHalf, mPaint);

        canvas.drawLine(viewHeightHalf, viewHeightHalf, progressBuyWidth, viewHeightHalf, mPaint);

        //用背景色画出买卖之间的分隔斜条
        mPaint.setColor(SkinColorUtil.getColor(getContext(), CommonUtil.isBlackMode() ? R.color.page_bg_night : R.color.page_bg));
        Path mPath = new Path();
        // The four points form a parallelogram: its top runs from progressBuyWidth to
        // progressBuyWidth + spanWidth and its bottom runs from progressBuyWidth - spanWidth to
        // progressBuyWidth.
        mPath.moveTo(progressBuyWidth, 0);
        mPath.lineTo(progressBuyWidth + spanWidth, 0);
        mPath.lineTo(progressBuyWidth, viewHeight);
        mPath.lineTo(progressBuyWidth - spanWidth, viewHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress < 5) {
            // Insetting both ends by half the height lets the round caps of a line as thick as the
            // view reach the left and right edges exactly.
            drawLine(canvas, viewHeightHalf, viewHeightHalf, viewWidth - viewHeightHalf, viewHeightHalf, viewHeight, SkinColorUtil.getColor(getContext(), R.color.red));
        } else if (mProgress < 95) {
            drawLine(canvas, viewHeightHalf, viewHeightHalf, viewWidth - viewHeightHalf, viewHeightHalf, viewHeight, SkinColorUtil.getColor(getContext(), R.color.red));
            drawProgress(canvas, viewHeight);
        } else {
            drawLine(canvas, viewHeightHalf, viewHeightHalf, viewWidth - viewHeightHalf, viewHeightHalf, viewHeight, SkinColorUtil.getColor(getContext(), R.color.green));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        this.viewHeightHalf = h / 2;

        // For example, width 213 and progress 50 give (213 - 13) * 0.5 = 100.
        progressBuyWidth = (int) ((viewWidth - spanWidth) * (mProgress / 100));
    }

    /**
     * The value is not clamped; below 5 onDraw shows an all-red bar, and at 95 or above it shows
     * an all-green bar.
     */
    public void setProgress(int progress) {
        this.mProgress = progress;
        progressBuyWidth = (int) ((viewWidth - spanWidth) * (mProgress / 100));
        invalidate();
    }
}
