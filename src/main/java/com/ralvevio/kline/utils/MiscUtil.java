/*
 * Static helpers for turning timestamps and digit strings into display times, building a query
 * string from a map, and truncating or rounding numbers to a given scale, including a variant that
 * abbreviates with 万 (ten thousand) and 亿 (hundred million).
 */
package com.ralvevio.kline.utils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

public class MiscUtil {

    /**
     * time is in seconds and is multiplied by 1000 for Date; formatting uses the device's default
     * time zone.
     */
    public static String getSimpleTimeFormat(long time, String outputPattern) {
        Date d = new Date(time * 1000);
        SimpleDateFormat format = new SimpleDateFormat(outputPattern);
        TimeZone tz = TimeZone.getDefault();
        format.setTimeZone(tz);
        return format.format(d);
    }

    /**
     * On a parse failure the stack trace is printed and "" is returned. Otherwise the parsed date
     * is reformatted with the output pattern.
     */
    public static String getSimpleTimeFormat(String time, String parsePattern, String outputPattern) {
        String result = "";
        SimpleDateFormat parsesdf = new SimpleDateFormat(parsePattern);
        Date date = null;
        try {
            date = parsesdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return result;
        }
        SimpleDateFormat outputSdf = new SimpleDateFormat(outputPattern);
        result = outputSdf.format(date);

        return result;
    }

    /**
     * Inserts dashes after the 4th and 6th characters, so "12345678" becomes "1234-56-78". Input
     * shorter than 8 characters throws StringIndexOutOfBoundsException.
     */
    public static String getSimpleTimeStringDay(String time) {
        String s = time.substring(0, 4) + "-";
        s = s + time.substring(4, 6) + "-";
        s = s + time.substring(6, 8);
        return s;
    }

    /**
     * Unlike the long overload above, this one takes milliseconds.
     */
    public static String getSimpleTimeStringHM(long time) {
        Date d = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        TimeZone tz = TimeZone.getDefault();
        format.setTimeZone(tz);
        return format.format(d);
    }

    public static String getSimpleTimeStringHM(String time) {
        // Takes the last four characters, so "...0930" becomes "09:30"; fewer than four characters
        // throws.
        String t = time.substring(time.length() - 4, time.length());
        return t.substring(0, 2) + ":" + t.substring(2, 4);
    }

    /**
     * Appends key=value& for each entry, then removes the final character. With an empty map that
     * character is the "?", leaving the bare url. Keys and values are not URL-encoded.
     */
    public static String mapToString(String url, Map<String, String> map) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(url);
        stringBuffer.append("?");
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry) iterator.next();
            stringBuffer.append(entry.getKey());
            stringBuffer.append("=");
            stringBuffer.append(entry.getValue());
            stringBuffer.append("&");
        }
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        return stringBuffer.toString();
    }

    //round 按指定舍入方式保留多少位小数点
    public static String roundFormat(double num, int scale, int type) {
        String result = "";
        try {
            // Going through String.valueOf makes BigDecimal start from the short decimal text, so
            // 0.1 stays 0.1 instead of its exact binary expansion; type is a BigDecimal
            // rounding-mode constant.
            BigDecimal b = new BigDecimal(String.valueOf(num));
            result = b.setScale(scale, type).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String roundFormat(float num, int scale) {
        String result = "";
        try {
            BigDecimal b = new BigDecimal(String.valueOf(num));
            // ROUND_DOWN truncates toward zero: 1.239f with scale 2 gives "1.23".
            result = b.setScale(scale, BigDecimal.ROUND_DOWN).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String roundFormat2(float num, int scale) {
        String result = "";
        // 123456f with scale 2 becomes 12.3456 and then "12.34万"; values of 100000000 or more are
        // divided by 100000000 and get 亿. Negative numbers always fall into this first branch.
        if (num < 10000) {
            result = roundFormat(num, scale);
            result += "";

        } else if (num >= 10000 && num < 100000000) {
            result = roundFormat((num / 10000), scale);
            result += "万";
        } else {
            result = roundFormat((num / 100000000), scale);
            result += "亿";
        }
        return result;
    }

    public static float roundFormatFloat(float num, int scale) {
        float result = 0;
        try {
            BigDecimal b = new BigDecimal(String.valueOf(num));
            // Same truncation as roundFormat, but returned as a float, so the result can pick up
            // float imprecision again.
            result = b.setScale(scale, BigDecimal.ROUND_DOWN).floatValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static int roundFormatFloat(float num, int scale, int type) {
        int result = 0;
        try {
            BigDecimal b = new BigDecimal(String.valueOf(num));
            // intValue drops any fraction left after setScale, so a positive scale has no visible
            // effect on the result.
            result = b.setScale(scale, type).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
