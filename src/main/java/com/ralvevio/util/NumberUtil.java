/*
 * Static helpers for decimal arithmetic on prices: String or double inputs become BigDecimal, are
 * combined, and come back as double. changeRate builds a percentage change on divide, which in
 * turn scales through mul.
 */
package com.ralvevio.util;

import java.math.BigDecimal;

public class NumberUtil {

    /**
     * 相加
     */
    public static double add(String v1, String v2) {
        // Both strings must be valid decimal literals, otherwise the BigDecimal constructor throws
        // NumberFormatException.
        BigDecimal t1 = new BigDecimal(v1);
        BigDecimal t2 = new BigDecimal(v2);
        return t1.add(t2).doubleValue();
    }


    /**
     * 涨跌幅计算（百分比），lastPrice 不大于 0 时返回 0
     */
    public static double changeRate(double newPrice, double lastPrice) {
        // Example: newPrice 11 and lastPrice 10 give divide(1.0, 10.0) = 0.1000 × 100 = 10.0. The
        // subtraction is done in double before divide sees it.
        return lastPrice > 0 ? divide(newPrice - lastPrice, lastPrice) : 0;
    }

    public static int compareTo(String v1, String v2) {

        return new BigDecimal(v1).compareTo(new BigDecimal(v2));
    }

    /**
     * 除法运算，商保留 4 位小数并四舍五入，再乘以 100。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商乘以 100
     */
    public static double divide(double v1, double v2) {
        // Double.toString keeps the printed value rather than the binary expansion. Rounding mode
        // constant 4 is HALF_UP, and a zero divisor makes BigDecimal.divide throw
        // ArithmeticException.
        double aDouble = new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), 4, 4).doubleValue();
        return mul(aDouble, 100);
    }

    /**
     * 乘法
     */
    public static double mul(double v1, double v2) {
        BigDecimal t1 = new BigDecimal(Double.toString(v1));
        BigDecimal t2 = new BigDecimal(Double.toString(v2));
        return t1.multiply(t2).doubleValue();
    }

    /**
     * 相减
     */
    public static double sub(String v1, String v2) {
        BigDecimal t1 = new BigDecimal(v1);
        BigDecimal t2 = new BigDecimal(v2);
        return t1.subtract(t2).doubleValue();
    }


}
