/*
 * Draws a horizontal step slider: a background track with evenly spaced step dots, a foreground
 * track and dots up to a draggable thumb, and an optional percentage bubble above the thumb.
 * Colors, radii, line heights, step count and starting progress come from styled attributes in the
 * constructor, and setters can replace colors, step count and progress later. Each onDraw first
 * calls updateConfig, which rebuilds all geometry from the current size and mProgress, so
 * mProgress decides where the thumb is drawn. Touch input goes through updateProgress, which
 * stores a 0 to 1 fraction, snaps it to a step on quick taps and reports it to the progress
 * listener.
 */
package io.bhex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import io.bhex.app.R;
import io.bhex.baselib.utils.PixelUtils;

public class StepView extends View {
    private static final String TAG = "StepView";
    private Paint paint;
    private int viewWidth, viewHeight;
    private int mStepNum;
    private int centerY;
    /**
     * Fraction of the track from 0 to 1; setStepProgress clamps it to this range and
     * updateProgress derives it from a clamped touch x.
     */
    private float mProgress;
    private float bgSmallRadius;
    /**
     * Pixel x of the thumb center, not a width; updateConfig sets it to startX plus mProgress
     * times the track length.
     */
    private float progressWidth;
    private float foreSmallRadius;
    private float startX, stopX;
    /**
     * Pixel distance between neighbouring step dots, the track length divided by mStepNum - 1.
     */
    private float perStepX;
    private int bgLineColor, foreLineColor;
    private float bgLineHeight, foreLineHeight;
    private int bgSmallCircleColor, foreSmallCircleColor;
    private float foreBigRadius;
    private int foreBigCircleColor;
    /**
     * Time of the last ACTION_DOWN, used on ACTION_UP to tell a quick tap from a drag.
     */
    private long timeDown;
    private boolean isDrawText = false;
    private float textHeigth;
    private float textWidth;
    private int textColor, textBg;
    private float textSize;
    private float textCenterY;
    /**
     * stopX minus startX, the divisor that turns a thumb x back into mProgress.
     */
    private float progressViewTotalLength;

    private void drawBgCircle(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setColor(bgSmallCircleColor);
        float x;
        float y = centerY;
        for (int i = 0; i < mStepNum; i++) {
            x = startX + perStepX * i;
            canvas.drawCircle(x, y, bgSmallRadius, paint);
        }
    }

    private void drawBgLine(Canvas canvas) {
        paint.setStrokeWidth(bgLineHeight);
        paint.setAntiAlias(true);
        paint.setColor(bgLineColor);
        canvas.drawLine(startX, centerY, stopX, centerY, paint);
    }

    private void drawForeCircle(Canvas canvas) {
        float x;
        float y = centerY;
        paint.setAntiAlias(true);
        paint.setColor(foreSmallCircleColor);
        for (int i = 0; i < mStepNum; i++) {
            x = startX + perStepX * i;
            // Only dots at or left of the thumb get the foreground color, so passed steps look
            // filled.
            if (x <= progressWidth)
                canvas.drawCircle(x, y, foreSmallRadius, paint);
        }
        // The thumb is layered at progressWidth: a big circle in the background dot color, the big
        // foreground circle at the same radius painted over it, then a small foreground dot in its
        // center.
        paint.setColor(bgSmallCircleColor);
        canvas.drawCircle(progressWidth, y, foreBigRadius, paint);
        paint.setColor(foreBigCircleColor);
        canvas.drawCircle(progressWidth, y, foreBigRadius, paint);
        paint.setColor(foreSmallCircleColor);
        canvas.drawCircle(progressWidth, y, foreSmallRadius, paint);
    }

    private void drawForeLine(Canvas canvas) {
        paint.setStrokeWidth(foreLineHeight);
        paint.setAntiAlias(true);
        paint.setColor(foreLineColor);
        canvas.drawLine(startX, centerY, progressWidth, centerY, paint);
    }

