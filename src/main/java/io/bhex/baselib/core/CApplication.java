package io.bhex.baselib.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Base Application: keeps the one instance and a main-thread Handler for code without a context.
 */
public class CApplication extends Application {
    private static CApplication instance;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static CApplication getInstance() {
        return instance;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
