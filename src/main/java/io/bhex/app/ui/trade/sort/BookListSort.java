/*
 * Orders numeric strings by BigDecimal value, reading null or empty as 0, and uses that order to
 * build TreeMaps sorted by key.
 */
package io.bhex.app.ui.trade.sort;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class BookListSort implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        if (TextUtils.isEmpty(o1)) {
            o1 = "0";
        }
        if (TextUtils.isEmpty(o2)) {
            o2 = "0";
        }
        // Non-numeric text makes new BigDecimal throw NumberFormatException; compareTo ignores
        // scale, so "1.0" and "1" are equal and a TreeMap keeps only one such key.
        BigDecimal a = new BigDecimal(o1);
        BigDecimal b = new BigDecimal(o2);
        return a.compareTo(b);
    }

    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        // Null or empty input yields a TreeMap with natural String order, not this comparator.
        if (map == null || map.isEmpty()) {
            return new TreeMap<String, String>();
        }
        Map<String, String> sortMap = new TreeMap<String, String>(new BookListSort());
        sortMap.putAll(map);
        return sortMap;
    }
}
