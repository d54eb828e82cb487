/*
 * Draws a horizontal slider made of evenly spaced step circles joined by line segments, with a
 * filled part and a large knob at a fractional position from 0 to 1, optionally with a value label
 * above the knob while it is dragged. Colors are resolved from resource ids through the skin
 * library in init and again in applySkin. Geometry lives in fields that updateConfig recomputes
 * from the view size and mProgress, and onDraw calls it on every frame before drawing. Touch input
 * goes through updateProgress, which may snap to the nearest step, stores the fraction, redraws
 * and reports it to the progress listener.
 */
package io.bhex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import io.bhex.app.R;
import io.bhex.app.utils.CommonUtil;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.utils.Strings;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

/**
 * Reports progress as a fraction of the track, not as a step index. A step index can be rebuilt as
 * mProgress * (mStepNum - 1).
 */
public class StepViewNew extends View implements SkinCompatSupportable {
    private static final String TAG = "StepView";
    private int viewWidth;
    private int viewHeight;
    /**
     * 每一段的宽度
     */
    private float perStepX;

    /**
     * 进度条的起点坐标
     */
    private float startX;

    /**
     * 进度条的终点坐标
     */
    private float stopX;

    /**
     * 进度条的总长度
     */
    private float progressViewTotalLength;


    /**
     * Vertical center of the track in pixels. It is computed by updateConfig, so it is either
     * mid-height or near the bottom when a label has to fit above.
     */
    private int lineY;

    private Paint paint;
    /**
     * 一共多少段  默认2
     */
    private int mStepNum;

    /**
     * 进度的百分比  默认0
     */
    private float mProgress;

    /**
     * 进度条未选中部分的高度
     */
    private float bgLineHeight;

    /**
     * 进度条已选中部分的高度
     */
    private float foreLineHeight;

    /**
     * 进度条未选中部分的颜色
     */
    private int bgLineColor;
    /**
     * Each *ColorId field keeps the resource id so applySkin can resolve the color again when the
     * skin changes.
     */
    private int bgLineColorId;
    /**
     * 进度条已选中部分的颜色
     */
    private int foreLineColor;
    private int foreLineColorId;
    /**
     * 进度条已选中部分的小圆点背景色
     */
    private int foreSmallCircleColor;
    private int foreSmallCircleColorId;
    /**
     * 进度条已选中部分的小圆点边框色
     */
    private int foreBoardCircleColor;
    private int foreBoardCircleColorId;

    /**
     * 进度条已选中部分的大圆点背景色
     */
    private int foreBigCircleColor;
    private int foreBigCircleColorId;

    /**
     * 进度条未选中部分的小圆点背景色
     */
    private int bgSmallCircleColor;
    private int bgSmallCircleColorId;

    /**
     * 进度条的小圆点的半径
     */
    private float bgSmallRadius;
    /**
     * 进度条已选中部分的小圆点的半径
     */
    private float foreSmallRadius;
    /**
     * Radius of the knob drawn at progressWidth.
     */
    private float foreBigRadius;
    /**
     * X coordinate of the knob. updateConfig derives it from mProgress, while updateProgress sets
     * it directly from the touch point.
     */
    private float progressWidth;

    /**
     * 默认只有圆环，如果需要在圆环上显示文本
     */
    private boolean isDrawText = false;

    private float textSize;

    /**
     * 文本圆环的宽度
     */
    private float textWidth;

    /**
     * 文本圆环的高度
     */
    private float textHeigth;

    private int textColor;
    private int textColorId;

    private int textBg;
    private int textBgId;

    /**
     * Appended to the label number. An empty or missing attribute falls back to "%".
     */
    private String suffix = "%";


    // 文本的中心Y
    private float textCenterY;

    // 按下的时间
    private long timeDown;

    /**
     * Last MotionEvent action seen. onDraw shows the label only while this is ACTION_DOWN or
     * ACTION_MOVE, so the label disappears after a release.
     */
    private int touchEventAction = -1;

    /**
     * 最小值
     */
    private float min = 0.0f;

    /**
     * 最大值
     */
    private float max = 1.0f;

    /**
     * 差值
     */
    private float value = 1.0f;

    public StepViewNew(Context context) {
        this(context, null);
    }

