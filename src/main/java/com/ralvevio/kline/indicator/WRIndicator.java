/*
 * Supplies the Williams %R defaults, where only WR1, period 14, starts checked; IndicatorManager
 * registers it under INDEX_TYPE.INDEX_WR.mName.
 */
package com.ralvevio.kline.indicator;

import android.content.Context;

import com.ralvevio.enums.INDEX_TYPE;
import com.ralvevio.kline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three Williams %R lines; positions 0, 1 and 2 fill r, r2 and r3.
 */
public class WRIndicator extends Indicator {

    public WRIndicator(Context context) {
        super(context);
    }

    @Override
    public List<IndicatorParameter> defaultParams() {
        List<IndicatorParameter> result = new ArrayList<>();
        result.add(new IndicatorParameter("WR1", 14, true, getColor(R.color.chart_line_1), true));
        // WR2 and WR3 start with value 0 and unchecked, so they are not computed until the user
        // checks them and sets a period.
        result.add(new IndicatorParameter("WR2", 0, false, getColor(R.color.chart_line_2), true));
        result.add(new IndicatorParameter("WR3", 0, false, getColor(R.color.chart_line_3), true));
        return result;
    }

    @Override
    public String getIndicatorName() {
        return INDEX_TYPE.INDEX_WR.mName;
    }
}
