package com.ralvevio.kline.formatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels under the chart, in the device's time zone.
 */
public class DateFormatter {
    private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    public String format(Date date) {
        return date == null ? "" : format.format(date);
    }
}