    public StepViewNew(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Missing attributes fall back to the defaults given here, e.g. 2 steps, progress 0, and
        // raw pixel sizes such as a 20px small radius.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepView);
        mStepNum = typedArray.getInteger(R.styleable.StepView_seg_step_num, 2);
        mProgress = typedArray.getFloat(R.styleable.StepView_seg_cur_step, 0);
        bgSmallRadius = typedArray.getDimension(R.styleable.StepView_seg_step_radius, 20);
        foreSmallRadius = typedArray.getDimension(R.styleable.StepView_seg_info_radius, 15);
        bgLineHeight = typedArray.getDimension(R.styleable.StepView_seg_bg_line_height, 2);
        foreLineHeight = typedArray.getDimension(R.styleable.StepView_seg_info_line_height, 2);
        foreBigRadius = typedArray.getDimension(R.styleable.StepView_seg_info_big_radius, 20);
        bgLineColorId = typedArray.getResourceId(R.styleable.StepView_seg_bg_line_color, R.color.divider_line_color);
        foreLineColorId = typedArray.getResourceId(R.styleable.StepView_seg_info_line_color, R.color.divider_line_color);
        bgSmallCircleColorId = typedArray.getResourceId(R.styleable.StepView_seg_step_color, R.color.divider_line_color);
        foreSmallCircleColorId = typedArray.getResourceId(R.styleable.StepView_seg_info_small_bg_color, R.color.divider_line_color);
        foreBoardCircleColorId = typedArray.getResourceId(R.styleable.StepView_seg_info_big_board, R.color.divider_line_color);
        foreBigCircleColorId = typedArray.getResourceId(R.styleable.StepView_seg_info_big_bg_color, R.color.divider_line_color);
        textColorId = typedArray.getResourceId(R.styleable.StepView_seg_text_color, R.color.green);
        textBgId = typedArray.getResourceId(R.styleable.StepView_seg_text_bg, R.color.green_e6faf6);
        isDrawText = typedArray.getBoolean(R.styleable.StepView_seg_draw_text, false);
        textHeigth = typedArray.getDimension(R.styleable.StepView_seg_text_heigth, 0);
        textWidth = typedArray.getDimension(R.styleable.StepView_seg_text_width, 0);
        suffix = typedArray.getString(R.styleable.StepView_seg_text_suffix);
        if (Strings.isEmpty(suffix)) {
            suffix = "%";
        }
        textSize = typedArray.getDimension(R.styleable.StepView_seg_text_size, PixelUtils.dp2px(12));

        // Colors are resolved once here from the ids above. applySkin repeats the same lookups.
        bgLineColor = SkinCompatResources.getColor(getContext(), bgLineColorId);
        foreLineColor = SkinCompatResources.getColor(getContext(), foreLineColorId);
        bgSmallCircleColor = SkinCompatResources.getColor(getContext(), bgSmallCircleColorId);
        foreSmallCircleColor = SkinCompatResources.getColor(getContext(), foreSmallCircleColorId);
        foreBoardCircleColor = SkinCompatResources.getColor(getContext(), foreBoardCircleColorId);
        foreBigCircleColor = SkinCompatResources.getColor(getContext(), foreBigCircleColorId);
        textColor = SkinCompatResources.getColor(getContext(), textColorId);
        textBg = SkinCompatResources.getColor(getContext(), textBgId);

        typedArray.recycle();

        // The software layer keeps the knob's setShadowLayer shadow rendered by software drawing.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        // Before layout these sizes are 0, so this first updateConfig yields placeholder geometry.
        // onSizeChanged and onDraw recompute it with real sizes.
        this.viewHeight = getHeight();
        this.viewWidth = getWidth();

        // value is the span that maps the 0..1 fraction onto the label range.
        value = max - min;
        // 初始化的时候就需要更新数据
        updateConfig();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 这里必须实时更新一下配置，否则第一次是没数据的
        updateConfig();
        // 绘制未选中的进度条
        drawBgLine(canvas);

        // 绘制未选中的圆点
        drawBgCircle(canvas);

        // 绘制已选中的进度条
        if (mProgress > 0) {
            drawForeLine(canvas);
        }

        // 绘制已选中的点
        drawForeCircle(canvas);

        if (isDrawText) {
            if (touchEventAction == MotionEvent.ACTION_DOWN ||
                    touchEventAction == MotionEvent.ACTION_MOVE) {
                drawText(canvas);
            }
        }
    }

    /**
     * 绘制显示在滑动块上面的文字
     *
     * @param canvas
     */
    private void drawText(Canvas canvas) {

        // The label box is centered on the knob horizontally and on textCenterY (half the text
        // height) vertically, so it sits at the top of the view.
        float center_y = textCenterY;
        float circleX = progressWidth;
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);

