// Stand-in for the chat SDK's TextFormater.
package com.hyphenate.util;

public class TextFormater {
    public static String getDataSize(long size) {
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(java.util.Locale.US, "%.2fKB", size / 1024f);
        return String.format(java.util.Locale.US, "%.2fMB", size / 1024f / 1024f);
    }
}
