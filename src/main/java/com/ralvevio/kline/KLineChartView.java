/*
 * Draws a scrollable, zoomable K-line chart from a KLineChartAdapter and turns touches into
 * scroll, zoom, selection and load-more requests. Every layout value derives from two pieces of
 * state: offset (pixels scrolled back from the newest candle) and scale (a multiplier on the
 * candle slot width). xOf and indexAt convert between candle index and screen x. onDraw recomputes
 * the main, volume and sub-chart rectangles on every frame, finds the visible index range and
 * hands it to drawMain, drawVolume and drawChild. Each of those computes its own value range
 * before mapping values to y with yOf. Indicator line definitions come from IndicatorManager
 * parameters on each draw, so parameter changes show on the next invalidate.
 */
package com.ralvevio.kline;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;

import com.ralvevio.enums.INDEX_TYPE;
import com.ralvevio.kline.base.IValueFormatter;
import com.ralvevio.kline.draw.Status;
import com.ralvevio.kline.entity.ContractOrderBean;
import com.ralvevio.kline.entity.OrderBean;
import com.ralvevio.kline.formatter.BigValueFormatter;
import com.ralvevio.kline.formatter.DateFormatter;
import com.ralvevio.kline.indicator.IndicatorManager;
import com.ralvevio.kline.indicator.IndicatorParameter;
import com.ralvevio.kline.widget.util.PixelUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * K-line chart: candles (or a close-price line), volume and one sub chart (MACD, KDJ, RSI or WR)
 * over the adapter's entities, with the main indicator (MA, BOLL or none), the current price and
 * the order lines the screens set. Drag scrolls, pinch scales, a long press selects a candle and a
 * tap clears the selection. Scrolling past the oldest candle asks the refresh listener for more.
 */
public class KLineChartView extends View {

    /**
     * Called from setOffset when a drag scrolls past the oldest candle; the chart then stays in
     * the loading state, and asks nothing more, until refreshComplete or refreshEnd is called.
     */
    public interface KChartRefreshListener {
        void onLoadMoreBegin(KLineChartView chart);
    }

    /** Sub chart kinds, as KLINE_BUSI_TYPE stores them; -1 hides the sub chart. */
    private static final int CHILD_MACD = 0, CHILD_KDJ = 1, CHILD_RSI = 2, CHILD_WR = 3;

    /**
     * Observed through dataSetObserver; may be null, in which case count() is 0 and nothing but
     * the grid is drawn.
     */
    private KLineChartAdapter adapter;
    private KChartRefreshListener refreshListener;
    /**
     * Formats prices for axis labels, legends, the current price label and the selection box; the
     * default shows two decimals in the device locale.
     */
    private IValueFormatter valueFormatter = value -> String.format(Locale.getDefault(), "%.2f", value);
    /**
     * Used for volume text only: the VOL legend, the volume MA values and the selection box volume
     * row.
     */
    private final BigValueFormatter volumeFormatter = new BigValueFormatter();
    private DateFormatter dateTimeFormatter = new DateFormatter();
    /**
     * Chooses the main-area overlay: NONE draws none, MA draws the checked MA lines and any other
     * status draws the three BOLL bands.
     */
    private Status mainStatus = Status.MA;
    private boolean mainDrawLine;
    private int childDraw = CHILD_MACD;
    /**
     * Number of horizontal grid bands in the main area; also the number of price labels minus one.
     * setGridRows keeps it at least 1 because it is a divisor in the label positions.
     */
    private int gridRows = 4;
    /**
     * Four columns give three vertical grid lines, and each carries a date label under the chart.
     */
    private final int gridColumns = 4;
    /**
     * NaN means no current price line; any other value draws a dashed line clamped into the
     * visible price range.
     */
    private float currentPrice = Float.NaN;

    /**
     * Spot open and plan orders, drawn as dashed lines only while showHoldOrder is on; null lists
     * are allowed and skipped.
     */
    private List<OrderBean> orderBeansList;
    private List<OrderBean> orderBeansPlanList;
    /**
     * Contract orders and positions; a null list is skipped while drawing. Open orders get a close
     * icon, and positions are drawn without one.
     */
    private List<ContractOrderBean> contractOpenOrders = new ArrayList<>();
    private List<ContractOrderBean> contractPositions = new ArrayList<>();
    private boolean showHoldOrder;
    /**
     * Public switches read on every draw; changing them does not invalidate, so they show on the
     * next redraw.
     */
    public boolean showOpenOrder = true;
    public boolean showPositionOrder = true;
    /**
     * Optional bitmap drawn centred in the main area under the candles.
     */
    private Bitmap waterBmp;
    private Bitmap klineClose;

    /**
     * Up colour is used when close is greater than or equal to open, for candles and volume bars;
     * it is also used for non-negative MACD bars.
     */
    private int candleUpColor = Color.parseColor("#03C087");
    private int candleDownColor = Color.parseColor("#EF5350");
    private int textColor = Color.GRAY;
    private int gridLineColor = Color.parseColor("#1F888888");
    private int selectorBackgroundColor = Color.WHITE;
    private int selectTextColor = Color.BLACK;
    private int selectorFrameColor = Color.BLACK;
    /**
     * Zero means unset, so the first MA line keeps its parameter colour.
     */
    private int ma5Color;
    /**
     * Fixed colours for the BOLL bands, the MACD and KDJ lines and the two volume MA lines, in
     * that order of use.
     */
    private final int[] lineColors = new int[3];
    private final int timeLineColor;

