// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// models are kept in memory, one per class.
package com.ixrerex.persistence;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class DataAccess {
    private static final Map<Class<?>, Object> store = new HashMap<>();

    public static synchronized <T> T load(Context context, Class<T> type) {
        return type.cast(store.get(type));
    }

    public static synchronized <T> void update(Context context, Class<T> type, T value) {
        store.put(type, value);
    }
}
