/*
 * Draws a two-sided stepped depth chart: a left and a right series of DepthItem values, each
 * filled with a vertical gradient, over an optional grid with axis labels, plus a long-press
 * crosshair that reads out the item under the finger. Data comes in through setData and the add
 * and set methods, which store it in a DepthData and call updateView. onDraw then reruns init,
 * which measures the view, works out pixels per x unit in calPerXYPixel and writes each item's
 * pixel span (xStart, xEnd) in handleData. The drawing, label and hit-test methods all read those
 * spans and the shared size fields, so init must run before any of them. Touch handling records a
 * down time and turns a move at least 300 ms later into a long press, then tracks touchX and
 * redraws; a gesture detector turns single taps into OnClickListener calls.
 */
package com.ralvevio.depth;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.ralvevio.kline.R;
import com.ralvevio.kline.utils.MiscUtil;

import java.util.List;

/**
 * 《深度》 曲线图
 */
public class DepthView extends View {
    /**
     * Log tag field; the logging calls in this class pass their tags as literals instead.
     */
    private final String TAG = "DepthView";
    //current Scale.
    private float canvasScale;
    //每条Y轴所占有的像素值。
    private float perYPiexl;
    //每条X轴所占有的像素值。
    private float perXPiexl;
    //margin Bottom.
    private float marginBottom;
    //margin Top.
    private float marginTop;
    //margin Left.
    private float marginLeft;
    //margin Right.
    private float marginRight;
    //marginMiddle.
    private float marginMiddle;
    //default line color.
    private int lineColorLeft;
    //default line color.
    private int lineColorRight;
    //default bgGradient Color.
    private int bgGradientStartColorLeft, bgGradientEndColorLeft;
    //default bgGradient Color.
    private int bgGradientStartColorRight, bgGradientEndColorRight;
    //default text Color.
    private int fontColor;
    //default fontColorOfFinger
    private int fontColorOfFinger;
    //cross Line Color
    private int crossLineColor;
    //bgGrid line default color;
    private int bgGridLineColor;
    //bgGrid default number.
    private int bgGridColumnNum = 2;
    /**
     * Row count for the grid. initView overwrites both grid counts from attributes, with 2 as the
     * default. Rows set the horizontal grid lines and the Y labels; columns set the vertical lines
     * and the X label layout.
     */
    private int bgGridRowNum = 2;
    //default text size.
    private float fontSize;
    //maximum coordinate point.
    float leftMaxX, rightMaxX;
    //minimum coordinate value.
    float leftMinX = Float.MAX_VALUE, rightMinX = Float.MAX_VALUE;
    //decimal digits.
    private int decimalDigitsX;
    /**
     * Digits used to format the X and Y labels. initView reads them from attributes, but init
     * replaces them on every draw with the values held by depthData.
     */
    private int decimalDigitsY;
    //the view height and width.
    private float viewHeight, viewWidth;
    /**
     * Plot area inside the margins, set by init as vHeight = viewHeight - marginTop - marginBottom
     * and vWidth = viewWidth - marginLeft - marginRight; for example, a 720 px wide view with 10
     * px side margins gives vWidth 700.
     */
    private float vHeight, vWidth;
    //width and height each grid line occupies.
    private float latitudeSpacing, longitudeSpacing;
    //DepthData.
    private DepthData depthData;
    //left path.
    private Path leftPaths;
    //right path.
    private Path rightPaths;
    /**
     * Context passed to the constructor; every constructor sets it before initView runs.
     */
    private Context mContext;
    //is need to drawable grid lines.
    private boolean isNeedGrid;
    //is need to drawable finger cross line;
    private boolean isNeedCrossLine;
    //touch X point
    private float touchX;
    //Whether it is a long press event.
    private boolean mIsLongPressed = false;
    //is beyond Boundary
    private boolean isBeyondBoundary = false;
    //is showing x axis Middle Text
    private boolean isShowXMiddleTxt;
    //canvas of the last draw.
    private Canvas canvas;
    /**
     * Receives every event from onTouchEvent; only single taps are acted on, through
     * DepthViewGestureViewListener.
     */
    private GestureDetectorCompat gestureDetectorCompat;
    /**
     * Optional listener called on a single tap; while it is null, taps do nothing.
     */
    private DepthView.OnClickListener mClickLintener;

