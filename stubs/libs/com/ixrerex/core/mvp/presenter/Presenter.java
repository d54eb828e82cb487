// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// a presenter bound to its view, with the fragment's lifecycle calls.
package com.ixrerex.core.mvp.presenter;

import android.os.Bundle;

public abstract class Presenter<V> {
    private V view;

    public V getView() {
        return view;
    }

    public void onTakeView(V view) {
        this.view = view;
    }

    public void onDropView() {
        view = null;
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
