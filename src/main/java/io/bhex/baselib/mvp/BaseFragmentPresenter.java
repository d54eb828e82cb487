package io.bhex.baselib.mvp;

import android.os.Bundle;

/**
 * Presenter of a fragment: besides the activity lifecycle it hears when the fragment is shown or
 * hidden.
 */
public class BaseFragmentPresenter<V> extends BasePresenter<V> {

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onVisibleChanged(boolean visible) {
    }
}
