// Stand-in for the call kit's string helper.
package com.hyphenate.easecallkit.utils;

public class Strings {
    public static boolean checkNull(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }
}