    private void drawText(Canvas canvas) {
        float textCenterY = this.textCenterY;
        float progressWidth = this.progressWidth;
        paint.setAntiAlias(true);
        paint.setColor(textBg);
        RectF textRect = new RectF(progressWidth - textWidth / 2, textCenterY - textHeigth / 2,
                progressWidth + textWidth / 2, textCenterY + textHeigth / 2);
        canvas.drawRoundRect(textRect, PixelUtils.dp2px(4f), PixelUtils.dp2px(4f), paint);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // Truncates rather than rounds, so 0.567 shows as 56%.
        String text = (int) (mProgress * 100) + "%";
        paint.measureText(text);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // Font top is negative and bottom positive, so subtracting their mean centers the glyph
        // box on the bubble; with top -14 and bottom 4 the baseline lands 5 px below the bubble
        // center.
        float centerTextBaseY = textRect.centerY() - top / 2 - bottom / 2;
        // Centered alignment keeps the text centered on the thumb x passed to drawText.
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, progressWidth, centerTextBaseY, paint);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepView);

        // The step count defaults to 2 and must stay at least 2, since the step spacing divides by
        // mStepNum - 1.
        mStepNum = a.getInteger(13, 2);
        mProgress = a.getFloat(12, 0);
        bgSmallRadius = a.getDimension(3, 20f);
        foreSmallRadius = a.getDimension(11, 20f);
        bgLineHeight = a.getDimension(1, 2f);
        foreLineHeight = a.getDimension(9, 2f);
        foreBigRadius = a.getDimension(6, 20f);
        bgLineColor = a.getColor(0,
                getResources().getColor(R.color.divider_line_color));
        foreLineColor = a.getColor(8,
                getResources().getColor(R.color.divider_line_color));
        bgSmallCircleColor = a.getColor(2,
                getResources().getColor(R.color.divider_line_color));
        foreSmallCircleColor = a.getColor(10,
                getResources().getColor(R.color.divider_line_color));
        foreBigCircleColor = a.getColor(5,
                getResources().getColor(R.color.divider_line_color));
        isDrawText = a.getBoolean(4, false);
        textHeigth = a.getDimension(16, 0);
        textWidth = a.getDimension(19, 0);
        textColor = a.getColor(15,
                getResources().getColor(R.color.green));
        textBg = a.getColor(14,
                getResources().getColor(R.color.green_e6faf6));
        textSize = a.getDimension(17,
                PixelUtils.dp2px(12f));
        a.recycle();

        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        paint = new Paint();
        // Before layout the view has no size yet, so this geometry is provisional; onSizeChanged
        // and every onDraw recompute it through updateConfig.
        viewHeight = getHeight();
        viewWidth = getWidth();
        // The track is inset by the thumb radius plus half the bubble width on each side so
        // neither the thumb nor the bubble centered on it is clipped at the ends.
        startX = foreBigRadius + textWidth / 2;
        stopX = viewWidth - foreBigRadius - textWidth / 2;
        progressViewTotalLength = stopX - startX;
        if (isDrawText)
            centerY = (int) (viewHeight - foreBigRadius);
        else
            centerY = viewHeight / 2;
        textCenterY = centerY - foreBigRadius - textHeigth / 2 - PixelUtils.dp2px(5f);
        perStepX = progressViewTotalLength / (mStepNum - 1);
    }

    /**
     * Recomputes every derived position from size, radius, text width, step count and mProgress;
     * for width 400, radius 20 and text width 60, startX is 50, stopX 350 and the length 300, four
     * steps give dots at 50, 150, 250 and 350, and progress 0.5 puts the thumb at 200.
     */
    private void updateConfig() {
        float foreBigRadius = this.foreBigRadius;
        startX = foreBigRadius + textWidth / 2;
        stopX = viewWidth - foreBigRadius - textWidth / 2;
        // With text the track drops so the thumb's lower edge touches the bottom, leaving room
        // above for the bubble; without text it is vertically centered.
        if (isDrawText)
            centerY = (int) (viewHeight - foreBigRadius);
        else
            centerY = viewHeight / 2;
        // The bubble center sits above the thumb's top by half the bubble height plus a 5 dp gap.
        textCenterY = centerY - foreBigRadius - textHeigth / 2 - PixelUtils.dp2px(5f);
        progressViewTotalLength = stopX - startX;
        perStepX = progressViewTotalLength / (float) (mStepNum - 1);
        progressWidth = (stopX - startX) * mProgress + startX;
    }

    /**
     * Clamps x to the track and converts it to a fraction; with startX 50, stopX 350 and x 200 the
     * progress is 0.5, and any x left of 50 gives 0.
     */
    private void updateProgress(boolean isMove, float x) {
        if (x <= startX) {
            progressWidth = startX;
        } else if (x >= stopX) {
            progressWidth = stopX;
        } else {
            progressWidth = x;
        }
        mProgress = (progressWidth - startX) / progressViewTotalLength;
        // Snapping changes mProgress but not progressWidth; the thumb moves to the step on the
        // next draw, when updateConfig recomputes progressWidth from mProgress, and the listener
        // receives the snapped value.
        if (!isMove) mProgress = postProgress(mProgress);
        postInvalidate();
        if (null != mProgressListener)
            mProgressListener.onStepViewProgress(mProgress);
    }

    /**
     * Takes resolved color values, not resource ids, unlike setTextBg and setTextColor.
     */
    public void changeColor(int bgLineColor, int foreLineColor,
                            int bgSmallCircleColor, int foreSmallCircleColor,
                            int foreBigCircleColor) {
        this.bgLineColor = bgLineColor;
        this.foreLineColor = foreLineColor;
        this.bgSmallCircleColor = bgSmallCircleColor;
        this.foreSmallCircleColor = foreSmallCircleColor;
        this.foreBigCircleColor = foreBigCircleColor;
        invalidate();
    }

    public float getStepProgress() {
        return this.mProgress;
    }

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Geometry is rebuilt on every draw so changes to mProgress, step count or size show
        // without a separate recompute.
        updateConfig();
        // Background track and dots are drawn first, then the foreground track, dots and thumb
        // over them, and the bubble last so it sits on top.
        drawBgLine(canvas);
        drawBgCircle(canvas);
        if (mProgress > 0) drawForeLine(canvas);
        drawForeCircle(canvas);
        if (isDrawText) drawText(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        updateConfig();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parent from taking over the gesture while the thumb is dragged; the
                // request is undone on ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(true);
                float x = event.getX();
                timeDown = System.currentTimeMillis();
                if (null != mTouchListener) mTouchListener.onTouchDown();
                updateProgress(true, x);
                break;
            case MotionEvent.ACTION_MOVE:
                updateProgress(true, event.getX());
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                float xUp = event.getX();
                // isMove is true when the press lasted over 300 ms, which leaves the progress
                // where the finger lifted; a shorter press counts as a tap and snaps to a step.
                updateProgress((System.currentTimeMillis() - timeDown) > 300, xUp);
                if (null != mTouchListener) mTouchListener.onTouchUp();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // onTouchUp fires for UP, CANCEL and OUTSIDE.
                if (null != mTouchListener) mTouchListener.onTouchUp();
                break;
        }
        // Consuming every event, DOWN included, is what lets the view receive the following MOVE
        // and UP events.
        return true;
    }

    // Snaps the progress to the step whose range contains it.
    public float postProgress(float progress) {
        // Splits 0 to 100 into mStepNum equal ranges and maps range i to i / (mStepNum - 1); with
        // 5 steps each range is 20 wide, so 0.47 gives 47, falls in 40 to 60, index 2, and returns
        // 0.5. Inputs above 1 match no range and return 1.
        int w = 100;
        float cw = progress * w;
        float perW = w / (float) mStepNum;
        for (int i = 0; i < mStepNum; i++) {
            if (cw >= i * perW && cw <= (i + 1) * perW) {
                return i / (float) (mStepNum - 1);
            }
        }
        return 1f;
    }

    /**
     * Replaces both the background line color and the background dot color, then redraws.
     */
    public void setBgSmallCircleColor(int bgLineColor, int bgSmallCircleColor) {
        this.bgLineColor = bgLineColor;
        this.bgSmallCircleColor = bgSmallCircleColor;
        invalidate();
    }

    /**
     * Gets onTouchDown on press and onTouchUp on release, cancel or outside; may be null.
     */
    private StepTouchListener mTouchListener;

    public interface StepTouchListener {
        void onTouchDown();

        void onTouchUp();
    }

    public interface StepViewProgressListener {
        void onStepViewProgress(float progress);
    }

    /**
     * Receives each mProgress set by touch, after any snapping; setStepProgress does not call it.
     */
    private StepViewProgressListener mProgressListener;

    public void setOnProgressListener(StepViewProgressListener listener) {
        this.mProgressListener = listener;
    }

    /**
     * No redraw is requested here; the new count takes effect at the next draw, when updateConfig
     * recomputes perStepX.
     */
    public void setStepCount(int count) {
        this.mStepNum = count;
    }

    /**
     * Clamps to 0 to 1 and redraws without snapping or notifying the progress listener.
     */
    public void setStepProgress(float progress) {
        if (progress > 1) progress = 1;
        if (progress < 0) progress = 0;
        this.mProgress = progress;
        invalidate();
    }

    public void setStepTouchListener(StepTouchListener listener) {
        this.mTouchListener = listener;
    }

    /**
     * Takes a color resource id and resolves it here, while changeColor takes color values
     * directly.
     */
    public void setTextBg(int textBg) {
        this.textBg = getResources().getColor(textBg);
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = getResources().getColor(textColor);
        invalidate();
    }

    public void changeColor(int bgLineColor, int foreLineColor, int bgSmallCircleColor,
                            int foreSmallCircleColor, int foreBigCircleColor,
                            int textColor, int textBg) {
        this.bgLineColor = bgLineColor;
        this.foreLineColor = foreLineColor;
        this.bgSmallCircleColor = bgSmallCircleColor;
        this.foreSmallCircleColor = foreSmallCircleColor;
        this.foreBigCircleColor = foreBigCircleColor;
        this.textColor = textColor;
        this.textBg = textBg;
        invalidate();
    }
}
