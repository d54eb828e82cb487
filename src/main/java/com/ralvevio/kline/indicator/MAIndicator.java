/*
 * Supplies the MA indicator's six default periods, 5, 10, 30, 60, 120 and 200, each with its own
 * line color; the first three start checked and all six may be hidden. IndicatorManager registers
 * it under INDEX_TYPE.INDEX_MA.mName and overlays saved values on the list that defaultParams
 * returns.
 */
package com.ralvevio.kline.indicator;

import android.content.Context;

import com.ralvevio.enums.INDEX_TYPE;
import com.ralvevio.kline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Six moving averages of the close; DataHelper computes all six, the chart draws the checked ones.
 */
public class MAIndicator extends Indicator {

    public MAIndicator(Context context) {
        super(context);
    }

    @Override
    public List<IndicatorParameter> defaultParams() {
        // A new list on each call, so editing a loaded list never changes the defaults.
        List<IndicatorParameter> result = new ArrayList<>();
        result.add(new IndicatorParameter("MA1", 5, true, getColor(R.color.chart_line_1), true));
        result.add(new IndicatorParameter("MA2", 10, true, getColor(R.color.chart_line_2), true));
        result.add(new IndicatorParameter("MA3", 30, true, getColor(R.color.chart_line_3), true));
        result.add(new IndicatorParameter("MA4", 60, false, getColor(R.color.chart_line_4), true));
        result.add(new IndicatorParameter("MA5", 120, false, getColor(R.color.chart_line_5), true));
        result.add(new IndicatorParameter("MA6", 200, false, getColor(R.color.chart_line_6), true));
        return result;
    }

    @Override
    public String getIndicatorName() {
        return INDEX_TYPE.INDEX_MA.mName;
    }
}
