package com.ralvevio.kline.base;

/**
 * Turns a chart value into the text shown on the axis and in the selection box.
 */
public interface IValueFormatter {
    String format(float value);
}
