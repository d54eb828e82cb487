/*
 * Writes to Logcat, using a fixed tag when the caller gives none; every message goes through
 * String.valueOf, so a null prints as "null".
 */
package io.bhex.baselib.utils;

import android.util.Log;

/**
 * Logcat with a default tag.
 */
public class DebugLog {
    private static final String TAG = "DebugLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        // Logs the throwable's text and its stack trace under the default tag.
        Log.e(TAG, String.valueOf(t), t);
    }
}
