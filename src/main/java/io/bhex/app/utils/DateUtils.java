package io.bhex.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import io.bhex.utils.Strings;

/**
 * Dates shown in the device's time zone. Times are epoch milliseconds, as numbers or as text; text
 * that is not a number counts as 0, a null time gives "".
 */
public class DateUtils {

    public static String getSimpleTimeFormat(Long millis, String pattern) {
        if (millis == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getSimpleTimeFormat(String millis, String pattern) {
        return millis == null ? "" : getSimpleTimeFormat(Strings.str2Long(millis, 0), pattern);
    }

    public static String getSimpleTimeFormatDDMMYYYHHMM(Long millis) {
        return getSimpleTimeFormat(millis, "dd/MM/yyyy HH:mm");
    }

    public static String getSimpleTimeFormatDDMMYYYHHMMSS(Long millis) {
        return getSimpleTimeFormat(millis, "dd/MM/yyyy HH:mm:ss");
    }

    public static String getSimpleTimeFormatDDMMYYYHHMMSS(String millis) {
        return getSimpleTimeFormat(millis, "dd/MM/yyyy HH:mm:ss");
    }

    public static String getSimpleTimeFormatGrid(Long millis) {
        return getSimpleTimeFormat(millis, "HH:mm:ss yyyy/MM/dd");
    }

    public static String getSimpleTimeFormatGrid(String millis) {
        return getSimpleTimeFormat(millis, "HH:mm:ss yyyy/MM/dd");
    }

    /**
     * 00:00:00.000 of the given day (today for null).
     */
    public static Calendar getStartTime(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * 23:59:59.999 of the given day (today for null).
     */
    public static Calendar getEndTime(Date date) {
        Calendar c = getStartTime(date);
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MILLISECOND, -1);
        return c;
    }

    /**
     * The wall-clock time that the instant shows in zone, as a date of the device's zone: 10:00 in
     * UTC+8 translated to UTC gives a date showing 02:00.
     */
    public static Date translateToUtc(long millis, TimeZone zone) {
        return new Date(millis - TimeZone.getDefault().getOffset(millis) + zone.getOffset(millis));
    }
}
