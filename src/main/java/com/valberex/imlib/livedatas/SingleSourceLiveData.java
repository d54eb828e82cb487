/*
 * Forwards values from one swappable source LiveData. The source is observed forever only while
 * this LiveData has active observers. It is attached in onActive and setSource, and detached in
 * onInactive and when it is replaced.
 */
package com.valberex.imlib.livedatas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 只订阅一个数据源
 *
 * @param <T>
 */
public class SingleSourceLiveData<T> extends MutableLiveData<T> {

    private LiveData<T> lastSource;
    private T lastData;

    private final Observer<T> observer = new Observer<T>() {
        @Override
        public void onChanged(T t) {
            // The same non-null instance arriving twice in a row is dropped; null always passes
            // through.
            if (t != null && t == lastData) {
                return;
            }
            lastData = t;
            setValue(t);
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        if (lastSource != null) {
            lastSource.observeForever(observer);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
    }

    public void setSource(LiveData<T> source) {
        if (this.lastSource == source) {
            return;
        }
        if (this.lastSource != null) {
            this.lastSource.removeObserver(observer);
        }
        this.lastSource = source;
        // With no active observers, subscribing waits for onActive, so no forever-observer
        // outlives inactive use.
        if (hasActiveObservers() && this.lastSource != null) {
            this.lastSource.observeForever(observer);
        }
    }
}