        paint.setColor(textBg);

        RectF rectF = new RectF(circleX - textWidth / 2, center_y - textHeigth / 2, circleX + textWidth / 2, center_y + textHeigth / 2);

        canvas.drawRoundRect(rectF, PixelUtils.dp2px(2), PixelUtils.dp2px(2), paint);

        //设置文字颜色和大小
        paint.setColor(textColor);

        paint.setTextSize(textSize);

        // The label is the fraction mapped into [min, max] and scaled by 100, then truncated. For
        // example, min 0, max 1 and progress 0.257 give 25.7, which becomes "25%".
        String text = ((int) ((mProgress * value + min) * 100)) + suffix;

        Paint.FontMetrics fm = paint.getFontMetrics();

        // Subtracting the average of top and bottom font metrics from the box center centers the
        // glyphs vertically inside the rounded box.
        float baseline = rectF.centerY() - fm.top / 2 - fm.bottom / 2;

        paint.setTextAlign(Paint.Align.CENTER);

        canvas.drawText(text, circleX, baseline, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // Geometry depends on width and height, so it is recomputed on every size change.
        updateConfig();
    }

    /**
     * 绘制背景的进度条
     *
     * @param canvas
     */
    private void drawBgLine(Canvas canvas) {
        paint.setStrokeWidth(bgLineHeight);
        paint.setAntiAlias(true);// 抗锯齿
        paint.setColor(bgLineColor);
        // There are mStepNum - 1 segments between neighboring circles. Each is inset by
        // bgSmallRadius at both ends so it stops at the circle outlines instead of crossing them.
        for (int i = 0; i < mStepNum - 1; i++) {
            canvas.drawLine(startX + i * perStepX + bgSmallRadius, lineY, startX + (i + 1) * perStepX - bgSmallRadius, lineY, paint);
        }
    }

    /**
     * 绘制背景的园点
     *
     * @param canvas
     */
    private void drawBgCircle(Canvas canvas) {

        paint.setAntiAlias(true);//抗锯齿
        // No stroke width is set here. The outlines use the width left on the paint by drawBgLine.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(bgSmallCircleColor);
        float center_y = lineY;
        float circleX;
        for (int i = 0; i < mStepNum; i++) {
            circleX = startX + i * perStepX;
            canvas.drawCircle(circleX, center_y, bgSmallRadius, paint);
        }
    }

    /**
     * 绘制已经选中的进度条
     *
     * @param canvas
     */
    private void drawForeLine(Canvas canvas) {
        paint.setStrokeWidth(foreLineHeight);
        paint.setAntiAlias(true);// 抗锯齿
        paint.setColor(foreLineColor);
        // Every pass draws the same line from the track start to the knob.
        for (int i = 0; i < mStepNum; i++) {
            canvas.drawLine(startX, lineY, progressWidth, lineY, paint);
        }
    }

