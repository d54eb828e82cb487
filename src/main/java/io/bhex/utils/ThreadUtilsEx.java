package io.bhex.utils;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

/**
 * Background and main-thread scheduling over ThreadUtils' cached pool.
 */
public class ThreadUtilsEx {

    public static <T> void executeByCached(ThreadUtils.Task<T> task) {
        ThreadUtils.executeByCached(task);
    }

    /**
     * Runs the task now and then every period until it is cancelled.
     */
    public static <T> void executeByCachedAtFixRate(ThreadUtils.Task<T> task, long period, TimeUnit unit) {
        ThreadUtils.executeByCachedAtFixRate(task, period, unit);
    }

    public static void executeThread(Runnable runnable) {
        ThreadUtils.getCachedPool().execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }
}
