/*
 * Shows a toast from any thread using the application context. It is shown at once on the main
 * thread, and from other threads it is posted to the main handler.
 */
package io.bhex.baselib.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import io.bhex.baselib.core.CApplication;

/**
 * Shows a toast from any thread; an empty message shows nothing.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        show(CApplication.getInstance(), msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(CApplication.getInstance(), msg, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (TextUtils.isEmpty(msg)) return;
        // The application context is used so that a toast still waiting in the queue keeps no
        // reference to an activity; with a null context the CApplication instance is used instead.
        final Context ctx = context != null ? context.getApplicationContext() : CApplication.getInstance();
        if (ctx == null) return;
        // A Toast has to be created on a looper thread, so a call from a background thread is
        // handed to CApplication's main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, duration).show();
        } else {
            CApplication.getMainHandler().post(() -> Toast.makeText(ctx, msg, duration).show());
        }
    }
}