    /**
     * Each constructor stores the context and runs initView, which reads the DepthView attributes
     * (or their defaults when attrs is null) and creates the data holder and the two paths.
     */
    public DepthView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public DepthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    public DepthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context, attrs);
    }

    /**
     * The four-argument View constructor exists only from API 21, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DepthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView(context, attrs);
    }

    /**
     *  Get Standard data.
     * @param isLeft    is left data collection.
     * @return
     */
    private DepthData.DepthItem calCurrentItem(boolean isLeft, float tempX) {
        // Linear scan for the first item whose half-open pixel span [xStart, xEnd) holds tempX;
        // the spans come from handleData, so it must have run for the current size. Returns null
        // when nothing matches, for example over a zero-width item or past the last span. With one
        // span from 310 to 340, tempX 340 does not match it and falls to the next item.
        DepthData.DepthItem item = null;
        if (isLeft)
        {
            List<DepthData.DepthItem> itemList = depthData.getLeftDatas();
            for (int i = 0; i < itemList.size(); i++)
            {
                DepthData.DepthItem item1 = itemList.get(i);
                float xStart = item1.getxStart();
                float xEnd = item1.getxEnd();
                if (xStart <= tempX && tempX < xEnd)
                {
                    item = item1;
                    break;
                }
            }
        }
        else
        {
            List<DepthData.DepthItem> itemList = depthData.getRightDatas();
            for (int i = 0; i < itemList.size(); i++)
            {
                DepthData.DepthItem item1 = itemList.get(i);
                float xStart = item1.getxStart();
                float xEnd = item1.getxEnd();
                if (xStart <= tempX && tempX < xEnd)
                {
                    item = item1;
                    break;
                }
            }
        }
        return item;
    }

    /**
     * calculate Y and X pixels per rate.
     */
    private void calPerXYPixel() {
        // The extremes are reset before scanning so values from earlier data don't carry over. For
        // an empty list the maximum stays 0 and the minimum stays Float.MAX_VALUE.
        leftMaxX = 0;
        leftMinX = Float.MAX_VALUE;
        rightMaxX = 0;
        rightMinX = Float.MAX_VALUE;
        List<DepthData.DepthItem> itemList = depthData.getLeftDatas();
        for (int i = 0; i < itemList.size(); i ++) {
            DepthData.DepthItem item = itemList.get(i);
            float xData = item.getxData();
            leftMaxX = leftMaxX > xData ? leftMaxX : xData;
            leftMinX = leftMinX < xData ? leftMinX : xData;
        }
        itemList = depthData.getRightDatas();
        for (int i = 0; i < itemList.size(); i ++) {
            DepthData.DepthItem item = itemList.get(i);
            float xData = item.getxData();
            rightMaxX = rightMaxX > xData ? rightMaxX : xData;
            rightMinX = rightMinX < xData ? rightMinX : xData;
        }

        // Both sides share one x axis running from the overall minimum to the overall maximum; a
        // zero or negative range is replaced by 1 so the division below stays finite.
        float maxX = leftMaxX >= rightMaxX ? leftMaxX : rightMaxX;
        float minX = leftMinX <= rightMinX ? leftMinX : rightMinX;
        float perXRate = maxX - minX;
        perXPiexl = perXRate <= 0 ? 1 : perXRate;

        // With at least two items on each side, the whole range fills vWidth; otherwise it fills
        // half of it. Example: x from 100 to 120 with vWidth 600 gives 30 px per unit, or 15 px
        // when one side has a single item. At this point itemList is the right list.
        if (depthData.getLeftDatas().size() >= 2
                && itemList.size() >= 2)
            perXPiexl = vWidth / perXPiexl;
        else
            perXPiexl = vWidth/ 2 / perXPiexl;
    }

    /**
     * draw finger cross line.
     * @param canvas
     */
    private void drawFingerCross(Canvas canvas) {
        // Returns unless a long press is active and the crosshair is enabled; onTouchEvent calls
        // this on release only after clearing mIsLongPressed.
        if (!mIsLongPressed 
                || !isNeedCrossLine) return;

        // Nothing is drawn while the finger is left or right of the plot area.
        if (touchX < marginLeft
                || touchX > viewWidth - marginRight
                ) {
            return;
        }

        canvas.restore();
        Paint fpaint = new Paint();
        fpaint.setStyle(Paint.Style.STROKE);
        fpaint.setColor(crossLineColor);
        fpaint.setStrokeWidth(2);
        fpaint.setAntiAlias(true);
        fpaint.setDither(false);
        fpaint.setTextSize(fontSize);

        // A gap marginMiddle wide, centred on the plot, separates the two sides, and a touch
        // inside it draws nothing. Example: marginLeft 10, vWidth 600 and marginMiddle 10 give a
        // gap from 305 to 315.
        float leftGapMaxX = vWidth / 2 - marginMiddle / 2 + marginLeft;
        float rightGapMinX = vWidth / 2 + marginMiddle / 2 + marginLeft;
        if (touchX > leftGapMaxX && touchX < rightGapMinX)
            return;

        // Touches left of the gap look up the left list; touches right of it look up the right
        // list.
        int checkLeft = 0;
        if (touchX <= leftGapMaxX) {
            checkLeft = -1;
        } else if (touchX >= rightGapMinX) {
            checkLeft = 1;
        } else {
            checkLeft = 0;
        }
        DepthData.DepthItem currentItem = null;
        switch (checkLeft) {
            case -1:
                currentItem = calCurrentItem(true, touchX);
                break;
            case 0:
                break;
            case 1:
                currentItem = calCurrentItem(false, touchX);
                break;
        }
        // No item spans touchX, for example over a zero-width item or past a side's last span; the
        // position is logged and nothing is drawn.
        if (currentItem == null) {
            Log.e("DepthView", "x\uff1a" + touchX + "  marginLeft:" + marginLeft + " marginRight:" + marginRight);
            return;
        }

        //Generate drawing data.
        float tem_Y = currentItem.getyData();
        // Uses the same height mapping as the curves: yData / maxHeight of the plot height, times
        // canvasScale, measured up from the bottom edge. Example: yData 50, maxHeight 200, vHeight
        // 400 and scale 1 give 100 px, so y = viewHeight - marginBottom - 100.
        float process = tem_Y / depthData.getMaxHeight();
        tem_Y = vHeight * process * canvasScale;

        float y = viewHeight - marginBottom - tem_Y;
        float x = touchX;

        Path tem_path = new Path();
        //draw cross line.
        canvas.drawLine(x, marginTop, x, viewHeight - marginBottom, fpaint);
        canvas.drawLine(marginLeft, y, viewWidth - marginRight, y, fpaint);

        //draw current point's circle line.
        if (checkLeft == -1)
            fpaint.setColor(lineColorLeft);
        else
            fpaint.setColor(lineColorRight);
        // Draws a ring of radius 20 around the point, in the line color of the side that was hit.
        fpaint.setStrokeWidth(3);
        canvas.drawCircle(x, y, 20, fpaint);

        //draw center point.
        fpaint.setStrokeWidth(8);
        canvas.drawPoint(x, y, fpaint);

        //draw Text background.
        String strX = MiscUtil.roundFormat(currentItem.getxData(), decimalDigitsX);
        float textWidth = fpaint.measureText(strX);
        fpaint.setStyle(Paint.Style.FILL);
        float tem_TexSize = fontSize + 2;
        fpaint.setTextSize(tem_TexSize);
        fpaint.setColor(Color.BLACK);
        // The box and text are centred on x, then clamped to stay inside the plot. rawTxtX is
        // pulled right to marginLeft, and the right edge is kept between marginLeft + textWidth
        // and viewWidth - marginRight. Example: x 20, textWidth 40 and marginLeft 10 give rawTxtX
        // 0, so the label starts at 10.
        float rawTxtX = x - textWidth / 2;
        float txtTemX = (rawTxtX > marginLeft) ? rawTxtX : marginLeft;
        float rectRightX = x + textWidth / 2;
        rectRightX = (rectRightX < marginLeft + textWidth) ? marginLeft + textWidth
                : (rectRightX < viewWidth - marginRight) ? rectRightX : viewWidth - marginRight;
        txtTemX = (rawTxtX > viewWidth - marginRight - textWidth)
                ? viewWidth - marginRight - textWidth : txtTemX;
        // Black box just below the plot's bottom edge, one raised text size tall plus 5 px, padded
        // 5 px on the left and 10 px on the right.
        canvas.drawRect(txtTemX - 5,
                viewHeight - marginBottom,
                rectRightX + 10,
                viewHeight - marginBottom + tem_TexSize + 5,
                fpaint);

        // Clamped again so the text itself never starts left of marginLeft or ends past the right
        // margin.
        txtTemX = (txtTemX < marginLeft) ? marginLeft : txtTemX;
        txtTemX = (txtTemX > viewWidth - marginRight - textWidth) ?
                viewWidth - marginRight - textWidth : txtTemX;
        fpaint.setColor(fontColorOfFinger);
        canvas.drawText(strX, txtTemX, viewHeight - marginBottom + tem_TexSize, fpaint);

        //draw Y coordinate background.
        String strY = MiscUtil.roundFormat(currentItem.getyData(), decimalDigitsY);
        float textWidthY = fpaint.measureText(strY);
        fpaint.setStyle(Paint.Style.FILL);
        fpaint.setTextSize(tem_TexSize);
        fpaint.setColor(Color.BLACK);
        float recLeft;
        float recRight;
        float yEnd;
        float recTop;

        float plotCenterX = marginLeft + vWidth /2;
        float txtYY;
        // The label goes on the side away from the finger so it does not sit under it. A touch
        // right of the plot centre puts it at the left margin; otherwise it goes against the right
        // margin.
        if (x > plotCenterX) {
            recLeft = marginLeft;
            recRight = marginLeft + textWidthY;
            recTop = y - tem_TexSize / 2;
            yEnd = y + tem_TexSize / 2;

            txtTemX = marginLeft;
            txtYY = y + tem_TexSize / 2;
        } else {
            recLeft = viewWidth - marginRight - textWidthY;
            recRight = viewWidth - marginRight;
            recTop = y - tem_TexSize / 2;
            yEnd = y + tem_TexSize / 2;

            txtTemX = viewWidth - marginRight - textWidthY;
            txtYY = y + tem_TexSize / 2;
        }

        // Keeps the box inside the plot vertically: near the top it is pinned to marginTop, and
        // near the bottom it is moved to end at the bottom edge.
        if (y < marginTop + tem_TexSize / 2) {
            recTop = marginTop;
            yEnd = recTop + tem_TexSize;
        }

        if (recTop > viewHeight - marginBottom - tem_TexSize) {
            recTop = viewHeight - marginBottom - tem_TexSize;
            yEnd = viewHeight - marginBottom;
        }
        canvas.drawRect(recLeft - 5, recTop, recRight + 5, yEnd + 5, fpaint);

        // The text baseline is clamped between marginTop + text size and the plot bottom, matching
        // the box limits.
        txtYY = txtYY < marginTop + tem_TexSize ? marginTop + tem_TexSize : txtYY;
        txtYY = txtYY > viewHeight - marginBottom ? viewHeight - marginBottom : txtYY;
        fpaint.setColor(fontColorOfFinger);
        canvas.drawText(strY, txtTemX, txtYY, fpaint);
    }

    /**
     * draw Latitude Lines.
     * @param canvas
     */
    private void drawLatitudeLines(Canvas canvas) {
        // Draws bgGridRowNum + 1 horizontal lines, latitudeSpacing apart, so both the top and
        // bottom edges of the plot get a line; for example, 2 rows give lines at the top, middle
        // and bottom.
        Paint paint = new Paint();
        paint.setColor(bgGridLineColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        for (int i = 0; i < bgGridRowNum + 1; i++) {
            canvas.drawLine(marginLeft, marginTop + i * latitudeSpacing, viewWidth - marginRight, marginTop + i * latitudeSpacing, paint);
        }
    }

    /**
     * draw Left Lines.
     * @param canvas
     */
    private void drawLeftLines(Canvas canvas) {
        // Strokes the left series as a staircase and fills the area under it. Each item gets a
        // horizontal step from xStart to xEnd at its height, and a vertical riser at the previous
        // item's xEnd joins neighbouring heights. The same points go into leftPaths, which starts
        // and ends on the bottom edge, so the shape covers the area down to the baseline.
        Paint paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setColor(lineColorLeft);
        // leftPaths is a field reset in init; without that reset, each draw would add to the
        // previous outline.
        leftPaths.moveTo(marginLeft, viewHeight - marginBottom);

        float maxHeight = depthData.getMaxHeight();
        float mHeight = viewHeight - marginTop - marginBottom;
        float y, startX = 0, startY = 0, stopX = 0, stopY = 0;
        List<DepthData.DepthItem> itemList = depthData.getLeftDatas();
        for (int i = 0; i < itemList.size(); i++) {
            DepthData.DepthItem tem_Item = itemList.get(i);
            // Null entries are skipped.
            if (tem_Item == null) continue;

            startX = tem_Item.getxStart();

            if (i == 0) {
                stopX = tem_Item.getxEnd();
                // Height mapping shared with drawRightLines and drawFingerCross. mHeight equals
                // vHeight, and a canvasScale below 1 leaves headroom at the top.
                y = tem_Item.getyData() / maxHeight * mHeight * canvasScale;
                y = viewHeight - marginBottom - y;
                canvas.drawLine(startX, y, stopX, y, paint);
                startY = y;
                stopY = y;

                leftPaths.lineTo(startX, startY);
                leftPaths.lineTo(stopX, stopY);
            } else {

                DepthData.DepthItem lastItem = itemList.get(i - 1);
                stopY = lastItem.getyData() / maxHeight * mHeight * canvasScale;
                stopY = viewHeight - marginBottom - stopY;

                stopX = tem_Item.getxEnd();
                y = tem_Item.getyData() / maxHeight * mHeight * canvasScale;
                y = viewHeight - marginBottom - y;
                // Riser at the previous item's right end, from its height to this item's height,
                // which keeps the line continuous.
                canvas.drawLine(lastItem.getxEnd(), stopY, lastItem.getxEnd(), y, paint);
                canvas.drawLine(startX, y, stopX, y, paint);

                leftPaths.lineTo(lastItem.getxEnd(), stopY);
                leftPaths.lineTo(startX, y);

                // Only the last item's right end is added to the path here; earlier items get
                // theirs as the start of the next riser.
                if (i == itemList.size() -1) {
                    leftPaths.lineTo(stopX, y);
                }
            }
        }
        // Drops to the baseline under the last step's end, then closes back to the start point.
        leftPaths.lineTo(stopX, viewHeight - marginBottom);
        //fill path.
        leftPaths.close();
        //Set gradient color
        paint.setShader(new LinearGradient(marginLeft, mHeight,
                marginLeft, mHeight * (1 - canvasScale),
                bgGradientStartColorLeft,
                bgGradientEndColorLeft,
                Shader.TileMode.MIRROR));
        // The gradient runs vertically from y = mHeight up to mHeight * (1 - canvasScale), with
        // the start color at the bottom. MIRROR tiling reflects it beyond those points. The paint
        // keeps its default FILL style, so the path is filled rather than stroked.
        canvas.drawPath(leftPaths, paint);
    }

    /**
     * draw Longitude Lines.
     * @param canvas
     */
    private void drawLongitudeLines(Canvas canvas) {
        // Draws bgGridColumnNum + 1 vertical lines, longitudeSpacing apart, covering both side
        // edges of the plot.
        Paint paint = new Paint();
        paint.setColor(bgGridLineColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        for (int i = 0; i < bgGridColumnNum + 1; i++) {
            canvas.drawLine(marginLeft + i * longitudeSpacing, marginTop, marginLeft + i * longitudeSpacing, viewHeight - marginBottom, paint);
        }
    }

    /**
     * draw Right Lines.
     * @param canvas
     */
    private void drawRightLines(Canvas canvas) {
        // Same staircase and fill as drawLeftLines, but for the right list. The path starts on the
        // baseline under the first item's xStart rather than at marginLeft, so the fill begins
        // where the right data begins.
        Paint paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setColor(lineColorRight);
        float maxHeight = depthData.getMaxHeight();
        float mHeight = viewHeight - marginTop - marginBottom;
        float y, startX = 0, startY = 0, stopX = 0, stopY = 0;
        List<DepthData.DepthItem> itemList = depthData.getRightDatas();
        for (int i = 0; i < itemList.size(); i++) {
            DepthData.DepthItem tem_Item = itemList.get(i);
            if (tem_Item == null) continue;

            startX = tem_Item.getxStart();

            if (i == 0) {
                stopX = tem_Item.getxEnd();
                y = tem_Item.getyData() / maxHeight * mHeight * canvasScale;
                y = viewHeight - marginBottom - y;
                canvas.drawLine(startX, y, stopX, y, paint);

                startY = y;
                stopY = y;

                // The first item opens the path at the baseline, rises to its height and runs
                // across its step.
                rightPaths.moveTo(startX, viewHeight - marginBottom);
                rightPaths.lineTo(startX, startY);
                rightPaths.lineTo(stopX, startY);

            } else {
                DepthData.DepthItem lastItem = itemList.get(i - 1);
                stopY = lastItem.getyData() / maxHeight * mHeight * canvasScale;
                stopY = viewHeight - marginBottom - stopY;

                stopX = tem_Item.getxEnd();
                y = tem_Item.getyData() / maxHeight * mHeight * canvasScale;
                y = viewHeight - marginBottom - y;
                canvas.drawLine(lastItem.getxEnd(), stopY, lastItem.getxEnd(), y, paint);
                canvas.drawLine(startX, y, stopX, y, paint);

                rightPaths.lineTo(lastItem.getxEnd(), stopY);
                rightPaths.lineTo(startX, y);

                if (i == itemList.size() -1) {
                    rightPaths.lineTo(stopX, y);
                }
            }
        }
        rightPaths.lineTo(stopX, viewHeight - marginBottom);
        //Set gradient color
        paint.setShader(new LinearGradient(viewWidth - marginRight, viewHeight - marginBottom,
                viewWidth - marginRight, marginTop + mHeight * (1 - canvasScale),
                bgGradientStartColorRight,
                bgGradientEndColorRight,
                Shader.TileMode.MIRROR));
        // Here the gradient runs from the plot's bottom edge up to marginTop + mHeight * (1 -
        // canvasScale), anchored at the right edge.
        canvas.drawPath(rightPaths, paint);
    }

    /**
     * Draw X-axis Number
     * @param canvas
     */
    private void drawXText(Canvas canvas) {
        // Writes the x labels under the plot. Each half gets xGridNum / 2 evenly spaced values
        // from its own minimum xData to its own maximum. The left half starts at marginLeft and
        // the right half at the plot centre.
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(fontColor);

        //Left x min and x max.
        List<DepthData.DepthItem> itemList = depthData.getLeftDatas();
        float minX = MiscUtil.roundFormatFloat(Float.MAX_VALUE, decimalDigitsX);
        float maxX = 0;
        // An empty side uses 0 as its minimum.
        minX = itemList == null || itemList.size() < 1 ? 0 : minX;
        for (int i = 0; i < itemList.size(); i++) {
            DepthData.DepthItem tem_Item = itemList.get(i);
            float x = tem_Item.getxData();
            maxX = x > maxX ? x : maxX;
            minX = x < minX ? x : minX;
        }
        //Right x min and x max.
        itemList = depthData.getRightDatas();
        float minRightX = MiscUtil.roundFormatFloat(Float.MAX_VALUE, decimalDigitsX);
        float maxRightX = 0;
        minRightX = itemList == null || itemList.size() < 1 ? 0 : minRightX;
        for (int i = 0; i < itemList.size(); i++) {
            DepthData.DepthItem tem_Item = itemList.get(i);
            float x = tem_Item.getxData();
            maxRightX = x > maxRightX ? x : maxRightX;
            minRightX = x < minRightX ? x : minRightX;
        }

        // Label slots for both halves together: an even column count adds 2 and an odd one adds 3,
        // so any positive column count gives each half at least two labels. Example: 2 columns
        // give 4 slots, 2 per half; 3 columns give 6 slots, 3 per half.
        int xGridNum = (bgGridColumnNum % 2 == 0) ? bgGridColumnNum + 2 : bgGridColumnNum + 3;

        // Value step per label within each half, so the first label shows the minimum and the last
        // shows the maximum; for example, left values from 100 to 110 with 2 labels per half give
        // a step of 10 and labels 100 and 110.
        float perRate = (maxX - minX) / (xGridNum / 2 - 1);
        float perRateRight = (maxRightX - minRightX) / (xGridNum / 2 - 1);
        // Pixel step: the plot width is split into xGridNum - 2 parts, so each half's last label
        // lands on the centre (left half) or the right edge (right half). With 4 slots and vWidth
        // 600, w is 300.
        float w = vWidth / (xGridNum - 2);
        float txtW;
        // The baseline sits one font size below the plot's bottom edge.
        float txtY = vHeight + marginTop + fontSize;

        for (int i = 0; i < xGridNum / 2; i++) {
            String str = MiscUtil.roundFormat(minX + perRate * i, decimalDigitsX);
            txtW = paint.measureText(str);
            float txtX = 0;
            // The first label is left-aligned 8 px inside its start, the last is right-aligned 8
            // px before its end, and the rest are centred on their slot.
            if (i == 0)
                txtX = marginLeft + 4 * 2;
            else if (i == xGridNum / 2 - 1)
                txtX = marginLeft + w * i - txtW - 4 * 2;
            else
                txtX = marginLeft + w * i - txtW / 2;

            // The left half's last label sits at the plot centre; it is drawn only when
            // isShowXMiddleTxt is set or a half has a single label.
            if (isShowXMiddleTxt || i != xGridNum / 2 -1 || xGridNum / 2 <= 1)
                drawText(canvas, str, txtX ,txtY, paint);
        }
        // The right half uses the same layout, shifted by vWidth / 2.
        for (int i = 0; i < xGridNum / 2; i++) {
            String str = MiscUtil.roundFormat(minRightX + perRateRight * i, decimalDigitsX);
            txtW = paint.measureText(str);
            float txtX = 0;
            if (i == 0)
                txtX = marginLeft + vWidth / 2 + 4 * 2;
            else if (i == xGridNum / 2 - 1)
                txtX = marginLeft + vWidth / 2 + w * i - txtW - 4 * 2 ;
            else
                txtX = marginLeft + vWidth / 2 + w * i - txtW / 2;

            //Whether to display x-axis center point data.
            if (isShowXMiddleTxt || i != 0 || xGridNum / 2 <= 1)
                drawText(canvas, str, txtX , txtY, paint);
        }
    }

    /**
     * draw Y-axis Number.
     * @param canvas
     */
    private void drawYText(Canvas canvas) {
        // Writes bgGridRowNum + 1 value labels up the left edge, from 0 at the bottom to maxHeight
        // / canvasScale at the top, because curve heights are multiplied by canvasScale. Example:
        // max height 200, scale 0.8 and 2 rows give 0, 125 and 250.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        paint.setTextSize(fontSize);
        paint.setColor(fontColor);
        float maxHeight = depthData.getMaxHeight() / canvasScale;
        int yGridNum = bgGridRowNum + 1;
        float perRate = (maxHeight - 0) / (float) (yGridNum - 1);

        // The x of every label: 8 px inside the left margin.
        float txtWidth = marginLeft + 4 * 2;
        // Pixel distance between labels. It equals latitudeSpacing, so the labels line up with the
        // horizontal grid lines.
        float h = vHeight / (yGridNum - 1);
        float txtY;

        for (int i = 0; i < yGridNum; i++) {
            String str = MiscUtil.roundFormat(perRate * i, decimalDigitsY);

            // The top label is moved down to marginTop + fontSize + 2 so it stays below the top
            // edge; the others sit 6 px above their grid line.
            if (i == yGridNum - 1)
                txtY = marginTop + fontSize + 2;
            else
                txtY = vHeight + marginTop - i * h - 3 * 2;

            drawText(canvas, str, txtWidth ,txtY, paint);
        }
    }

    /**
     * calculation of pixel Data.
     */
    private void handleData() {
        //get Left collection.
        List<DepthData.DepthItem> itemList = depthData.getLeftDatas();
        // Gives every item a pixel span on one axis anchored at leftMinX. Each span ends at
        // marginLeft + perXPiexl * (xData - leftMinX) and starts where the previous item on the
        // same side ended. Example: leftMinX 100, perXPiexl 30 and marginLeft 10 map xData 110 to
        // 310. The spans are written into the items, so calPerXYPixel must run first.
        float startX = marginLeft;

        float stopX = 0;
        for (int i = 0; i < itemList.size(); i++) {
            DepthData.DepthItem tem_Item = itemList.get(i);
            if (i == 0) {
                stopX = tem_Item.getxData();
                // The first left item spans from marginLeft to its own mapped position; when it
                // holds leftMinX, that span has zero width.
                stopX = perXPiexl * (stopX - leftMinX) + startX;
                tem_Item.setxStart(startX);
                tem_Item.setxEnd(stopX);
                startX = stopX;
            } else {
                DepthData.DepthItem lastItem = itemList.get(i - 1);
                stopX = tem_Item.getxData();
                // Each later item adds the pixel distance from the previous xData, which sums to
                // the same position as mapping its xData directly.
                stopX = perXPiexl * (stopX - lastItem.getxData()) + startX;
                tem_Item.setxStart(startX);
                tem_Item.setxEnd(stopX);
                startX = stopX;
            }
        }
        //calc Right data pixel.
        itemList = depthData.getRightDatas();
        // The right side begins at rightMinX's position on the shared axis, so a gap between the
        // two sides' values shows as a gap in pixels.
        startX = (rightMinX - leftMinX) * perXPiexl + marginLeft;
        for (int i = 0; i < itemList.size(); i++) {
            DepthData.DepthItem tem_Item = itemList.get(i);
            if (i == 0) {
                stopX = tem_Item.getxData();
                stopX = perXPiexl * (stopX - rightMinX) + startX;
                tem_Item.setxStart(startX);
                tem_Item.setxEnd(stopX);
                startX = stopX;

            } else {
                DepthData.DepthItem lastItem = itemList.get(i - 1);
                stopX = tem_Item.getxData();
                stopX = perXPiexl * (stopX - lastItem.getxData()) + startX;
                tem_Item.setxStart(startX);
                tem_Item.setxEnd(stopX);
                startX = stopX;
            }
        }
    }

    /**
     * init canvas.
     */
    private void init() {
        // Runs at the start of every onDraw. It clears both paths, then rebuilds sizes, grid
        // spacing, decimal digits, scale and the item spans from the current size and data, so
        // drawing always uses fresh values.
        leftPaths.reset();
        rightPaths.reset();
        viewHeight = getHeight();
        viewWidth = getWidth();

        vHeight = viewHeight - marginTop - marginBottom;
        vWidth = viewWidth - marginLeft - marginRight;

        // Grid spacing is vHeight / rows and vWidth / columns.
        latitudeSpacing = (viewHeight - marginTop - marginBottom) / bgGridRowNum;
        longitudeSpacing = (viewWidth - marginLeft - marginRight) / bgGridColumnNum;
        //init decimal digits.
        decimalDigitsX = depthData.getDecimalDigitsX();
        decimalDigitsY = depthData.getDecimalDigitsY();

        boolean isLeftDatasEmpty = depthData.getLeftDatas().isEmpty();
        boolean isRightDatasEmpty = depthData.getRightDatas().isEmpty();
        //calc every pixel value.
        canvasScale = depthData.getScale();
        // Order matters: handleData needs perXPiexl and the minima from calPerXYPixel.
        calPerXYPixel();
        handleData();
    }

    private void initView(Context context, AttributeSet attrs) {
        // Reads the styled attributes with fallbacks. The fallback values passed to getDimension
        // are taken as pixels, so unset margins and font size are 10 px.
        TypedArray depthTypeArr = context.obtainStyledAttributes(attrs, R.styleable.DepthView);
        marginLeft = depthTypeArr.getDimension(R.styleable.DepthView_marginLeft, 10);
        marginTop = depthTypeArr.getDimension(R.styleable.DepthView_marginTop, 10);
        marginRight = depthTypeArr.getDimension(R.styleable.DepthView_marginRight, 10);
        marginBottom = depthTypeArr.getDimension(R.styleable.DepthView_marginBottom, 10);
        marginMiddle = depthTypeArr.getDimension(R.styleable.DepthView_marginMiddle, 10);
        fontSize = depthTypeArr.getDimension(R.styleable.DepthView_fontSize, 10);
        fontColor = depthTypeArr.getColor(R.styleable.DepthView_fontColor, context.getResources().getColor(R.color.white));
        fontColorOfFinger = depthTypeArr.getColor(R.styleable.DepthView_fontColorOfFinger, context.getResources().getColor(R.color.white));
        canvasScale = depthTypeArr.getFloat(R.styleable.DepthView_scale, 1f);
        bgGridLineColor = depthTypeArr.getColor(R.styleable.DepthView_bgGridLineColor, context.getResources().getColor(R.color.color_2c2c34));
        lineColorLeft = depthTypeArr.getColor(R.styleable.DepthView_lineColor, context.getResources().getColor(R.color.color_528bf4));
        bgGradientStartColorLeft = depthTypeArr.getColor(R.styleable.DepthView_gradientStartColor, context.getResources().getColor(R.color.color_000000));
        bgGradientEndColorLeft = depthTypeArr.getColor(R.styleable.DepthView_gradientEndColor, context.getResources().getColor(R.color.color_568eff));
        crossLineColor = depthTypeArr.getColor(R.styleable.DepthView_crossLineColor, context.getResources().getColor(R.color.color_568eff));

        lineColorRight = depthTypeArr.getColor(R.styleable.DepthView_line2Color, context.getResources().getColor(R.color.color_528bf4));
        bgGradientStartColorRight = depthTypeArr.getColor(R.styleable.DepthView_gradient2StartColor, context.getResources().getColor(R.color.color_000000));
        bgGradientEndColorRight = depthTypeArr.getColor(R.styleable.DepthView_gradient2EndColor, context.getResources().getColor(R.color.color_568eff));
        isNeedGrid = depthTypeArr.getBoolean(R.styleable.DepthView_isNeedGrid, false);
        isNeedCrossLine = depthTypeArr.getBoolean(R.styleable.DepthView_isNeedCrossLine, false);
        bgGridRowNum = depthTypeArr.getInteger(R.styleable.DepthView_bgGridRowNum, 2);
        bgGridColumnNum = depthTypeArr.getInteger(R.styleable.DepthView_bgGridColumnNum, 2);

        //whether displaying intermediate data.
        isShowXMiddleTxt = depthTypeArr.getBoolean(R.styleable.DepthView_isShowXMiddleTxt, true);
        //Decimal digits.
        decimalDigitsX = depthTypeArr.getInteger(R.styleable.DepthView_decimalDigitsX, 2);
        decimalDigitsY = depthTypeArr.getInteger(R.styleable.DepthView_decimalDigitsY, 2);
        depthTypeArr.recycle();

        // setWillNotDraw(false) makes sure onDraw runs for this View, and drawing uses a software
        // layer.
        this.setWillNotDraw(false);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The initial data holder takes its scale from the scale attribute, and init later copies
        // it back into canvasScale.
        depthData = new DepthData();
        depthData.setScale(canvasScale);

        leftPaths = new Path();
        rightPaths = new Path();

        // The gesture detector is built here; only its single-tap callback is overridden.
        gestureDetectorCompat = new GestureDetectorCompat(this.getContext(), new DepthViewGestureViewListener());
    }

    /**
     * is beyond invalid X.
     * @param tem_X
     * @return
     */
    private boolean isBeyondXBoundary(float tem_X) {
        // True when the x lies outside the plot's horizontal range. It also sets isBeyondBoundary,
        // which is cleared only on down and up.
        if (tem_X < marginLeft || tem_X > viewWidth - marginRight) {
            isBeyondBoundary = true;
            return true;
        }
        return false;
    }

    /**
     * judged long press action event.
     * @param oldX
     * @param oldY
     * @param curX
     * @param curY
     * @param oldTime
     * @param curTime
     * @param longPressTime
     * @return
     */
    private boolean isLongPressed(float oldX, float oldY, float curX, float curY,
                                  long oldTime, long curTime, long longPressTime){
        // Only elapsed time decides the result: it is true once curTime - oldTime reaches
        // longPressTime, for example 350 - 0 >= 300.
        float offsetX = Math.abs(curX - oldX);
        float offsetY = Math.abs(curY - oldY);
        long offsetTime = curTime - oldTime;

        return offsetTime >= longPressTime;
    }

    /**
     * init config.
     */
    private void updateConfig() {
        // Recomputes the scale, pixels per unit and item spans after data changes, using the
        // vWidth left by the last init; onDraw reruns the same steps with current sizes.
        canvasScale = depthData.getScale();
        calPerXYPixel();
        handleData();
    }

    /**
     * redraw the view.
     */
    private void updateView() {
        // postInvalidate schedules the redraw and may be called off the UI thread.
        updateConfig();
        postInvalidate();
    }

    /**
     * add left data.
     * @param item
     */
    public void addLeftData(DepthData.DepthItem item) {
        // Each add or set call recomputes the spans of all items and requests a redraw.
        depthData.addLeftItem(item);
        updateView();
    }

    /**
     * add left data List.
     * @param itemList
     */
    public void addLeftDataList(List<DepthData.DepthItem> itemList) {
        // Appends a whole list, then recomputes and redraws as for a single item.
        depthData.addLeftItemList(itemList);
        updateView();
    }

    /**
     * add right data.
     * @param item
     */
    public void addRightData(DepthData.DepthItem item) {
        // Same as addLeftData, for the right series.
        depthData.addRightItem(item);
        updateView();
    }

    /**
     * add right data List.
     * @param itemList
     */
    public void addRightDataList(List<DepthData.DepthItem> itemList) {
        // Same as addLeftDataList, for the right series.
        depthData.addRightItemList(itemList);
        updateView();
    }

    /**
     * Touch state shared between methods. onTouchEvent stores the down position and time;
     * dispatchTouchEvent also writes lastX and lastY on move, in screen coordinates. The
     * long-press test reads only lastTime.
     */
    private float lastX = 0;
    private float lastY = 0;
    private long lastTime = 0;
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Raw screen coordinates, used only to update lastX and lastY.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:{
                int dealtX = 0;
                int dealtY= 0;
                dealtX += Math.abs(x - lastX);
                dealtY += Math.abs(y - lastY);

                // While a long press is active, the parent may not intercept, so a scrolling
                // container cannot take over the drag; otherwise it may.
                if (mIsLongPressed) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                lastX = x;
                lastY = y;

                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // On down, the parent is blocked from intercepting at first; the move branch
                // decides after that.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_UP: {
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        // The event still goes through normal dispatch, which reaches onTouchEvent.
        return super.dispatchTouchEvent(event);
    }

    /**
     * drawText.
     */
    public void drawText(Canvas canvas, String str, float x, float y, Paint paint) {
        // All axis labels are drawn through this single method.
        canvas.drawText(str, x, y, paint);
    }

    /**
     * get current scale.
     * @return
     */
    public float getScale() {
        return canvasScale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is kept for the call in onTouchEvent's release branch.
        this.canvas = canvas;
        // init runs before any drawing because every draw method reads the spans and sizes it
        // computes.
        init();

        // The grid is drawn first so the curves paint over it, and the crosshair last so it ends
        // up on top.
        if (isNeedGrid) {
            drawLongitudeLines(canvas);
            drawLatitudeLines(canvas);
        }
        drawLeftLines(canvas);
        drawRightLines(canvas);
        drawXText(canvas);
        drawYText(canvas);
        if (isNeedCrossLine)
            drawFingerCross(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stores the new size and recomputes; init reads the size again from getWidth and
        // getHeight when drawing.
        viewWidth = w;
        viewHeight = h;
        updateView();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down stores the view-local position and the time that the long-press test
                // measures from, and clears the boundary flag.
                lastX = event.getX();
                lastY = event.getY();
                lastTime = System.currentTimeMillis();  //Get the current time.
                isBeyondBoundary = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = event.getX();
                float curY = event.getY();
                long curTime = System.currentTimeMillis();
                //Judge whether long press is triggered.
                if (!mIsLongPressed) {
                    mIsLongPressed = isLongPressed(lastX, lastY, curX, curY,lastTime, curTime, 300);
                }
                // touchX follows the finger only during a long press; before that it keeps its
                // previous value.
                touchX = mIsLongPressed ? curX : touchX;
                // Redraws only while touchX is inside the plot horizontally.
                if (!isBeyondXBoundary(touchX)) {
                    postInvalidate();
                }

                break;
            case MotionEvent.ACTION_UP:
                // Release ends the long press. The drawFingerCross call then returns at once, and
                // the redraw removes the crosshair.
                mIsLongPressed = false;
                isBeyondBoundary = false;
                drawFingerCross(canvas);
                postInvalidate();
                break;
        }

        // Every event also goes to the gesture detector so taps can be recognised.
        gestureDetectorCompat.onTouchEvent(event);

        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }

    /**
     * Set Broken Line Color
     * @param leftColor
     * @param rightColor
     */
    public void setBrokenLineColor(int leftColor, int rightColor) {
        // The colors take effect on the next draw; this setter does not request one.
        lineColorLeft = leftColor;
        lineColorRight = rightColor;
    }

    /**
     * BUY SELL Graph gradually changes color.
     * @param bgGradientStartColorLeft
     * @param bgGradientEndColorLeft
     * @param bgGradientStartColorRight
     * @param bgGradientEndColorRight
     */
    public void setBuySellGradColor(int bgGradientStartColorLeft, int bgGradientEndColorLeft,
                                    int bgGradientStartColorRight, int bgGradientEndColorRight) {
        // The gradient colors apply from the next draw; no redraw is requested here.
        this.bgGradientStartColorLeft = bgGradientStartColorLeft;
        this.bgGradientEndColorLeft = bgGradientEndColorLeft;
        this.bgGradientStartColorRight = bgGradientStartColorRight;
        this.bgGradientEndColorRight = bgGradientEndColorRight;
    }

    /**
     * BUY SELL Graph line color.
     * @param leftColor
     * @param rightColor
     */
    public void setBuySellLineColor(int leftColor, int rightColor) {
        // Sets the same two fields as setBrokenLineColor.
        lineColorLeft = leftColor;
        lineColorRight = rightColor;
    }

    /**
     * set cross Finger line color.
     * @param color
     */
    public void setCrossLineColor(int color) {
        // Used for the crosshair lines on the next draw.
        crossLineColor = color;
    }

    /**
     * set left and right data.
     * @param leftItemList
     * @param rightItemList
     */
    public void setData(List<DepthData.DepthItem> leftItemList, List<DepthData.DepthItem> rightItemList) {
        Log.e("Depth-Data", "\u5f53\u524d\u65f6\u95f4\u300b\u300b\u300b start");
        // Replaces the whole data holder and keeps only the current scale. Settings stored on the
        // previous holder, such as digits from setDecimalDigits, are not carried over.
        depthData = new DepthData();
        depthData.setScale(canvasScale);
        depthData.setLeftDatas(leftItemList);
        depthData.setRightDatas(rightItemList);
        updateView();
        Log.e("Depth-Data", "\u5f53\u524d\u65f6\u95f4\u300b\u300b\u300b end");
    }

    /**
     * Set decimal digits.
     */
    public void setDecimalDigits(int x, int y) {
        //Clear data.
        depthData.setMaxHeight(0f);
        // The digits are stored in depthData, where init reads them on the next draw; no redraw is
        // requested here.
        depthData.setDecimalDigitsX(x);
        depthData.setDecimalDigitsY(y);
    }

    /**
     * set cross Finger font color.
     * @param color
     */
    public void setFingerFontColorLineColor(int color) {
        // Used for the crosshair's X and Y label text.
        fontColorOfFinger = color;
    }

    /**
     * set font color.
     * @param color
     */
    public void setFontColor(int color) {
        // Used for the axis labels on the next draw.
        this.fontColor = color;
    }

    /**
     * set Gradient Color.
     * @param leftStartColor
     * @param leftEndColor
     * @param rightStartColor
     * @param rightEndColor
     */
    public void setGradientColor(int leftStartColor, int leftEndColor, int rightStartColor, int rightEndColor) {
        // Sets the same four fields as setBuySellGradColor.
        bgGradientStartColorLeft = leftStartColor;
        bgGradientEndColorLeft = leftEndColor;
        bgGradientStartColorRight = rightStartColor;
        bgGradientEndColorRight = rightEndColor;
    }

    /**
     * set gridLine Color.
     * @param color
     */
    public void setGridLineColor(int color) {
        // Used for both sets of grid lines when isNeedGrid is set.
        bgGridLineColor = color;
    }

    /**
     * set Left data
     * @param itemList
     */
    public void setLeftData(List<DepthData.DepthItem> itemList) {
        // Replaces only the left list; the right list and other settings stay as they are.
        depthData.setLeftDatas(itemList);
        updateView();
    }

    /**
     * set click.
     * @param mClickLintener
     */
    public void setOnClickLintener(DepthView.OnClickListener mClickLintener) {
        // Pass null to stop tap callbacks.
        this.mClickLintener = mClickLintener;
    }

    /**
     * set Right data
     * @param itemList
     */
    public void setRightData(List<DepthData.DepthItem> itemList) {
        // Replaces only the right list, then recomputes and redraws.
        depthData.setRightDatas(itemList);
        updateView();
    }

    /**
     * set current scale.
     * @param scale
     */
    public void setScale(float scale) {
        // The scale is kept in depthData and copied into canvasScale by updateConfig and init. It
        // multiplies curve heights and divides the top Y label.
        depthData.setScale(scale);
        updateView();
    }

    /**
     * Forwards single taps to mClickLintener when one is set; other gestures keep the default
     * handling.
     */
    class DepthViewGestureViewListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (mClickLintener != null) {
                mClickLintener.onClick(DepthView.this);
            }
            return true;
        }
    }

    /**
     * Callback for taps on the chart; it receives this view.
     */
    public interface OnClickListener {
        void onClick(View view);
    }
}
