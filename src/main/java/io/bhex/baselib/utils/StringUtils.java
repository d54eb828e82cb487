package io.bhex.baselib.utils;

import android.text.TextUtils;

/**
 * String checks of the network layer.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * Replaces every whitespace run by an underscore, e.g. for device names sent in cookies.
     */
    public static String replaceSpace(String s) {
        return s == null ? "" : s.trim().replaceAll("\\s+", "_");
    }
}
