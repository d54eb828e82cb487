/*
 * Formats a float with a fixed number of decimals (2 by default) and, above a threshold, scales it
 * down and appends K, M or B.
 */
package com.ralvevio.kline.formatter;

import com.ralvevio.kline.base.IValueFormatter;

import java.util.Locale;

public class BigValueFormatter implements IValueFormatter {
    private int[] values = new int[]{1000, 1000000, 1000000000};
    private String[] units = new String[]{"K", "M", "B"};

    int decimalPlaces = 2;

    public BigValueFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public BigValueFormatter() {
    }

    @Override
    public String format(float value) {
        int values_size = values.length;
        String unit = "";

        // Checks the largest divisor first and stops at the first one exceeded. For example,
        // 2500000 fails the 1000000000 test, passes 1000000, and ends as "2.50M". The test is
        // strict, so exactly 1000 stays "1000.00"; negative values never get a unit.
        for (int i = (values_size - 1); i >= 0; i--) {
            if (value > values[i]) {
                value /= values[i];
                unit = units[i];
                break;
            }
        }
        // Uses the default locale, so the decimal separator follows the device settings.
        return String.format(Locale.getDefault(),"%." + decimalPlaces + "f", value) + unit;
    }
}