    /**
     * 绘制已经选中的小园点
     *
     * @param canvas
     */
    private void drawForeCircle(Canvas canvas) {

        float center_y = lineY;

        paint.setAntiAlias(true);//抗锯齿
        //设置点击过的背景颜色
        paint.setColor(foreSmallCircleColor);

        for (int i = 0; i < mStepNum; i++) {
            float circleX = startX + i * perStepX;
            // Only step circles at or left of the knob are drawn as selected: a filled circle
            // first, then an outline in the border color on top.
            if (circleX <= progressWidth) {
                //实心是实心，空心为Style.STROKE
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(foreSmallCircleColor);
                canvas.drawCircle(circleX, center_y, foreSmallRadius, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(foreBoardCircleColor);
                canvas.drawCircle(circleX, center_y, foreSmallRadius, paint);
            }
        }

        // 绘制别一个大的园点
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(foreBigCircleColor);
        // The shadow is added only outside black mode and cleared right after the knob fill, so
        // later draws on the shared paint carry no shadow.
        if (!CommonUtil.isBlackMode()) {
            paint.setShadowLayer(5, 0, 3, Color.GRAY);
        }
        canvas.drawCircle(progressWidth, center_y, foreBigRadius, paint);
        if (!CommonUtil.isBlackMode()) {
            paint.setShadowLayer(0, 0, 0, Color.GRAY);
        }
        // The knob border uses 80% of the track height. The stroke width is then restored for the
        // next frame's background line.
        paint.setStrokeWidth((float) (bgLineHeight * 0.8));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(foreBoardCircleColor);
        canvas.drawCircle(progressWidth, center_y, foreBigRadius, paint);
        paint.setStrokeWidth(bgLineHeight);
    }

    /**
     * 根据当前尺寸计算绘制参数
     */
    private void updateConfig() {

        // The track is inset by half the label width at each end so the centered label box never
        // goes past the view edges. For example, width 300 and textWidth 40 give startX 20, stopX
        // 280 and length 260.
        startX = textWidth / 2;
        stopX = (float) viewWidth - textWidth / 2;
        if (isDrawText) {
            // With a label, the track sits a knob radius plus 3dp above the bottom edge, which
            // leaves the top of the view for the label box.
            lineY = (int) (viewHeight - foreBigRadius) - PixelUtils.dp2px(3);
        } else {
            lineY = viewHeight /2;
        }

        textCenterY = textHeigth / 2;

        this.progressViewTotalLength = stopX - startX;
        //每一段的宽度
        this.perStepX = (progressViewTotalLength / (float) (mStepNum - 1));
        this.progressWidth = (stopX - startX) * mProgress + startX;
    }

    // 根据触摸位置更新进度
    private void updateProgress(boolean isClick, float x) {
        // The touch x is clamped to the track, so the computed fraction always stays in [0, 1].
        if (x <= startX) {
            x = startX;
        } else if (x >= stopX) {
            x = stopX;
        }
        this.progressWidth = x;
        mProgress = (x - startX) / progressViewTotalLength;
        //短按时直接确定距离哪个段更近,走哪个段
        if (!isClick) {
            mProgress = postProgress(mProgress);
        }
        //更新UI
        postInvalidate();

        // The listener receives the value on every move and on release, after any snapping.
        if (mProgressListener != null) {
            mProgressListener.onStepViewProgress(mProgress);
        }
    }

    @Override
    public void applySkin() {
        // Re-resolving from the stored ids replaces colors set through changeColor,
        // setBgSmallCircleColor, setTextColor or setTextBg.
        bgLineColor = SkinCompatResources.getColor(getContext(), bgLineColorId);
        foreLineColor = SkinCompatResources.getColor(getContext(), foreLineColorId);
        bgSmallCircleColor = SkinCompatResources.getColor(getContext(), bgSmallCircleColorId);
        foreSmallCircleColor = SkinCompatResources.getColor(getContext(), foreSmallCircleColorId);
        foreBoardCircleColor = SkinCompatResources.getColor(getContext(), foreBoardCircleColorId);
        foreBigCircleColor = SkinCompatResources.getColor(getContext(), foreBigCircleColorId);
        textColor = SkinCompatResources.getColor(getContext(), textColorId);
        textBg = SkinCompatResources.getColor(getContext(), textBgId);
        invalidate();
    }

    /**
     * 处理滑动逻辑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returning true keeps the view receiving the rest of the gesture after
        // ACTION_DOWN.
        touchEventAction = event.getAction();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 请求父类不拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                timeDown = System.currentTimeMillis();
                if (mTouchListener != null) {
                    mTouchListener.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags never snap, so the knob follows the finger continuously.
                updateProgress(true, event.getX());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (mTouchListener != null) {
                    mTouchListener.onTouchUp();
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mTouchListener != null) {
                    mTouchListener.onTouchUp();
                }
                // The elapsed time since the press decides snapping (see updateProgress). The
                // redraw triggered there happens after the action became ACTION_UP, so the label
                // is hidden.
                updateProgress(System.currentTimeMillis() - timeDown > 300, event.getX());
                break;
        }
        return true;
    }

    private StepViewProgressListener mProgressListener;

    public void setOnProgressListener(StepViewProgressListener progressListener) {
        this.mProgressListener = progressListener;
    }

    /**
     * 将当前的进度输送给父布局
     */
    public interface StepViewProgressListener {
        void onStepViewProgress(float progress);
    }

    /**
     * 对进度进一步处理，使其接近某一档
     *
     * @param progress 当前的进度，
     */
    public float postProgress(float progress) {
        // The range 0..100 is split into mStepNum equal bands, and band i maps to step i /
        // (mStepNum - 1). For example, with 5 steps the bands are 20 wide, and 0.45 becomes 45,
        // which is band 2, giving 2/4 = 0.5. With 2 steps, 0.3 gives 0 and 0.6 gives 1.
        progress *= 100;
        float stepLen = (float) 100 / mStepNum;
        for (int i = 0; i < mStepNum; i++) {
            // A value exactly on a band edge matches the lower band first. For example, 50 with 2
            // steps gives 0.
            if (progress >= (i) * stepLen && progress <= (i + 1) * stepLen) {
                return (float) i / (mStepNum - 1);
            }
        }
        // This is reached only for input above 1, which maps to the last step.
        return 1.0f;
    }

    /**
     * 设置总共多少段,必须设置，否则默认2段
     *
     * @param stepNum
     */
    public void setStepCount(int stepNum) {
        // No redraw is requested here. The new count takes effect on the next draw, since onDraw
        // recomputes the geometry.
        this.mStepNum = stepNum;
    }

    /**
     * 设置当前进度.0到1
     *
     * @param progress
     */
    public void setStepProgress(float progress) {
        // Out-of-range values are clamped. For example, 1.3 becomes 1 and -0.2 becomes 0.
        if (progress > 1)
            progress = 1;

        if (progress < 0)
            progress = 0;

        this.mProgress = progress;
        invalidate();
    }

    /**
     * This changes only the label numbers. The fraction and the knob position stay as they are.
     */
    public void setValue(float min, float max) {
        this.min = min;
        this.max = max;
        value = max - min;
        invalidate();
    }

    /**
     * 默认值只有底部的进度条
     *
     * @param flag true 绘制圆点上的文字
     */
    public void setIsDrawText(boolean flag) {
        // This does not redraw, and it moves the track (see updateConfig) on the next frame.
        this.isDrawText = flag;
    }

    /**
     * 设置未选中进度条和未选中小圆点的颜色
     *
     * @param bg   未选中进度条的颜色
     * @param fore 未选中小圆点的颜色
     */
    public void setBgSmallCircleColor(int bg, int fore) {
        this.bgLineColor = bg;
        this.bgSmallCircleColor = fore;
        invalidate();
    }

    /**
     * 改变背景色
     *
     * @param mBgLineColor  未选中进度条的颜色
     * @param lineColor     选中进度条的颜色
     * @param circleColor   未选中小圆点颜色
     * @param circleBoard   选中小圆点背景
     * @param bigCircleFill 大圆点背景颜色
     */
    public void changeColor(int mBgLineColor, int lineColor, int circleColor, int circleBoard, int bigCircleFill) {
        bgLineColor = mBgLineColor;
        foreLineColor = lineColor;
        bgSmallCircleColor = circleColor;
        // circleBoard sets the fill of the selected small circles. Their border color
        // (foreBoardCircleColor) is left unchanged.
        foreSmallCircleColor = circleBoard;
        foreBigCircleColor = bigCircleFill;
        invalidate();
    }

    /**
     * 改变背景色
     *
     * @param mBgLineColor  未选中进度条的颜色
     * @param lineColor     选中进度条的颜色
     * @param circleColor   未选中小圆点颜色
     * @param circleBoard   选中小圆点背景
     * @param bigCircleFill 大圆点背景颜色
     * @param textColor     Text颜色
     * @param textBgColor   Text背景颜色
     */
    public void changeColor(int mBgLineColor, int lineColor, int circleColor, int circleBoard, int bigCircleFill,
                            int textColor, int textBgColor) {
        bgLineColor = mBgLineColor;
        foreLineColor = lineColor;
        bgSmallCircleColor = circleColor;
        foreSmallCircleColor = circleBoard;
        foreBigCircleColor = bigCircleFill;
        this.textColor = textColor;
        this.textBg = textBgColor;
        invalidate();
    }

    public float getStepProgress() {
        return mProgress;
    }


    public void setTextColor(@ColorRes int color) {
        // These colors come straight from resources rather than the skin library, and the next
        // applySkin replaces them.
        textColor = getResources().getColor(color);
        invalidate();
    }

    public void setTextBg(@ColorRes int bgColor) {
        textBg = getResources().getColor(bgColor);
        invalidate();
    }

    private StepTouchListener mTouchListener;

    /**
     * Called on press and on release, cancel or outside events, so a caller can pause other
     * updates while the user drags.
     */
    public interface StepTouchListener {
        void onTouchDown();

        void onTouchUp();
    }

    public void setStepTouchListener(StepTouchListener stepTouchListener) {
        this.mTouchListener = stepTouchListener;
    }
}
