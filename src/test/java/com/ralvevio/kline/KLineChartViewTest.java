/*
 * Robolectric tests of KLineChartView laid out at exactly 600×400 pixels and fed the 40-point
 * rising series after its indicators are computed. The first test draws each Status with child
 * indexes −1 to 3, along with hold and contract orders. It then sends touch events built by
 * touch() at candle positions from x() to check long-press selection. The second test repeats a
 * rightward drag and counts refresh-listener calls as loading starts, ends and is reset.
 */
package com.ralvevio.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralvevio.kline.draw.Status;
import com.ralvevio.kline.entity.ContractOrderBean;
import com.ralvevio.kline.entity.OrderBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KLineChartViewTest {
    private KLineChartView chart;
    private List<KLineEntity> data;
    private float density;

    @Before
    public void setUp() {
        chart = new KLineChartView(RuntimeEnvironment.getApplication());
        // Density converts the chart's dp spacing into the pixel positions used by x().
        density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        data = DataHelperTest.rising(40);
        DataHelper.calculate(data);
        KLineChartAdapter adapter = new KLineChartAdapter();
        chart.setAdapter(adapter);
        // Data is reset and then announced through notifyDataSetChanged so the chart reads the new
        // entries before layout.
        adapter.resetData(data);
        adapter.notifyDataSetChanged();
        // The fixed 600-pixel width is what x() assumes as the right edge.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
    }

    /** Where the chart puts candle i: the newest sits 60dp left of the edge, 7dp per candle. */
    private float x(int i) {
        // At density 1, the newest candle (i = 39) lands at 600 − 60 − 0.5 × 7 = 536.5, and candle
        // 35 lands 28 pixels further left.
        return 600 - 60 * density - (data.size() - i - 0.5f) * 7 * density;
    }

    private void touch(int action, long down, float x) {
        // All events of one gesture share the same down time. y is fixed at 200, inside the
        // 400-pixel height.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, 200, 0);
        chart.dispatchTouchEvent(event);
        // The event is recycled only after dispatch returns, since the chart reads it
        // synchronously.
        event.recycle();
    }

    @Test
    public void drawsEveryModeAndReportsTheLongPressedCandle() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888));
        OrderBean order = new OrderBean();
        order.setPrice(40);
        order.setSide("Buy");
        order.setAmount("2");
        chart.setOrderBeansList(Arrays.asList(order));
        chart.setShowHoldOrder(true);
        // 45 lies within the series' prices (lows from 9, highs up to 50). 500 lies far above
        // them.
        ContractOrderBean inRange = new ContractOrderBean(true, 45, "3", "buy", "BTC", "1");
        ContractOrderBean outOfRange = new ContractOrderBean(true, 500, "3", "buy", "BTC", "2");
        chart.setContractOpenOrderBeansList(Arrays.asList(inRange, outOfRange));
        chart.setKlineClose(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // 49 equals the newest candle's close.
        chart.setCurrentPrice(49);
        for (Status status : Status.values()) {
            for (int child = -1; child <= 3; child++) {
                // The main type is set again inside the inner loop, so each child index is drawn
                // under each status.
                chart.changeMainDrawType(status);
                chart.setChildDraw(child);
                chart.draw(canvas);
            }
        }
        chart.setMainDrawLine(true);
        chart.justShowLoading();
        chart.draw(canvas);
        // Drawing gives a position only to the contract order whose price falls in the visible
        // range.
        assertNotNull(inRange.getPosition());
        assertNull(outOfRange.getPosition());

        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, x(35));
        // Advancing the clock one second with the finger still down lets the long-press timeout
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(chart.isLongPress());
        assertSame(data.get(35), chart.getSelectedEntity());
        // While long-pressed, moving the finger retargets the selection to the candle under it.
        touch(MotionEvent.ACTION_MOVE, down, x(39));
        assertSame(data.get(39), chart.getSelectedEntity());
        chart.draw(canvas);
        touch(MotionEvent.ACTION_UP, down, x(39));
        assertFalse(chart.isLongPress());

        // A new gesture lifted at once, before any long-press timeout, leaves nothing selected.
        down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, x(20));
        touch(MotionEvent.ACTION_UP, down, x(20));
        assertNull(chart.getSelectedEntity());
    }

    @Test
    public void draggingPastTheOldestCandleAsksForMoreUntilTheEnd() {
        // A one-element array lets the lambda increment a counter the test can read.
        int[] calls = {0};
        chart.setRefreshListener(c -> calls[0]++);
        Runnable drag = () -> {
            long down = SystemClock.uptimeMillis();
            // Each drag moves the finger 200 pixels to the right in five 40-pixel steps before
            // lifting.
            touch(MotionEvent.ACTION_DOWN, down, 100);
            for (int step = 1; step <= 5; step++) {
                touch(MotionEvent.ACTION_MOVE, down, 100 + step * 40);
            }
            touch(MotionEvent.ACTION_UP, down, 300);
        };
        drag.run();
        assertEquals(1, calls[0]);
        drag.run();
        assertEquals("no second request while one is loading", 1, calls[0]);
        // According to the assertions, refreshEnd stops further requests until resetLoadMoreEnd is
        // called.
        chart.refreshEnd();
        drag.run();
        assertEquals("no request once the oldest page was loaded", 1, calls[0]);
        chart.resetLoadMoreEnd();
        drag.run();
        assertEquals(2, calls[0]);
    }
}
