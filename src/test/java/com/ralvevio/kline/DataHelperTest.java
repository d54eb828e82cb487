/*
 * Tests that DataHelper.calculate writes indicator values into each KLineEntity of the list in
 * place. The rising helper builds a series whose close grows by exactly 1 per point, so each
 * expected number can be worked out by hand. setUp initialises the IndicatorManager singleton with
 * the application before each test. The second test uses only two points to check how the MACD
 * averages start.
 */
package com.ralvevio.kline;

import static org.junit.Assert.assertEquals;

import com.ralvevio.kline.indicator.IndicatorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Indicators with the default parameters: MA 5/10/30, BOLL 20,2, MACD 12,26,9, KDJ 14,1,3,
 * RSI 6/12/24, WR 14.
 */
@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

    @Before
    public void setUp() {
        IndicatorManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    /** Closes 10, 11, ... 39; high and low one above and below the close; volume i + 1. */
    static List<KLineEntity> rising(int n) {
        List<KLineEntity> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            KLineEntity e = new KLineEntity();
            // Timestamps are one minute apart, starting from a fixed epoch-millisecond value.
            e.msec = 1_700_000_000_000L + i * 60_000L;
            e.Close = 10 + i;
            e.Open = e.Close - 0.5f;
            e.High = e.Close + 1;
            e.Low = e.Close - 1;
            e.Volume = i + 1;
            list.add(e);
        }
        return list;
    }

    @Test
    public void computesEveryIndicatorOnARisingSeries() {
        List<KLineEntity> data = rising(30);
        DataHelper.calculate(data);

        // Index 3 has only four closes, fewer than the 5-point window, so MA1 is still 0.
        assertEquals(0f, data.get(3).MA1Price, 1e-4);
        // Closes 10 to 14 average 12. At index 29 the last five closes are 35 to 39, which average
        // 37.
        assertEquals(12f, data.get(4).MA1Price, 1e-4);
        assertEquals(37f, data.get(29).MA1Price, 1e-4);
        // The 10-point window holds closes 30 to 39 (mean 34.5), and the 30-point window holds
        // closes 10 to 39 (mean 24.5).
        assertEquals(34.5f, data.get(29).MA2Price, 1e-4);
        assertEquals(24.5f, data.get(29).MA3Price, 1e-4);
        // Volumes are i + 1, so the first five average 3 and the first ten average 5.5.
        assertEquals(3f, data.get(4).MA5Volume, 1e-4);
        assertEquals(5.5f, data.get(9).MA10Volume, 1e-4);

        // 20 consecutive closes: mean 19.5, squared deviations 665, divided by 19 gives 35.
        assertEquals(0f, data.get(18).mb, 1e-4);
        assertEquals(19.5f, data.get(19).mb, 1e-4);
        // The bands sit two sample deviations either side of the mean, about 19.5 ± 11.83.
        assertEquals(19.5f + 2 * (float) Math.sqrt(35), data.get(19).up, 1e-3);
        assertEquals(19.5f - 2 * (float) Math.sqrt(35), data.get(19).dn, 1e-3);

        // Only gains: 0 until the window fills, then 100.
        assertEquals(0f, data.get(4).rsi, 1e-4);
        assertEquals(100f, data.get(5).rsi, 1e-3);
        // rsi3 uses the longest window, and with only gains it also reads 100 at the last point.
        assertEquals(100f, data.get(29).rsi3, 1e-3);

        // 15 highs and lows: highest high c + 1, lowest low c - 15.
        assertEquals(-10f, data.get(12).r, 1e-4);
        // Index 13 spans highs up to 24 and lows down to 9, a range of 15. The close is 23, so WR
        // is -100 × (24 − 23) / 15.
        assertEquals(-100f / 15, data.get(13).r, 1e-3);
        assertEquals(-6.25f, data.get(20).r, 1e-4);

        // RSV over 14 points is 14/15; with M1 = 1, K is the RSV itself.
        assertEquals(0f, data.get(12).k, 1e-4);
        assertEquals(1400f / 15, data.get(13).k, 1e-3);
        assertEquals(0f, data.get(14).d, 1e-4);
        KLineEntity e = data.get(20);
        assertEquals(1400f / 15, e.k, 1e-3);
        // J is checked against the computed K and D, not a fixed number: 3K − 2D.
        assertEquals(3 * e.k - 2 * e.d, e.j, 1e-3);
    }

    @Test
    public void macdFollowsTheEmasFromTheFirstClose() {
        List<KLineEntity> data = rising(2);
        // Raising the second close to 20 makes a single step of 10 that both averages react to.
        data.get(1).Close = 20;
        DataHelper.calculate(data);

        // The first point seeds both averages with its own close, so dif, dea and macd start at 0.
        assertEquals(0f, data.get(0).macd, 1e-6);
        // EMA12 = 10 + 10 × 2/13 = 150/13 and EMA26 = 10 + 10 × 2/27 = 290/27. dea moves 2/10 of
        // the way from 0, and macd is twice dif minus dea.
        float dif = 150f / 13 - 290f / 27;
        assertEquals(dif, data.get(1).dif, 1e-4);
        assertEquals(dif * 0.2f, data.get(1).dea, 1e-4);
        assertEquals((dif - dif * 0.2f) * 2, data.get(1).macd, 1e-4);
    }
}
