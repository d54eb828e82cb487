/*
 * Formats numeric strings for display and switches to BigValueFormatter once a value reaches a set
 * size.
 */
package io.bhex.app.utils;

import com.ralvevio.kline.formatter.BigValueFormatter;

import io.bhex.utils.Strings;

public class BigValueFormatUtil {

    public static String format(String value, int maxDecimal) {
        String str = "";
        // Values below 1,000,000, including every negative value, go to Strings.fmtMicrometer with
        // maxDecimal digits. Larger values use BigValueFormatter with the same digit count.
        if (Strings.str2Float(value) < 1000000) {
            str = Strings.fmtMicrometer(value, maxDecimal);
        } else {
            BigValueFormatter bigValueFormatter = new BigValueFormatter(maxDecimal);
            str = bigValueFormatter.format(Strings.str2Float(value));
        }
        return str;
    }

    public static String formatInt(String value) {
        String str = "";
        // Below 1000 the value is cut to an int and loses its fraction, so "999.9" shows "999".
        // From 1000 up, BigValueFormatter with two decimals is used.
        if (Strings.str2Float(value) < 1000) {
            str = (int) Strings.str2Float(value) + "";
        } else {
            BigValueFormatter bigValueFormatter = new BigValueFormatter(2);
            str = bigValueFormatter.format(Strings.str2Float(value));
        }
        return str;
    }
}
