package io.bhex.baselib.mvp;

import android.content.res.Resources;

/**
 * Presenter of an activity: it gets the activity and its UI once the view is ready, and follows the
 * activity's lifecycle.
 */
public class BasePresenter<V> {
    protected BaseCoreActivity activity;
    private V ui;

    public void onUIReady(BaseCoreActivity activity, V ui) {
        this.activity = activity;
        this.ui = ui;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        ui = null;
    }

    public V getUI() {
        return ui;
    }

    public BaseCoreActivity getActivity() {
        return activity;
    }

    public BaseCoreActivity a() {
        return activity;
    }

    public BaseCoreActivity activity() {
        return activity;
    }

    public BaseCoreActivity getContext() {
        return activity;
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }
}
