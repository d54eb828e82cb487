/*
 * Describes the MACD indicator: default parameters S=12, L=26 and M=9, all enabled and colored
 * with the default border color. The name comes from INDEX_TYPE and the description from a string
 * resource.
 */
package com.ralvevio.kline.indicator;

import android.content.Context;

import com.ralvevio.enums.INDEX_TYPE;
import com.ralvevio.kline.R;

import java.util.ArrayList;
import java.util.List;

public class MACDIndicator extends Indicator {

	public MACDIndicator(Context context) {
		super(context);
	}

	@Override
	public List<IndicatorParameter> defaultParams() {
		// The list is rebuilt on every call, so callers may change it without affecting later
		// defaults.
		List<IndicatorParameter> result = new ArrayList<>();
		result.add(new IndicatorParameter("S", 12, true, getColor(R.color.chart_default_border)));
		result.add(new IndicatorParameter("L", 26, true, getColor(R.color.chart_default_border)));
		result.add(new IndicatorParameter("M", 9, true, getColor(R.color.chart_default_border)));
		return result;
	}

	@Override
	public String getIndicatorName() {
		return INDEX_TYPE.INDEX_MACD.mName;
	}

	@Override
	public String getIntroduction(Context context) {
		return context.getResources().getString(R.string.chart_introduction_macd);
	}
}
