/*
 * Computes chart indicators over a list of KLineEntity bars and writes each result into fields of
 * the bars themselves, so the list is changed in place and nothing is returned. Each calculator
 * reads its periods from IndicatorManager under its INDEX_TYPE name, then walks the bars from
 * index 0 upward, carrying running sums or smoothed values from one bar to the next. Most
 * indicators give 0 to bars before their first full window; WR gives -10 instead and MACD has no
 * warm-up. NaN results from zero ranges are turned into 0 where the code checks for them.
 */
package com.ralvevio.kline;

import com.ralvevio.enums.INDEX_TYPE;
import com.ralvevio.kline.indicator.IndicatorManager;
import com.ralvevio.kline.indicator.IndicatorParameter;

import java.util.List;

public class DataHelper {
    private static final String TAG = DataHelper.class.getName();

    /**
     * Parameters are read at call time, so settings changed in IndicatorManager take effect on the
     * next call. Each step writes its own fields; BOLL also fills MANPrice as its working mean.
     */
    public static void calculate(List<KLineEntity> data) {
        calculateMa(data);
        calculateMacd(data);
        calculateBoll(data);
        calculateRsi(data);
        calculateKdj(data);
        calculateWr(data);//威廉指标
        calculateVolumeMA(data);//附图MA
    }

