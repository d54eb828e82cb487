/*
 * Describes the BOLL indicator: two default parameters, N=20 and P=2, both enabled and both
 * colored with the chart's default border color, plus a name taken from INDEX_TYPE and a localized
 * introduction string.
 */
package com.ralvevio.kline.indicator;

import android.content.Context;

import com.ralvevio.enums.INDEX_TYPE;
import com.ralvevio.kline.R;

import java.util.ArrayList;
import java.util.List;

public class BollIndicator extends Indicator {

    public BollIndicator(Context context) {
        super(context);
    }

    @Override
    public List<IndicatorParameter> defaultParams() {
        // getColor resolves through the context given to the constructor, so that context must be
        // non-null before this is called.
        List<IndicatorParameter> result = new ArrayList<>();
        result.add(new IndicatorParameter("N", 20, true, getColor(R.color.chart_default_border)));
        result.add(new IndicatorParameter("P", 2, true, getColor(R.color.chart_default_border)));
        return result;
    }

    @Override
    public String getIndicatorName() {
        return INDEX_TYPE.INDEX_BOLL.mName;
    }

    @Override
    public String getIntroduction(Context context) {
        return context.getResources().getString(R.string.chart_introduction_boll);
    }

}
