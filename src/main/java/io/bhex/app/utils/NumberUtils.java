package io.bhex.app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's number helpers: the arithmetic and rounding of io.bhex.baselib.utils.NumberUtils, plus
 * the text forms the screens show. Text that is empty or not a number counts as 0.
 */
public class NumberUtils extends io.bhex.baselib.utils.NumberUtils {

    private static BigDecimal big(String value) {
        if (TextUtils.isEmpty(value)) return BigDecimal.ZERO;
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal big(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) ? BigDecimal.ZERO : BigDecimal.valueOf(value);
    }

    private static String plain(BigDecimal v) {
        v = v.stripTrailingZeros();
        return v.signum() == 0 ? "0" : v.toPlainString();
    }

    /** The exact sum as text without trailing zeros: ("1.5", "2.25") is "3.75"; two empty values give "". */
    public static String add2(String a, String b) {
        if (TextUtils.isEmpty(a) && TextUtils.isEmpty(b)) return "";
        return plain(big(a).add(big(b)));
    }

    public static double mul(String a, String b, String c) {
        return big(a).multiply(big(b)).multiply(big(c)).doubleValue();
    }

    public static double div(String a, int b) {
        return div(a, String.valueOf(b));
    }

    /** For boxed numbers (e.g. Kotlin Floats): their decimal text divided. */
    public static double div(Number a, Number b) {
        return div(String.valueOf(a), String.valueOf(b));
    }

    /** Half-up rounding: round(1.235, 2) is 1.24. */
    public static double round(double value, int digits) {
        return big(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }

    public static double round(float value, int digits) {
        return big(String.valueOf(value)).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }

    /** Half-up rounding as text with exactly digits decimals: ("1.235", 2) is "1.24". */
    public static String roundingString(String value, int digits) {
        return big(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /** Cut (not rounded) to exactly digits decimals: ("1.239", 2) is "1.23". */
    public static String roundDownString(String value, int digits) {
        return roundFormatDown(value, digits);
    }

    public static String roundDownString(double value, int digits) {
        return roundFormatDown(value, digits);
    }

    public static String roundFormatUp(double value, int digits) {
        return big(value).setScale(digits, RoundingMode.UP).toPlainString();
    }

    /** Plain notation without trailing zeros: "1.500" is "1.5", "1E-5" is "0.00001"; null or empty gives "". */
    public static String stripTrailingZeros(String value) {
        return TextUtils.isEmpty(value) ? "" : plain(big(value));
    }

    /** Drops a fraction's trailing zeros and a trailing dot: "2.50" is "2.5", "3.00" is "3", "100" stays; null gives "". */
    public static String subZeroAndDot(String value) {
        if (value == null) return "";
        if (value.indexOf('.') > 0) {
            value = value.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return value;
    }

    /** Decimals of a precision step: "0.0001" gives 4, "1" gives 0. */
    public static int getNumberDecimalDigits(String precision) {
        return calNumerCount(null, precision);
    }
}
