/*
 * Acts as a process-wide event bus in which each string key maps to one MutableLiveData, created
 * on first request and kept for the process's life. Everyone who asks with the same key shares
 * that object, whatever type parameter they use.
 */
package com.valberex.imlib.livedatas;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * One LiveData per event key, shared by every poster and observer of that key.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key) {
        MutableLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            bus.put(key, data);
        }
        // The cast is unchecked, so a value posted as one type and observed as another fails in
        // the observer with a ClassCastException.
        return (MutableLiveData<T>) data;
    }
}
