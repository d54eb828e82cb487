// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// logging goes to android.util.Log.
package com.ixrerex.commons.log;

public class Log {
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static void e(String tag, Throwable error) {
        android.util.Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
