package io.bhex.baselib.utils;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import io.bhex.baselib.constant.AppData;

/**
 * Decimal arithmetic on amounts given as text or double. Text that is empty or not a number counts
 * as 0. div(a, b) divides b by a, and a division by 0 gives 0.
 */
public class NumberUtils {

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

    public static double add(String a, String b) {
        return big(a).add(big(b)).doubleValue();
    }

    public static double add(double a, double b) {
        return big(a).add(big(b)).doubleValue();
    }

    public static double sub(String a, String b) {
        return big(a).subtract(big(b)).doubleValue();
    }

    public static double sub(double a, double b) {
        return big(a).subtract(big(b)).doubleValue();
    }

    public static double mul(String a, String b) {
        return big(a).multiply(big(b)).doubleValue();
    }

    public static double mul(double a, double b) {
        return big(a).multiply(big(b)).doubleValue();
    }

    public static double div(String a, String b) {
        return div(big(b), big(a), 16);
    }

    public static double div(double a, double b) {
        return div(big(b), big(a), 16);
    }

    /**
     * b ÷ a rounded half up to scale decimals, e.g. div("3", "2", 4) is 0.6667.
     */
    public static double div(String a, String b, int scale) {
        return div(big(b), big(a), scale);
    }

    private static double div(BigDecimal a, BigDecimal b, int scale) {
        if (b.signum() == 0) return 0;
        return a.divide(b, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Half-up rounding to digits decimals, zeros kept: roundFormat(1.005, 2) is "1.01".
     */
    public static String roundFormat(double value, int digits) {
        return big(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Cuts to digits decimals, zeros kept: roundFormatDown("1.239", 2) is "1.23".
     */
    public static String roundFormatDown(String value, int digits) {
        return big(value).setScale(digits, RoundingMode.DOWN).toPlainString();
    }

    public static String roundFormatDown(double value, int digits) {
        return big(value).setScale(digits, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Rounds away from zero to digits decimals: roundFormatUp("1.231", 2) is "1.24".
     */
    public static String roundFormatUp(String value, int digits) {
        return big(value).setScale(digits, RoundingMode.UP).toPlainString();
    }

    /**
     * Plain notation without trailing zeros: "1.500" is "1.5", 1E-5 is "0.00001".
     */
    public static String decimalPlacesToStr(String value) {
        BigDecimal v = big(value).stripTrailingZeros();
        return v.signum() == 0 ? "0" : v.toPlainString();
    }

    /**
     * Exactly digits decimals, cut rather than rounded: ("1.23456", 2) is "1.23", ("1", 2) is "1.00".
     */
    public static String decimalPlacesToStr(String value, int digits) {
        return roundFormatDown(value, digits);
    }

    public static String decimalPlacesToStr(double value, int digits) {
        return roundFormatDown(value, digits);
    }

    /**
     * Keeps a volume short for narrow columns: below 1000 it is cut to digits decimals, above it is
     * shown in K, M or B with 2 decimals, e.g. ("1234567", 4) is "1.23M".
     */
    public static String handVolumeLength(String volume, int digits) {
        BigDecimal v = big(volume);
        BigDecimal abs = v.abs();
        String[] units = {"B", "M", "K"};
        BigDecimal[] sizes = {new BigDecimal("1E9"), new BigDecimal("1E6"), new BigDecimal("1E3")};
        for (int i = 0; i < units.length; i++) {
            if (abs.compareTo(sizes[i]) >= 0) {
                return v.divide(sizes[i], 2, RoundingMode.DOWN).toPlainString() + units[i];
            }
        }
        return v.setScale(Math.max(0, digits), RoundingMode.DOWN).toPlainString();
    }

    /**
     * Decimals of a precision step: "0.0001" gives 4, "1" and "10" give 0.
     */
    public static int calNumerCount(Context context, String precision) {
        return Math.max(0, big(precision).stripTrailingZeros().scale());
    }

    /**
     * Decimals to show a fiat amount with: 2 from 1 up (and for 0), 4 below 1.
     */
    public static int calLegalMoneyDigit(String value) {
        BigDecimal v = big(value).abs();
        return v.signum() == 0 || v.compareTo(BigDecimal.ONE) >= 0 ? AppData.DIGIT_MONEY : AppData.DIGIT_LEGAL_MONEY;
    }
}
