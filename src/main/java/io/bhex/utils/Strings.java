package io.bhex.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Null-safe checks, comparisons and conversions of the texts and numbers that responses carry. A
 * value that is null or does not parse gives the default.
 */
public class Strings {

    /**
     * True for null, an empty text, collection or map.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    /**
     * True for null and for an empty text.
     */
    public static boolean checkNull(Object o) {
        return o == null || (o instanceof CharSequence && ((CharSequence) o).length() == 0);
    }

    public static int length(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    /**
     * Equal when both are null or their texts are equal.
     */
    public static boolean equals(Object a, Object b) {
        if (a == null || b == null) return a == b;
        return a == b || a.toString().equals(b.toString());
    }

    public static boolean notEquals(Object a, Object b) {
        return !equals(a, b);
    }

    public static boolean equalsIgnoreCase(Object a, Object b) {
        if (a == null || b == null) return a == b;
        return a.toString().equalsIgnoreCase(b.toString());
    }

    public static boolean contains(String s, String part) {
        return s != null && part != null && s.contains(part);
    }

    public static boolean containsIgnoreCase(String s, String part) {
        return s != null && part != null && s.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static BigDecimal number(Object o) {
        if (o == null) return null;
        try {
            return new BigDecimal(o.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static double str2Double(Object o, double def) {
        BigDecimal v = number(o);
        return v == null ? def : v.doubleValue();
    }

    public static float str2Float(Object o) {
        return str2Float(o, 0f);
    }

    public static float str2Float(Object o, float def) {
        BigDecimal v = number(o);
        return v == null ? def : v.floatValue();
    }

    public static int str2Int(Object o, int def) {
        BigDecimal v = number(o);
        return v == null ? def : v.intValue();
    }

    public static long str2Long(Object o, long def) {
        BigDecimal v = number(o);
        return v == null ? def : v.longValue();
    }

    /**
     * True when the value is 0, empty or not a number.
     */
    public static boolean doubleIsZero(Object o) {
        BigDecimal v = number(o);
        return v == null || v.signum() == 0;
    }

    public static boolean doubleIsNotZero(Object o) {
        return !doubleIsZero(o);
    }

    public static boolean isIntegerForDouble(double d) {
        return !Double.isInfinite(d) && d == Math.floor(d);
    }

    /**
     * Numeric order of two values, a value that is not a number counting as 0: ("2", "10") < 0.
     */
    public static int mathCompares(Object a, Object b) {
        BigDecimal x = number(a), y = number(b);
        return (x == null ? BigDecimal.ZERO : x).compareTo(y == null ? BigDecimal.ZERO : y);
    }

    /**
     * Numeric order when both are numbers, text order otherwise; null comes first.
     */
    public static int compares(String a, String b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        BigDecimal x = number(a), y = number(b);
        return x != null && y != null ? x.compareTo(y) : a.compareTo(b);
    }

    /**
     * Groups thousands and keeps at most maxDecimal decimals, cut: ("1234567.891", 2) is
     * "1,234,567.89".
     */
    public static String fmtMicrometer(Object value, int maxDecimal) {
        BigDecimal v = number(value);
        if (v == null) return value == null ? "" : value.toString();
        DecimalFormat format = new DecimalFormat("#,##0");
        format.setMaximumFractionDigits(Math.max(0, maxDecimal));
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(v);
    }

    public static String getSimpleTimeFormat(String millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(str2Long(millis, 0)));
    }

    public static boolean isJson(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() || e.isJsonArray();
        } catch (Exception e) {
            return false;
        }
    }
}