    /** Pixels scrolled back from the newest candle; 0 shows the newest at the right. */
    private float offset;
    /**
     * Multiplies pointWidth; the pinch handler keeps it within 0.5 to 3.
     */
    private float scale = 1f;
    /**
     * Index into the adapter, or -1 for none; the observer resets it when the data shrinks below
     * it.
     */
    private int selectedIndex = -1;
    /**
     * True from a long press until the finger lifts or the gesture is cancelled; while true, drags
     * move the selection instead of scrolling and flings are ignored.
     */
    private boolean longPress;
    /**
     * Set when a load-more request starts or a loading mark is shown; while true, no further
     * request is made and onDraw animates a spinner.
     */
    private boolean loading;
    /**
     * Set by refreshEnd to stop further load-more requests until resetLoadMoreEnd.
     */
    private boolean loadMoreEnd;

    /**
     * Width of one candle slot at scale 1, in pixels; bars and bodies use 70% of the slot (0.35 on
     * each side of the centre).
     */
    private final float pointWidth;
    /**
     * Empty band to the right of the newest candle when offset is 0; the price labels are
     * right-aligned into it.
     */
    private final float rightGap;
    private final float textSize;
    private final float pad;
    /**
     * Recomputed at the start of each onDraw from the view size and whether a sub chart is shown.
     */
    private final RectF mainRect = new RectF();
    private final RectF volRect = new RectF();
    private final RectF childRect = new RectF();
    /**
     * Shared by every drawing step, which set colour (and linePaint's dash) before use; dashed
     * drawers reset the path effect afterwards so later lines stay solid.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final DashPathEffect dash;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final OverScroller scroller;

    /**
     * Runs on the adapter's notifyDataSetChanged; it drops a selection that now lies past the data
     * and re-clamps offset, because maxOffset depends on the candle count.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (selectedIndex >= adapter.getCount()) {
                selectedIndex = -1;
            }
            offset = Math.max(0, Math.min(offset, maxOffset()));
            invalidate();
        }
    };

    public KLineChartView(Context context) {
        this(context, null);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * IndicatorManager is initialised before anything reads indicator parameters; every size is
     * fixed here in dp, so the text size and paddings do not follow later configuration changes.
     */
    public KLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        IndicatorManager.getInstance().init(context);
        pointWidth = PixelUtils.dp2px(context, 7);
        rightGap = PixelUtils.dp2px(context, 60);
        textSize = PixelUtils.dp2px(context, 10);
        pad = PixelUtils.dp2px(context, 4);
        // Dash pattern of pad on and pad off, used for order lines and the current price line.
        dash = new DashPathEffect(new float[]{pad, pad}, 0);
        lineColors[0] = ContextCompat.getColor(context, R.color.chart_line_1);
        lineColors[1] = ContextCompat.getColor(context, R.color.chart_line_2);
        lineColors[2] = ContextCompat.getColor(context, R.color.chart_line_3);
        timeLineColor = ContextCompat.getColor(context, R.color.chart_time_line);
        textPaint.setTextSize(textSize);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(PixelUtils.dp2px(context, 1));
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Any new touch stops a running fling, so the chart halts under the finger.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap clears the selection; it does not change the scroll position.
                hideSelectData();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPress = true;
                select(e.getX());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll is ignored during a long press, a pinch, or with more than one finger.
                // distanceX is positive when the finger moves left, so dragging right raises
                // offset and reveals older candles.
                if (!longPress && !scaleDetector.isInProgress() && e2.getPointerCount() == 1) {
                    setOffset(offset - dx);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (!longPress) {
                    // The fling is bounded to 0 through maxOffset, and computeScroll feeds each
                    // step back through setOffset.
                    scroller.fling((int) offset, 0, (int) vx, 0, 0, (int) maxOffset(), 0, 0);
                    postInvalidateOnAnimation();
                }
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: scale 1 with a pinch factor of 1.2 becomes 1.2; a factor that would
                // pass 3 stops at 3.
                scale = Math.max(0.5f, Math.min(3f, scale * detector.getScaleFactor()));
                // Offset stays in pixels, but maxOffset shrinks when zooming out, so it is
                // re-clamped here.
                setOffset(offset);
                return true;
            }
        });
    }

    public KLineChartAdapter getAdapter() {
        return adapter;
    }

    /**
     * The observer is moved from the old adapter to the new one, so only the current adapter
     * triggers redraws.
     */
    public void setAdapter(KLineChartAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        invalidate();
    }

    public KChartRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public void setRefreshListener(KChartRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
        invalidate();
    }

    /**
     * Does not invalidate; the new format shows on the next redraw.
     */
    public void setDateTimeFormatter(DateFormatter dateTimeFormatter) {
        this.dateTimeFormatter = dateTimeFormatter;
    }

    public void changeMainDrawType(Status status) {
        mainStatus = status;
        invalidate();
    }

    /** true draws the close as a line (time-share), false draws candles. */
    public void setMainDrawLine(boolean drawLine) {
        mainDrawLine = drawLine;
        invalidate();
    }

    /**
     * Values 0 to 3 select MACD, KDJ, RSI or WR; any other value hides the sub chart and gives the
     * main and volume areas its space.
     */
    public void setChildDraw(int child) {
        childDraw = child;
        invalidate();
    }

    public void hideChildDraw() {
        setChildDraw(-1);
    }

    public void setGridRows(int rows) {
        gridRows = Math.max(1, rows);
        invalidate();
    }

    public void setCurrentPrice(float price) {
        currentPrice = price;
        invalidate();
    }

    /** Recomputes the indicators after their parameters changed. */
    public void reloadIndicator() {
        if (adapter != null && adapter.getCount() > 0) {
            // Hands over the adapter's live list, as getData returns it, so the recalculation
            // works on the entities the chart draws.
            DataHelper.calculate(adapter.getData());
        }
        invalidate();
    }

    public void hideSelectData() {
        selectedIndex = -1;
        invalidate();
    }

    /** The candle under the long press, or null when none is selected. */
    public KLineEntity getSelectedEntity() {
        // Bounds are checked against the current count, so a stale index yields null rather than
        // an exception.
        return adapter != null && selectedIndex >= 0 && selectedIndex < adapter.getCount() ? adapter.getItem(selectedIndex) : null;
    }

    public boolean isLongPress() {
        return longPress;
    }

    /** Shows the loading mark whatever the chart holds. */
    public void justShowLoading() {
        // The mark stays until refreshComplete or refreshEnd clears loading; while set, setOffset
        // also asks for no more data.
        loading = true;
        invalidate();
    }

    /** Shows the loading mark while the chart is still empty. */
    public void showLoading() {
        if (adapter == null || adapter.getCount() == 0) {
            justShowLoading();
        }
    }

    /** Loading finished; scrolling to the oldest candle may ask for more again. */
    public void refreshComplete() {
        // Clears loading only; loadMoreEnd is left as it is.
        loading = false;
        invalidate();
    }

    /** Loading finished and there is nothing older to load. */
    public void refreshEnd() {
        loadMoreEnd = true;
        refreshComplete();
    }

    public void resetLoadMoreEnd() {
        loadMoreEnd = false;
    }

    public int getCandleUpColor() {
        return candleUpColor;
    }

    public void setCandleUpColor(int color) {
        candleUpColor = color;
        invalidate();
    }

    public int getCandleDownColor() {
        return candleDownColor;
    }

    public void setCandleDownColor(int color) {
        candleDownColor = color;
        invalidate();
    }

    public void setMTextColor(int color) {
        textColor = color;
        invalidate();
    }

    /** Colour of the first MA line, in place of its parameter colour. */
    public void setMa5Color(int color) {
        ma5Color = color;
        invalidate();
    }

    /**
     * These three selector colours do not invalidate; they apply from the next redraw.
     */
    public void setSelectorBackgroundColor(int color) {
        selectorBackgroundColor = color;
    }

    public void setSelectTextColor(int color) {
        selectTextColor = color;
    }

    public void setSelectorFrameColor(int color) {
        selectorFrameColor = color;
    }

    public void setGridLineColor(int color) {
        gridLineColor = color;
        invalidate();
    }

    public void setWaterBmp(Bitmap bitmap) {
        waterBmp = bitmap;
        invalidate();
    }

    /** The close mark drawn at the end of each open contract order's label. */
    public void setKlineClose(Bitmap bitmap) {
        klineClose = bitmap;
        invalidate();
    }

    public List<OrderBean> getOrderBeansList() {
        return orderBeansList;
    }

    public void setOrderBeansList(List<OrderBean> list) {
        orderBeansList = list;
        invalidate();
    }

    public List<OrderBean> getOrderBeansPlanList() {
        return orderBeansPlanList;
    }

    public void setOrderBeansPlanList(List<OrderBean> list) {
        orderBeansPlanList = list;
        invalidate();
    }

    /** Spot open and plan orders are drawn only while this is on. */
    public void setShowHoldOrder(boolean show) {
        showHoldOrder = show;
        invalidate();
    }

    public void setContractOpenOrderBeansList(List<ContractOrderBean> list) {
        contractOpenOrders = list;
        invalidate();
    }

    public void setContractPositionBeansList(List<ContractOrderBean> list) {
        contractPositions = list;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private float pw() {
        return pointWidth * scale;
    }

    private float maxOffset() {
        // Offset at which the oldest candle sits at the left edge; 0 when every candle fits.
        // Example: 100 candles at 21 px in a 1080 px view with a 180 px gap gives 2100 − 900 =
        // 1200.
        return Math.max(0, count() * pw() - (getWidth() - rightGap));
    }

    private float xOf(int i) {
        // Centre x of candle i, counting leftwards from the right gap edge. With the numbers above
        // and offset 0, candle 99 sits at 900 − 10.5 = 889.5, and candle 98 at 868.5.
        return getWidth() - rightGap + offset - (count() - i - 0.5f) * pw();
    }

    private float indexAt(float x) {
        // Inverse of xOf, returning a fractional index. Example: x = 889.5 gives 99.5 − (900 −
        // 889.5) / 21 = 99.0. Values outside 0 to count − 1 are possible, so callers clamp or
        // check.
        return count() - 0.5f - (getWidth() - rightGap + offset - x) / pw();
    }

    private void setOffset(float value) {
        float max = maxOffset();
        // Only an overscroll past the oldest candle asks for more: not while loading, not after
        // refreshEnd, not without a listener and not with no data. loading is set before the
        // callback, so a listener that triggers another scroll cannot start a second request.
        if (value > max && !loading && !loadMoreEnd && refreshListener != null && count() > 0) {
            loading = true;
            refreshListener.onLoadMoreBegin(this);
        }
        // The request does not move the view; offset is still clamped to 0 through the current
        // maxOffset.
        offset = Math.max(0, Math.min(value, max));
        invalidate();
    }

    private void select(float x) {
        if (count() == 0) {
            return;
        }
        // Rounding picks the candle whose slot contains x; clamping makes a press in the right gap
        // select the newest candle and one left of the data select the oldest.
        selectedIndex = Math.max(0, Math.min(count() - 1, Math.round(indexAt(x))));
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Drives flings: each animation frame moves offset to the scroller's position until it
        // finishes.
        if (scroller.computeScrollOffset()) {
            setOffset(scroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. The return value of true keeps the view receiving the
        // rest of the gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // After a long press has started, each single-finger move reselects under the finger;
        // lifting ends the long press but keeps the selection until a tap.
        if (action == MotionEvent.ACTION_MOVE && longPress && event.getPointerCount() == 1) {
            select(event.getX());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            longPress = false;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // legend is a text band above each area for its legend; avail leaves 1.8 text heights at
        // the bottom for the date labels.
        float legend = textSize * 1.6f;
        float avail = h - textSize * 1.8f;
        boolean child = childDraw >= CHILD_MACD && childDraw <= CHILD_WR;
        // With a sub chart, the main area ends at 60% of avail, volume at 75%, and the sub chart
        // takes the rest; without one, main ends at 75% and volume at 100%. Example: avail 546
        // with a sub chart gives boundaries at 327.6 and 409.5.
        float mainBottom = avail * (child ? 0.6f : 0.75f);
        float volBottom = avail * (child ? 0.75f : 1f);
        mainRect.set(0, legend, w, mainBottom);
        volRect.set(0, mainBottom + legend, w, volBottom);
        childRect.set(0, volBottom + legend, w, avail);

        linePaint.setPathEffect(null);
        linePaint.setColor(gridLineColor);
        // gridRows + 1 lines bound the main area; the same fractions place the price labels in
        // drawMain.
        for (int i = 0; i <= gridRows; i++) {
            float y = mainRect.top + mainRect.height() * i / gridRows;
            canvas.drawLine(0, y, w, y, linePaint);
        }
        canvas.drawLine(0, volRect.top, w, volRect.top, linePaint);
        canvas.drawLine(0, volRect.bottom, w, volRect.bottom, linePaint);
        if (child) {
            canvas.drawLine(0, childRect.top, w, childRect.top, linePaint);
            canvas.drawLine(0, childRect.bottom, w, childRect.bottom, linePaint);
        }
        for (int i = 1; i < gridColumns; i++) {
            canvas.drawLine(w * i / gridColumns, mainRect.top, w * i / gridColumns, avail, linePaint);
        }
        if (waterBmp != null) {
            canvas.drawBitmap(waterBmp, (w - waterBmp.getWidth()) / 2, mainRect.centerY() - waterBmp.getHeight() / 2f, null);
        }

        int n = count();
        if (n > 0) {
            // Floor and ceil keep candles that are only partly visible at either edge. indexAt(w)
            // lies past the newest candle because of the right gap, so end is clamped to n − 1.
            int start = Math.max(0, (int) Math.floor(indexAt(0)));
            int end = Math.min(n - 1, (int) Math.ceil(indexAt(w)));
            if (start <= end) {
                // Legends show the selected candle's values, or else the newest visible candle's.
                int shown = selectedIndex >= 0 && selectedIndex < n ? selectedIndex : end;
                drawMain(canvas, start, end, shown);
                drawVolume(canvas, start, end, shown);
                if (child) {
                    drawChild(canvas, start, end, shown);
                }
                textPaint.setColor(textColor);
                textPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 1; i < gridColumns; i++) {
                    // Each vertical grid line is labelled with the date of the candle nearest to
                    // it; lines over empty space get no label.
                    int index = Math.round(indexAt(w * i / gridColumns));
                    if (index >= 0 && index < n) {
                        canvas.drawText(dateText(adapter.getItem(index)), w * i / gridColumns, h - textSize * 0.5f, textPaint);
                    }
                }
                textPaint.setTextAlign(Paint.Align.LEFT);
                // Drawn last so the selection box sits above every area.
                if (selectedIndex >= 0 && selectedIndex < n) {
                    drawSelection(canvas, selectedIndex, avail);
                }
            }
        }
        if (loading) {
            float r = textSize * 1.5f;
            // uptimeMillis modulo 1000, times 0.36, turns once per second through 0 to 360
            // degrees; the delayed invalidate keeps redrawing at about 16 ms per frame while
            // loading.
            float angle = (SystemClock.uptimeMillis() % 1000) * 0.36f;
            linePaint.setColor(textColor);
            canvas.drawArc(w / 2 - r, mainRect.centerY() - r, w / 2 + r, mainRect.centerY() + r, angle, 270, false, linePaint);
            postInvalidateDelayed(16);
        }
    }

    private String dateText(KLineEntity entity) {
        // A positive msec is formatted by dateTimeFormatter; otherwise the entity's Date string is
        // used, or an empty string if that is null.
        return entity.msec > 0 ? dateTimeFormatter.format(new Date(entity.msec)) : (entity.Date == null ? "" : entity.Date);
    }

    private List<IndicatorParameter> params(INDEX_TYPE type) {
        return IndicatorManager.getInstance().loadParameterByIndicator(type.mName);
    }

    /**
     * Maps a line key to the entity field it plots; the default branch returns r3, so "WR3" and
     * any unknown key read that field.
     */
    private static float value(KLineEntity e, String key) {
        switch (key) {
            case "MA1": return e.MA1Price;
            case "MA2": return e.MA2Price;
            case "MA3": return e.MA3Price;
            case "MA4": return e.MA4Price;
            case "MA5": return e.MA5Price;
            case "MA6": return e.MA6Price;
            case "UP": return e.up;
            case "MB": return e.mb;
            case "DN": return e.dn;
            case "VMA5": return e.MA5Volume;
            case "VMA10": return e.MA10Volume;
            case "DIF": return e.dif;
            case "DEA": return e.dea;
            case "MACD": return e.macd;
            case "K": return e.k;
            case "D": return e.d;
            case "J": return e.j;
            case "RSI1": return e.rsi;
            case "RSI2": return e.rsi2;
            case "RSI3": return e.rsi3;
            case "WR1": return e.r;
            case "WR2": return e.r2;
            default: return e.r3;
        }
    }

    /** The lines of one chart area: keys into value(), their colours and legend labels. */
    private static final class Lines {
        final List<String> keys = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();
        final List<String> labels = new ArrayList<>();

        void add(String key, int color, String label) {
            keys.add(key);
            colors.add(color);
            labels.add(label);
        }
    }

    private Lines mainLines() {
        Lines lines = new Lines();
        // Time-share mode and NONE draw no overlay, and the main legend stays empty.
        if (mainDrawLine || mainStatus == Status.NONE) {
            return lines;
        }
        if (mainStatus == Status.MA) {
            List<IndicatorParameter> ps = params(INDEX_TYPE.INDEX_MA);
            // Only the first six MA parameters are used. The key keeps the parameter's position
            // (MA1 to MA6) even when earlier ones are unchecked, while the label shows the
            // parameter's period, e.g. "MA" followed by its curValue.
            for (int i = 0; i < ps.size() && i < 6; i++) {
                IndicatorParameter p = ps.get(i);
                if (p.isChecked) {
                    lines.add("MA" + (i + 1), i == 0 && ma5Color != 0 ? ma5Color : p.borderColor, "MA" + p.curValue);
                }
            }
        } else {
            lines.add("UP", lineColors[0], "UP");
            lines.add("MB", lineColors[1], "MB");
            lines.add("DN", lineColors[2], "DN");
        }
        return lines;
    }

    private Lines childLines() {
        Lines lines = new Lines();
        if (childDraw == CHILD_MACD) {
            lines.add("DIF", lineColors[0], "DIF");
            lines.add("DEA", lineColors[1], "DEA");
        } else if (childDraw == CHILD_KDJ) {
            lines.add("K", lineColors[0], "K");
            lines.add("D", lineColors[1], "D");
            lines.add("J", lineColors[2], "J");
        } else {
            // Any value other than MACD or KDJ is treated as RSI or WR here; the first three
            // parameters are read, and only checked ones become lines.
            boolean rsi = childDraw == CHILD_RSI;
            List<IndicatorParameter> ps = params(rsi ? INDEX_TYPE.INDEX_RSI : INDEX_TYPE.INDEX_WR);
            for (int i = 0; i < ps.size() && i < 3; i++) {
                IndicatorParameter p = ps.get(i);
                if (p.isChecked) {
                    lines.add((rsi ? "RSI" : "WR") + (i + 1), p.borderColor, (rsi ? "RSI" : "WR") + p.curValue);
                }
            }
        }
        return lines;
    }

    /** Zero marks a window that is not full yet; those points are left out of lines and ranges. */
    private static boolean skipsZero(String key) {
        // DIF, DEA and the WR lines can be exactly zero as real values, so only they keep zero
        // points; every other key treats zero as missing.
        return !(key.equals("DIF") || key.equals("DEA") || key.startsWith("WR"));
    }

    private void drawLines(Canvas canvas, Lines lines, int start, int end, float max, float min, RectF rect) {
        for (int l = 0; l < lines.keys.size(); l++) {
            String key = lines.keys.get(l);
            linePaint.setColor(lines.colors.get(l));
            path.reset();
            boolean open = false;
            for (int i = start; i <= end; i++) {
                float v = value(adapter.getItem(i), key);
                // A missing, NaN or infinite value closes the current segment, and the next valid
                // point starts a new one with moveTo, so gaps appear instead of lines dropping to
                // zero.
                if (v == 0 && skipsZero(key) || Float.isNaN(v) || Float.isInfinite(v)) {
                    open = false;
                    continue;
                }
                float y = yOf(v, max, min, rect);
                if (open) {
                    path.lineTo(xOf(i), y);
                } else {
                    path.moveTo(xOf(i), y);
                    open = true;
                }
            }
            canvas.drawPath(path, linePaint);
        }
    }

    private void drawLegend(Canvas canvas, String title, Lines lines, KLineEntity e, RectF rect, IValueFormatter formatter) {
        float x = pad;
        // Text sits half a text height above the area, inside the legend band that onDraw left
        // above each rectangle.
        float y = rect.top - textSize * 0.5f;
        if (title != null) {
            textPaint.setColor(textColor);
            canvas.drawText(title, x, y, textPaint);
            x += textPaint.measureText(title) + pad * 2;
        }
        for (int l = 0; l < lines.keys.size(); l++) {
            // Each item advances x by its own width plus two pads, so long values push later items
            // right.
            String text = lines.labels.get(l) + ":" + formatter.format(value(e, lines.keys.get(l)));
            textPaint.setColor(lines.colors.get(l));
            canvas.drawText(text, x, y, textPaint);
            x += textPaint.measureText(text) + pad * 2;
        }
    }

    private static float yOf(float v, float max, float min, RectF rect) {
        // Linear map with max at the top and min at the bottom. Example: max 110, min 90, top 48,
        // height 279.6 puts 100 at 187.8. Callers pass a range where max exceeds min.
        return rect.top + (max - v) / (max - min) * rect.height();
    }

    private float[] range(Lines lines, int start, int end, float max, float min) {
        for (int i = start; i <= end; i++) {
            for (String key : lines.keys) {
                float v = value(adapter.getItem(i), key);
                // Applies the same missing-value rules as drawLines, so skipped points do not
                // stretch the scale.
                if (!(v == 0 && skipsZero(key)) && !Float.isNaN(v) && !Float.isInfinite(v)) {
                    max = Math.max(max, v);
                    min = Math.min(min, v);
                }
            }
        }
        // A flat or empty range is widened by 1% of |max| plus a tiny epsilon to avoid dividing by
        // zero. Example: all values 50 gives 50.5 and 49.5.
        if (max <= min) {
            float d = Math.abs(max) * 0.01f + 1e-6f;
            max += d;
            min -= d;
        }
        return new float[]{max, min};
    }

    private void drawMain(Canvas canvas, int start, int end, int shown) {
        Lines lines = mainLines();
        // Seeds the price range from high and low, or only close in line mode, then widens it to
        // cover the overlay lines.
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        for (int i = start; i <= end; i++) {
            KLineEntity e = adapter.getItem(i);
            max = Math.max(max, mainDrawLine ? e.Close : e.High);
            min = Math.min(min, mainDrawLine ? e.Close : e.Low);
        }
        float[] r = range(lines, start, end, max, min);
        // Adds 5% of the span above and below so extremes are not drawn on the edge. Example: 90
        // to 110 becomes 89 to 111.
        float span = (r[0] - r[1]) * 0.05f;
        max = r[0] + span;
        min = r[1] - span;
        float candle = pw() * 0.35f;
        if (mainDrawLine) {
            path.reset();
            for (int i = start; i <= end; i++) {
                float y = yOf(adapter.getItem(i).Close, max, min, mainRect);
                if (i == start) {
                    path.moveTo(xOf(i), y);
                } else {
                    path.lineTo(xOf(i), y);
                }
            }
            linePaint.setColor(timeLineColor);
            canvas.drawPath(path, linePaint);
            // The stroke is drawn first; the same path is then closed along the bottom of the main
            // area and filled with low alpha, so the bottom edges get no stroke.
            path.lineTo(xOf(end), mainRect.bottom);
            path.lineTo(xOf(start), mainRect.bottom);
            path.close();
            fillPaint.setColor(timeLineColor);
            fillPaint.setAlpha(40);
            canvas.drawPath(path, fillPaint);
        } else {
            for (int i = start; i <= end; i++) {
                KLineEntity e = adapter.getItem(i);
                float x = xOf(i);
                int color = e.Close >= e.Open ? candleUpColor : candleDownColor;
                linePaint.setColor(color);
                fillPaint.setColor(color);
                canvas.drawLine(x, yOf(e.High, max, min, mainRect), x, yOf(e.Low, max, min, mainRect), linePaint);
                float top = yOf(Math.max(e.Open, e.Close), max, min, mainRect);
                // A body is at least one pixel tall, so a candle whose open equals its close still
                // shows.
                float bottom = Math.max(top + 1, yOf(Math.min(e.Open, e.Close), max, min, mainRect));
                canvas.drawRect(x - candle, top, x + candle, bottom, fillPaint);
            }
        }
        drawLines(canvas, lines, start, end, max, min, mainRect);
        // The BOLL title appears only when bands are drawn; boll() reads the first two BOLL
        // parameters.
        String title = mainStatus == Status.BOLL && !lines.keys.isEmpty() ? boll() : null;
        drawLegend(canvas, title, lines, adapter.getItem(shown), mainRect, valueFormatter);

        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= gridRows; i++) {
            float y = mainRect.top + mainRect.height() * i / gridRows;
            // Labels are right-aligned at the right edge. The top one is moved down one text
            // height to stay inside the area, and the others sit just above their grid line.
            canvas.drawText(valueFormatter.format(max - (max - min) * i / gridRows), getWidth() - pad, i == 0 ? y + textSize : y - pad, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);

        if (showHoldOrder) {
            drawOrders(canvas, orderBeansList, max, min);
            drawOrders(canvas, orderBeansPlanList, max, min);
        }
        if (showOpenOrder && contractOpenOrders != null) {
            for (ContractOrderBean bean : contractOpenOrders) {
                // The trigger text is appended only when it is not empty. The returned icon
                // rectangle, or null when the line is off the visible range, is stored on the bean
                // through setPosition.
                String text = bean.getOrderType() + " " + bean.getAmount() + (bean.getTriggerText().isEmpty() ? "" : " " + bean.getTriggerText());
                bean.setPosition(drawOrderLine(canvas, bean.getPrice(), bean.getColor(), text, klineClose, max, min));
            }
        }
        if (showPositionOrder && contractPositions != null) {
            for (ContractOrderBean bean : contractPositions) {
                drawOrderLine(canvas, bean.getPrice(), bean.getColor(), bean.getAmount() + " " + bean.getOrderType(), null, max, min);
            }
        }
        if (!Float.isNaN(currentPrice)) {
            // The line is clamped to the visible range so an off-screen price pins to the top or
            // bottom edge, while its label still shows the real price.
            float y = yOf(Math.max(min, Math.min(max, currentPrice)), max, min, mainRect);
            linePaint.setColor(textColor);
            linePaint.setPathEffect(dash);
            canvas.drawLine(0, y, getWidth(), y, linePaint);
            linePaint.setPathEffect(null);
            drawLabel(canvas, valueFormatter.format(currentPrice), getWidth() - pad, y, true, textColor);
        }
    }

    private String boll() {
        List<IndicatorParameter> ps = params(INDEX_TYPE.INDEX_BOLL);
        return "BOLL(" + ps.get(0).curValue + "," + ps.get(1).curValue + ")";
    }

    private void drawOrders(Canvas canvas, List<OrderBean> orders, float max, float min) {
        if (orders != null) {
            for (OrderBean bean : orders) {
                drawOrderLine(canvas, bean.getPrice(), bean.getColor(), bean.getSide() + " " + bean.getAmount(), null, max, min);
            }
        }
    }

    /** Draws a dashed line at the price with its label at the left; returns where the icon went. */
    private Rect drawOrderLine(Canvas canvas, float price, int color, String text, Bitmap icon, float max, float min) {
        // Orders outside the padded visible price range are not drawn at all, and no icon
        // rectangle is returned.
        if (price > max || price < min) {
            return null;
        }
        float y = yOf(price, max, min, mainRect);
        linePaint.setColor(color);
        linePaint.setPathEffect(dash);
        canvas.drawLine(0, y, getWidth(), y, linePaint);
        linePaint.setPathEffect(null);
        float right = drawLabel(canvas, text, pad, y, false, color);
        if (icon == null) {
            return null;
        }
        // The icon is a square 1.4 text heights wide, vertically centred on the line, one pad
        // right of the label box.
        int size = (int) (textSize * 1.4f);
        Rect rect = new Rect((int) (right + pad), (int) (y - size / 2f), (int) (right + pad) + size, (int) (y + size / 2f));
        canvas.drawBitmap(icon, null, rect, null);
        return rect;
    }

    /** A framed text box centred on y, starting (or, alignRight, ending) at x; returns its right edge. */
    private float drawLabel(Canvas canvas, String text, float x, float y, boolean alignRight, int frameColor) {
        float width = textPaint.measureText(text) + pad * 2;
        float left = alignRight ? x - width : x;
        // The box is 1.6 text heights tall; a text baseline at y plus 0.35 text height centres the
        // glyphs roughly on the line.
        RectF box = new RectF(left, y - textSize * 0.8f, left + width, y + textSize * 0.8f);
        fillPaint.setColor(selectorBackgroundColor);
        canvas.drawRect(box, fillPaint);
        linePaint.setColor(frameColor);
        canvas.drawRect(box, linePaint);
        textPaint.setColor(frameColor);
        canvas.drawText(text, left + pad, y + textSize * 0.35f, textPaint);
        return box.right;
    }

    private void drawVolume(Canvas canvas, int start, int end, int shown) {
        Lines lines = new Lines();
        lines.add("VMA5", lineColors[0], "MA5");
        lines.add("VMA10", lineColors[1], "MA10");
        // Volume is scaled from 0 at the bottom of the area up to the largest visible volume or
        // volume MA value.
        float max = 0;
        for (int i = start; i <= end; i++) {
            max = Math.max(max, adapter.getItem(i).Volume);
        }
        max = range(lines, start, end, max, 0)[0];
        float candle = pw() * 0.35f;
        for (int i = start; i <= end; i++) {
            KLineEntity e = adapter.getItem(i);
            fillPaint.setColor(e.Close >= e.Open ? candleUpColor : candleDownColor);
            canvas.drawRect(xOf(i) - candle, yOf(e.Volume, max, 0, volRect), xOf(i) + candle, volRect.bottom, fillPaint);
        }
        drawLines(canvas, lines, start, end, max, 0, volRect);
        drawLegend(canvas, "VOL:" + volumeFormatter.format(adapter.getItem(shown).Volume), lines, adapter.getItem(shown), volRect, volumeFormatter);
    }

    private void drawChild(Canvas canvas, int start, int end, int shown) {
        Lines lines = childLines();
        boolean macd = childDraw == CHILD_MACD;
        // Seeds the range before the lines widen it: MACD starts at 0 so the zero axis is always
        // inside, KDJ and RSI always cover at least 0 to 100, and WR at least −100 to 0.
        float[] r = range(lines, start, end, childDraw == CHILD_WR || macd ? 0 : 100, childDraw == CHILD_WR ? -100 : 0);
        if (macd) {
            // MACD bars are not among the lines, so their values widen the range here, after
            // range() has already widened a flat range.
            for (int i = start; i <= end; i++) {
                float v = adapter.getItem(i).macd;
                r[0] = Math.max(r[0], v);
                r[1] = Math.min(r[1], v);
            }
            float zero = yOf(0, r[0], r[1], childRect);
            float candle = pw() * 0.35f;
            for (int i = start; i <= end; i++) {
                float v = adapter.getItem(i).macd;
                fillPaint.setColor(v >= 0 ? candleUpColor : candleDownColor);
                float y = yOf(v, r[0], r[1], childRect);
                // Each bar runs from the zero line to its value, coloured by sign.
                canvas.drawRect(xOf(i) - candle, Math.min(y, zero), xOf(i) + candle, Math.max(y, zero), fillPaint);
            }
        }
        drawLines(canvas, lines, start, end, r[0], r[1], childRect);
        String title = null;
        if (macd || childDraw == CHILD_KDJ) {
            List<IndicatorParameter> ps = params(macd ? INDEX_TYPE.INDEX_MACD : INDEX_TYPE.INDEX_KDJ);
            // MACD and KDJ titles show the first three parameters of their indicator; RSI and WR
            // get no title, only their per-line labels.
            title = (macd ? "MACD(" : "KDJ(") + ps.get(0).curValue + "," + ps.get(1).curValue + "," + ps.get(2).curValue + ")";
            if (macd) {
                title += " MACD:" + valueFormatter.format(adapter.getItem(shown).macd);
            }
        }
        // The sub-chart line values always use two decimals, whatever valueFormatter is set.
        drawLegend(canvas, title, lines, adapter.getItem(shown), childRect, v -> String.format(Locale.getDefault(), "%.2f", v));
    }

    private void drawSelection(Canvas canvas, int index, float bottom) {
        KLineEntity e = adapter.getItem(index);
        float x = xOf(index);
        linePaint.setColor(selectorFrameColor);
        // The cursor line crosses the main, volume and sub-chart areas, down to the top of the
        // date band.
        canvas.drawLine(x, mainRect.top, x, bottom, linePaint);
        float max = -Float.MAX_VALUE;
        // Percent change against the previous close when there is one and it is not zero, else
        // against this candle's open, else 0. Example: previous close 100 and close 103 give
        // +3.00%.
        float change = index > 0 && adapter.getItem(index - 1).Close != 0
                ? (e.Close - adapter.getItem(index - 1).Close) * 100f / adapter.getItem(index - 1).Close
                : (e.Open != 0 ? (e.Close - e.Open) * 100f / e.Open : 0);
        Context c = getContext();
        String[] rows = {
                c.getString(R.string.chart_select_time) + " " + dateText(e),
                c.getString(R.string.chart_select_open) + " " + valueFormatter.format(e.Open),
                c.getString(R.string.chart_select_high) + " " + valueFormatter.format(e.High),
                c.getString(R.string.chart_select_low) + " " + valueFormatter.format(e.Low),
                c.getString(R.string.chart_select_close) + " " + valueFormatter.format(e.Close),
                c.getString(R.string.chart_select_change) + " " + String.format(Locale.getDefault(), "%+.2f%%", change),
                c.getString(R.string.chart_select_volume) + " " + volumeFormatter.format(e.Volume)};
        for (String row : rows) {
            max = Math.max(max, textPaint.measureText(row));
        }
        float width = max + pad * 2;
        // The box goes to the side opposite the selection: left when the candle is in the right
        // half, otherwise right-aligned at the right edge.
        float left = x > getWidth() / 2f ? pad : getWidth() - pad - width;
        // Height is 1.4 text heights per row plus one pad; each row's baseline is placed one row
        // step lower than the last.
        RectF box = new RectF(left, mainRect.top, left + width, mainRect.top + rows.length * textSize * 1.4f + pad);
        fillPaint.setColor(selectorBackgroundColor);
        canvas.drawRect(box, fillPaint);
        linePaint.setColor(selectorFrameColor);
        canvas.drawRect(box, linePaint);
        textPaint.setColor(selectTextColor);
        for (int i = 0; i < rows.length; i++) {
            canvas.drawText(rows[i], left + pad, box.top + (i + 1) * textSize * 1.4f, textPaint);
        }
    }
}
