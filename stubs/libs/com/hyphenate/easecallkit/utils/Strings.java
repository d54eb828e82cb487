// Stand-in for the call kit's string helper.
package com.hyphenate.easecallkit.utils;

public class Strings {
    public static boolean checkNull(Object o) {
        if (!(o instanceof CharSequence)) return o == null;
        String s = o.toString().trim();
        return s.isEmpty() || "null".equalsIgnoreCase(s);
    }
}
