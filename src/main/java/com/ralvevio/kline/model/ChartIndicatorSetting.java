package com.ralvevio.kline.model;

import com.ralvevio.kline.indicator.IndicatorParameter;

import java.util.List;

/**
 * One row of the indicator settings screen. indexSetValue is the summary of the checked
 * parameters, e.g. "N-20 P-2 ".
 */
public class ChartIndicatorSetting {
    public String indexName;
    public List<IndicatorParameter> indexSetList;
    public String indexSetValue;
    public String indexIntroduction;
}