    //威廉指标
    //WR = (最高价-收盘价) * -100 / (最高价-最低价)，取最近n日的最高价和最低价。
    static void calculateWr(List<KLineEntity> dataList) {
        // Only checked parameters are computed, and a parameter's position picks the field: 0 to
        // r, 1 to r2, 2 to r3. Positions past 2 are computed but stored nowhere.
        List<IndicatorParameter> list = IndicatorManager.getInstance().loadParameterByIndicator(INDEX_TYPE.INDEX_WR.mName);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked) {
                calculateWrValues(dataList, list.get(i).curValue, i);
            }
        }
    }

    static void calculateWrValues(List<KLineEntity> dataList, int day, int index) {
        for (int i = 0; i < dataList.size(); i++) {
            KLineEntity kLineEntity = dataList.get(i);
            // The window runs from i - day through i, clipped at 0, so a full window holds day + 1
            // bars; with day 14 at i 20 it scans bars 6 to 20.
            int range0 = i - day;
            if (range0 < 0) {
                range0 = 0;
            }
            float maxPrice = Float.MIN_VALUE;
            float minPrice = Float.MAX_VALUE;
            for (int j = range0; j <= i; j++) {
                maxPrice = Math.max(maxPrice, dataList.get(j).getHighPrice());
                minPrice = Math.min(minPrice, dataList.get(j).getLowPrice());
            }
            Float w = 0f;
            // Bars with i < day - 1 get the fixed value -10 instead of a computed one.
            if (i < day - 1) {
                w = -10f;
            } else {
                float closeDayPrice = dataList.get(i).getClosePrice();
                // Example: high 110, low 90 and close 100 give (110 - 100) * -100 / 20 = -50; a
                // close at the high gives 0 and at the low -100. If high, low and close are all
                // equal, 0/0 is NaN and is stored as 0 below.
                w = (maxPrice - closeDayPrice) * -100f / (maxPrice - minPrice);
            }
            if (index == 0) {
                kLineEntity.r = w.isNaN() ? 0f : w;
            } else if (index == 1) {
                kLineEntity.r2 = w.isNaN() ? 0f : w;
            } else if (index == 2) {
                kLineEntity.r3 = w.isNaN() ? 0f : w;
            }

        }
    }

    //附图均线
    private static void calculateVolumeMA(List<KLineEntity> dataList) {
        // Two running sums share one pass. Each bar's volume is added, and once a window is full,
        // the volume leaving it (5 or 10 bars back) is subtracted before dividing.
        float volumeMa5 = 0;
        float volumeMa10 = 0;
        for (int i = 0; i < dataList.size(); i++) {
            KLineEntity entry = dataList.get(i);
            volumeMa5 += entry.getVolume();
            volumeMa10 += entry.getVolume();
            // Example: volumes 1 to 6 give sum 15 at i 4, so MA5Volume is 3; at i 5 the sum
            // becomes 21 - 1 = 20, so 4.
            if (i == 4) {
                entry.MA5Volume = volumeMa5 / 5f;
            } else if (i > 4) {
                volumeMa5 -= dataList.get(i - 5).getVolume();
                entry.MA5Volume = volumeMa5 / 5f;
            } else {
                entry.MA5Volume = 0f;
            }

            if (i == 9) {
                entry.MA10Volume = volumeMa10 / 10f;
            } else if (i > 9) {
                volumeMa10 -= dataList.get(i - 10).getVolume();
                entry.MA10Volume = volumeMa10 / 10f;
            } else {
                entry.MA10Volume = 0f;
            }

        }
    }

    static void calculateMa(List<KLineEntity> data) {

        List<IndicatorParameter> parameterList = IndicatorManager.getInstance().loadParameterByIndicator(INDEX_TYPE.INDEX_MA.mName);
        // The list must hold at least six parameters; all six averages are computed whether or not
        // their parameters are checked.
        int day1 = parameterList.get(0).curValue;
        int day2 = parameterList.get(1).curValue;
        int day3 = parameterList.get(2).curValue;
        int dayX4 = parameterList.get(3).curValue;
        int dayX5 = parameterList.get(4).curValue;
        int dayX6 = parameterList.get(5).curValue;

        float ma1 = 0;
        float ma2 = 0;
        float ma3 = 0;
        float ma4 = 0;
        float ma5 = 0;
        float ma6 = 0;
        for (int i = 0; i < data.size(); i++) {
            KLineEntity entry = data.get(i);
            final float closePrice = entry.getClosePrice();
            ma1 += closePrice;
            ma2 += closePrice;
            ma3 += closePrice;
            ma4 += closePrice;
            ma5 += closePrice;
            ma6 += closePrice;
            // Sliding-window sum: the first full average appears at i == day - 1, later bars drop
            // the close that left the window, and earlier bars get 0. With day 5 and closes 10 to
            // 15, the sum is 60 at i 4, giving 12, then 75 - 10 = 65 at i 5, giving 13. The other
            // five periods repeat this rule.
            if (i == day1 - 1) {
                entry.MA1Price = ma1 / day1;
            } else if (i >= day1) {
                ma1 -= data.get(i - day1).getClosePrice();
                entry.MA1Price = ma1 / day1;
            } else {
                entry.MA1Price = 0f;
            }

            //ma2
            if (i == day2 - 1) {
                entry.MA2Price = ma2 / day2;
            } else if (i >= day2) {
                ma2 -= data.get(i - day2).getClosePrice();
                entry.MA2Price = ma2 / day2;
            } else {
                entry.MA2Price = 0f;
            }

            if (i == day3 - 1) {
                entry.MA3Price = ma3 / day3;
            } else if (i >= day3) {
                ma3 -= data.get(i - day3).getClosePrice();
                entry.MA3Price = ma3 / day3;
            } else {
                entry.MA3Price = 0f;
            }

            if (i == dayX4 - 1) {
                entry.MA4Price = ma4 / dayX4;
            } else if (i >= dayX4) {
                ma4 -= data.get(i - dayX4).getClosePrice();
                entry.MA4Price = ma4 / dayX4;
            } else {
                entry.MA4Price = 0f;
            }

            if (i == dayX5 - 1) {
                entry.MA5Price = ma5 / dayX5;
            } else if (i >= dayX5) {
                ma5 -= data.get(i - dayX5).getClosePrice();
                entry.MA5Price = ma5 / dayX5;
            } else {
                entry.MA5Price = 0f;
            }

            if (i == dayX6 - 1) {
                entry.MA6Price = ma6 / dayX6;
            } else if (i >= dayX6) {
                ma6 -= data.get(i - dayX6).getClosePrice();
                entry.MA6Price = ma6 / dayX6;
            } else {
                entry.MA6Price = 0f;
            }
        }
    }

    /**
     * Same sliding-window mean as calculateMa for one period, written to MANPrice; calculateBoll
     * uses it as its middle band.
     */
    static void calculateSimpleMovingAverage(List<KLineEntity> data, int day) {

        float sum = 0;
        for (int i = 0; i < data.size(); i++) {
            KLineEntity entry = data.get(i);
            final float closePrice = entry.getClosePrice();
            sum += closePrice;
            if (i == day - 1) {
                entry.MANPrice = sum / day;
            } else if (i >= day) {
                sum -= data.get(i - day).getClosePrice();
                entry.MANPrice = sum / day;
            } else {
                entry.MANPrice = 0f;
            }
        }
    }


    static void calculateMacd(List<KLineEntity> dataList) {
        List<IndicatorParameter> parameterList = IndicatorManager.getInstance().loadParameterByIndicator(INDEX_TYPE.INDEX_MACD.mName);
        // Positions 0, 1 and 2 are the short EMA period, the long EMA period and the signal
        // period.
        int shortDay = parameterList.get(0).curValue;
        int longDay = parameterList.get(1).curValue;
        int avgDay = parameterList.get(2).curValue;

        // ema12 and ema26 hold the short and long EMAs whatever periods are configured; dea is the
        // signal line and starts at 0.
        float ema12 = 0;

        float ema26 = 0;
        float dea = 0;
        for (int i = 0; i < dataList.size(); i++) {
            KLineEntity entry = dataList.get(i);
            final float closePrice = entry.getClosePrice();
            // Both EMAs start at the first close, so dif is 0 on the first bar and dea stays 0
            // there.
            if (i == 0) {
                ema12 = closePrice;
                ema26 = closePrice;
            } else {
                // Exponential smoothing with weight 2 / (n + 1) on the new close: for n 12, the
                // old value keeps 11/13 and the close adds 2/13.
                ema12 = ema12 * (shortDay - 1) / (shortDay + 1)
                        + closePrice * 2 / (shortDay + 1);
                ema26 = ema26 * (longDay - 1) / (longDay + 1) + closePrice
                        * 2 / (longDay + 1);
            }
            float dif = ema12 - ema26;
            dea = dea * (avgDay - 1) / (avgDay + 1) + dif * 2 / (avgDay + 1);
            // The histogram is twice the gap between dif and its signal line; dif 0.5 and dea 0.3
            // give 0.4.
            float macd = (dif - dea) * 2;
            entry.dif = dif;
            entry.dea = dea;
            entry.macd = macd;
        }
    }


    static void calculateBoll(List<KLineEntity> data) {

        List<IndicatorParameter> parameterList = IndicatorManager.getInstance().loadParameterByIndicator(INDEX_TYPE.INDEX_BOLL.mName);
        // Position 0 is the averaging period and position 1 the band width multiplier, read as an
        // int.
        int day = parameterList.get(0).curValue;

        int dateWidth = parameterList.get(1).curValue;

        // Must run before the loop, which reads each bar's MANPrice as the window mean.
        calculateSimpleMovingAverage(data, day);
        for (int i = 0; i < data.size(); i++) {
            KLineEntity point = data.get(i);
            float md = 0;
            if (i < day - 1) {
                point.mb = 0f;
                point.up = 0f;
                point.dn = 0f;
            } else {

                // Squared deviations over the same day bars the mean used are divided by day - 1,
                // so day must exceed 1. Example with day 3, closes 1, 2, 3 and width 2: mean 2,
                // squares sum 2, variance 1, so mb 2, up 4 and dn 0.
                for (int j = i - day + 1; j <= i; j++) {
                    float c = data.get(j).getClosePrice();
                    float m = point.getMANPrice();
                    float value = c - m;
                    md += value * value;
                }
                md = md / (day - 1);
                md = (float) Math.sqrt(md);
                float dataValue = point.getMANPrice();
                point.mb = dataValue;
                point.up = dataValue + (dateWidth * md);
                point.dn = dataValue - (dateWidth * md);
            }
        }

    }

    static void calculateRsi(List<KLineEntity> list) {

        // As with WR, checked parameters at positions 0, 1 and 2 fill rsi, rsi2 and rsi3.
        List<IndicatorParameter> parameterList = IndicatorManager.getInstance().loadParameterByIndicator(INDEX_TYPE.INDEX_RSI.mName);
        for (int i = 0; i < parameterList.size(); i++) {
            if (parameterList.get(i).isChecked) {
                calculateRsiValues(list, parameterList.get(i).curValue, i);
            }
        }

    }

    /**
     * 相对强弱指数（RSI）；
     * <p>
     * RSI = 上升值的平滑均值 / 涨跌绝对值的平滑均值 × 100
     * <p>
     * 前 day - 1 个点以及无法计算（NaN）时取 0。
     */
    static void calculateRsiValues(List<KLineEntity> dataList, int day, int index) {
        Float rsi = 0f;
        float rmaCurrentVale = 0;
        float rmaCurrentNextTimeFrameRsiValue = 0;
        for (int i = 0; i < dataList.size(); i++) {
            KLineEntity point = dataList.get(i);
            final float closePrice = point.getClosePrice();
            if (i == 0) {
                rsi = 0f;
                rmaCurrentVale = 0;
                rmaCurrentNextTimeFrameRsiValue = 0;
            } else {
                float rudeCurrentValue = Math.max(0, closePrice - dataList.get(i - 1).getClosePrice());//上升值
                float ruteCurrentNextTimeFrameRsiValue = Math.abs(closePrice - dataList.get(i - 1).getClosePrice());//涨跌绝对值

                rmaCurrentVale = (rudeCurrentValue + rmaCurrentVale * (day - 1)) / day;//Rt = (上升值 + Rt-1 × (n - 1)) / n
                rmaCurrentNextTimeFrameRsiValue = (ruteCurrentNextTimeFrameRsiValue + rmaCurrentNextTimeFrameRsiValue * (day - 1)) / day;//Yt = (涨跌绝对值 + Yt-1 × (n - 1)) / n
                // Example with day 6: a first rise of 2 makes both averages 1/3, so rsi is 100; a
                // following fall of 1 makes them 5/18 and 8/18, giving 62.5.
                rsi = (rmaCurrentVale / rmaCurrentNextTimeFrameRsiValue) * 100;

            }

            // The zeroing comes after the update, so the averages still accumulate from bar 1
            // while the first day - 1 bars show 0.
            if (i < day - 1) {
                rsi = 0f;
            }
            rsi = rsi.isNaN() ? 0 : rsi;
            if (index == 0) {
                point.rsi = rsi;
            } else if (index == 1) {
                point.rsi2 = rsi;
            } else if (index == 2) {
                point.rsi3 = rsi;
            }

        }
    }

    static void calculateKdj(List<KLineEntity> dataList) {
        List<IndicatorParameter> list = IndicatorManager.getInstance().loadParameterByIndicator(INDEX_TYPE.INDEX_KDJ.mName);

        // Position 0 is the high/low lookback, 1 the K smoothing period and 2 the D smoothing
        // period.
        int day = list.get(0).curValue;
        int day2 = list.get(1).curValue;
        int day3 = list.get(2).curValue;

        float k = 0;
        float d = 0;
        for (int i = 0; i < dataList.size(); i++) {
            KLineEntity entry = dataList.get(i);
            final float closePrice = entry.getClosePrice();
            //获取最近n日的最低价和最高价
            int range0 = i - (day - 1);
            if (range0 < 0) {
                range0 = 0;
            }
            float maxPrice = Float.MIN_VALUE;
            float minPrice = Float.MAX_VALUE;
            for (int j = range0; j <= i; j++) {
                maxPrice = Math.max(maxPrice, dataList.get(j).getHighPrice());
                minPrice = Math.min(minPrice, dataList.get(j).getLowPrice());
            }

            //KDJ
            //RSV = (C - Ln) / (Hn - Ln) * 100
            //k = ((day2 - 1) * 前k + RSV) / day2   d = ((day3 - 1) * 前d + k) / day3   j = 3k - 2d
            //前 n - 1 个点的kdj做0处理


            Float rsv = 0f;
            // Example: low 90, high 110 and close 105 give RSV 75; equal high and low give 0/0,
            // which is stored as 0.
            rsv = (closePrice - minPrice) * 100 / (maxPrice - minPrice);
            rsv = rsv.isNaN() ? 0f : rsv;

            // K and D are seeded at 50 on the first bar, ignoring its RSV. They are smoothed on
            // every later bar, including those whose output is zeroed below.
            if (i == 0) {
                d = 50f;
                k = 50f;
            } else {
                k = (rsv + (day2 - 1) * k) / day2;
                d = (k + (day3 - 1) * d) / day3;
            }

            if (i < day - 1) {
                entry.k = 0f;
                entry.d = 0f;
                entry.j = 0f;
            } else {
                // At i == day - 1 and i == day only K is shown, with D and J left at 0. After
                // that, K 60 and D 55 give J = 3 * 60 - 2 * 55 = 70.
                if (i == day - 1 || i == day) {
                    entry.k = k;
                    entry.d = 0f;
                    entry.j = 0f;
                } else {
                    entry.k = k;
                    entry.d = d;
                    entry.j = 3 * k - 2 * d;
                }
            }

        }

    }


}
