package com.ralvevio.kline.indicator;

/**
 * One parameter of an indicator, e.g. the N of BOLL. curValue starts at defaultValue; only checked
 * parameters are computed and drawn, and only those with isCanHide may be unchecked in the settings.
 */
public class IndicatorParameter {
    public String name;
    public int defaultValue;
    public int curValue;
    public boolean isChecked;
    public boolean isCanHide;
    public int borderColor;

    public IndicatorParameter(String name, int defaultValue, boolean isChecked, int borderColor) {
        this(name, defaultValue, isChecked, borderColor, false);
    }

    public IndicatorParameter(String name, int defaultValue, boolean isChecked, int borderColor, boolean isCanHide) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.curValue = defaultValue;
        this.isChecked = isChecked;
        this.borderColor = borderColor;
        this.isCanHide = isCanHide;
    }
}
