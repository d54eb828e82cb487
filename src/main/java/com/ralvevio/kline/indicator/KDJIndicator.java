/*
 * Describes the KDJ indicator: default parameters N=14, M1=1 and M2=3, all enabled and drawn in
 * the default border color. The name comes from INDEX_TYPE and the introduction from a string
 * resource.
 */
package com.ralvevio.kline.indicator;

import android.content.Context;

import com.ralvevio.enums.INDEX_TYPE;
import com.ralvevio.kline.R;

import java.util.ArrayList;
import java.util.List;

public class KDJIndicator extends Indicator {

    public KDJIndicator(Context context) {
        super(context);
    }

    @Override
    public List<IndicatorParameter> defaultParams() {
        // The order N, M1, M2 is the order in which the parameters are listed; readers that match
        // parameters by position depend on it.
        List<IndicatorParameter> result = new ArrayList<>();
        result.add(new IndicatorParameter("N", 14, true, getColor(R.color.chart_default_border)));
        result.add(new IndicatorParameter("M1", 1, true, getColor(R.color.chart_default_border)));
        result.add(new IndicatorParameter("M2", 3, true, getColor(R.color.chart_default_border)));
        return result;
    }

    @Override
    public String getIndicatorName() {
        return INDEX_TYPE.INDEX_KDJ.mName;
    }

    @Override
    public String getIntroduction(Context context) {
        return context.getResources().getString(R.string.chart_introduction_kdj);
    }

}
