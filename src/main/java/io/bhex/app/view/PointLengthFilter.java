package io.bhex.app.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses typing that would give the number more decimals than decimalLength (8 until set); with 0
 * decimals no dot can be typed.
 */
public class PointLengthFilter implements InputFilter {
    private int decimalLength = 8;

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot < 0) {
            return null;
        }
        if (decimalLength <= 0 || result.length() - dot - 1 > decimalLength) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
