/*
 * Supplies the RSI defaults: periods 6, 12 and 24, all checked, all hideable, each with its own
 * line color; IndicatorManager registers it under INDEX_TYPE.INDEX_RSI.mName.
 */
package com.ralvevio.kline.indicator;

import android.content.Context;

import com.ralvevio.enums.INDEX_TYPE;
import com.ralvevio.kline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three RSI lines; positions 0, 1 and 2 fill rsi, rsi2 and rsi3.
 */
public class RSIIndicator extends Indicator {

    public RSIIndicator(Context context) {
        super(context);
    }

    @Override
    public List<IndicatorParameter> defaultParams() {
        // Order matters: saved values are matched by position, and the position also picks the
        // entity field, so reordering moves values between lines.
        List<IndicatorParameter> result = new ArrayList<>();
        result.add(new IndicatorParameter("RSI1", 6, true, getColor(R.color.chart_line_1), true));
        result.add(new IndicatorParameter("RSI2", 12, true, getColor(R.color.chart_line_2), true));
        result.add(new IndicatorParameter("RSI3", 24, true, getColor(R.color.chart_line_3), true));
        return result;
    }

    @Override
    public String getIndicatorName() {
        return INDEX_TYPE.INDEX_RSI.mName;
    }
}
