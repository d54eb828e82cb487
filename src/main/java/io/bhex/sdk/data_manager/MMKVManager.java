/*
 * Opens the app's MMKV store once through a double-checked singleton, and hands the same instance
 * to every caller.
 */
package io.bhex.sdk.data_manager;

import com.tencent.mmkv.MMKV;

import io.bhex.baselib.core.CApplication;

/**
 * The app's one key-value store, opened on first use.
 */
public class MMKVManager {
    /**
     * volatile ensures that other threads see the fully built instance.
     */
    private static volatile MMKVManager instance;
    private final MMKV mmkv;

    private MMKVManager() {
        // initialize must run before defaultMMKV, and it uses the application context.
        MMKV.initialize(CApplication.getInstance());
        mmkv = MMKV.defaultMMKV();
    }

    public static MMKVManager getInstance() {
        if (instance == null) {
            synchronized (MMKVManager.class) {
                if (instance == null) instance = new MMKVManager();
            }
        }
        return instance;
    }

    public MMKV mmkv() {
        return mmkv;
    }
}
