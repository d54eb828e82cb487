/*
 * Turns Room's Long column values into Date and back as epoch milliseconds, passing null through
 * unchanged in both directions.
 */
package com.valberex.imlib.db.converter;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
