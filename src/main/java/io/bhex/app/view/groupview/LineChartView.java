/*
 * Draws a single stroked polyline for a list of float values, scaled between a given min and max
 * and inset by small dp paddings. The constructor converts the paddings and stroke width to
 * pixels; onMeasure records the size and rebuilds the path; setData sets color, bounds and values,
 * rebuilds the path and invalidates; onDraw only strokes the cached path. Every rebuild goes
 * through initPath, which maps index to x with getXPix and value to y with getYPix.
 */
package io.bhex.app.view.groupview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralvevio.kline.widget.util.PixelUtils;

import io.bhex.app.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {

    private Path mPath;
    private Paint linePaint;
    /**
     * Measured size in pixels, set in onMeasure; height keeps its previous value, initially 0,
     * when the height mode is UNSPECIFIED.
     */
    private int width, height;
    /**
     * 显示折线区域宽度
     */
    private float showLineAreaWidth;
    /**
     * 显示折线区域高度
     */
    private float showLineAreaHeight;

    private List<Float> yList = new ArrayList<>();
    /**
     * x轴间距
     */
    private float xGap;
    private Float max;
    private Float min;
    /**
     * 折线距离底部距离
     */
    private float bootomDes = 3;
    /**
     * 折线距离左边距离
     */
    private float leftDes = 3;
    /**
     * Default line color; setData overrides the paint color on every call.
     */
    private final int color = getContext().getResources().getColor(R.color.red);
    private final float lindWidth = 1.2f;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 初始化视图画笔
     */
    private void initPaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setColor(color);
        linePaint.setStrokeWidth(PixelUtils.dp2px(getContext(), lindWidth));
        linePaint.setStyle(Paint.Style.STROKE);

        mPath = new Path();

        // The padding fields start in dp and are overwritten with pixels here, so this conversion
        // must run only once per instance.
        bootomDes = PixelUtils.dp2px(getContext(), bootomDes);
        leftDes = PixelUtils.dp2px(getContext(), leftDes);
    }

    private void initPath() {
        // Each padding is applied on both sides, so the drawable area is the view minus twice
        // leftDes across and twice bootomDes down.
        showLineAreaWidth = width - leftDes * 2;
        showLineAreaHeight = height - bootomDes * 2;
        // Divides by the point count rather than count minus one, so the last point stops one gap
        // short of the right edge: 4 points over a 100 px area land at 0, 25, 50 and 75 plus
        // leftDes.
        xGap = showLineAreaWidth / yList.size();
        mPath.reset();
        // Returning on an empty list keeps getYPix, which unboxes min and max, from running before
        // setData has supplied them; the infinite xGap from an empty list is then never used.
        if (yList == null || yList.size() == 0) {
            return;
        }
        mPath.moveTo(getXPix(0), getYPix(yList.get(0)));
        for (int i = 1; i < yList.size(); i++) {
            mPath.lineTo(getXPix(i), getYPix(yList.get(i)));
        }
    }

    /**
     * 根据点对应的x坐标 获取点的真实x坐标
     */
    public Float getXPix(int x) {
        return xGap * x + leftDes;
    }

    /**
     * 根据数值获取点的真实y坐标
     */
    public Float getYPix(Float y) {
        // Maps max to the top padding and min to the bottom: with min 0, max 10 and area height
        // 100, a value of 10 gives bootomDes and 0 gives 100 + bootomDes.
        return (1 - (y - min) / (max - min)) * showLineAreaHeight + bootomDes;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, linePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        int model = MeasureSpec.getMode(heightMeasureSpec);
        if (model == MeasureSpec.AT_MOST) {
            // An AT_MOST height is fixed at 350 dp whatever limit the parent offers.
            height = io.bhex.baselib.utils.PixelUtils.dp2px(350);
        } else if (model == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
        // The path is rebuilt on each measure because its coordinates depend on the measured size.
        initPath();
    }

    public void setData(List<Float> floatList, int color, Float min, Float max) {
        linePaint.setColor(color);
        this.max = max;
        this.min = min;

        // Equal bounds would divide by zero in getYPix, so they are widened by 10 each way: min
        // and max of 5 become -5 and 15, drawing a flat line at mid height.
        if (max != null && max.equals(min)) {
            this.max = max + 10;
            this.min = min - 10;
        }

        // The list is held by reference, and later changes to it reach the path only on the next
        // setData or measure.
        yList = floatList;
        initPath();
        invalidate();
    }
}
