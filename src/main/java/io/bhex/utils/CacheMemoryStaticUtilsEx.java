/*
 * Static wrappers that store, fetch and remove objects by string key in the library's in-memory
 * cache, passing each call unchanged to CacheMemoryStaticUtils.
 */
package io.bhex.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;

public class CacheMemoryStaticUtilsEx {
    /**
     * The type T comes from the caller's assignment, so a stored value of another type fails with
     * ClassCastException at the caller.
     */
    public static <T> T get(@NonNull String key) {
        return CacheMemoryStaticUtils.get(key);
    }

    public static void put(@NonNull String key, Object obj) {
        CacheMemoryStaticUtils.put(key, obj);
    }

    public static void remove(@NonNull String key) {
        CacheMemoryStaticUtils.remove(key);
    }

    /**
     * The lifetime goes to the library unchanged, and the library handles expiry.
     */
    public static void put(@NonNull String key, Object value, int saveTimeInSecond) {
        CacheMemoryStaticUtils.put(key, value, saveTimeInSecond);
    }
}
