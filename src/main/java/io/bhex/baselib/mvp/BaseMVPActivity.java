package io.bhex.baselib.mvp;

import android.os.Bundle;

import io.bhex.baselib.utils.ViewFinder;

/**
 * Activity with a presenter: the presenter is made in onCreate, gets the UI after h() has set up
 * the views, and follows onResume, onPause and onDestroy.
 */
public abstract class BaseMVPActivity<P extends BasePresenter<V>, V extends BaseUI> extends BaseCoreActivity {
    private P presenter;
    protected ViewFinder viewFinder;

    protected abstract P createPresenter();

    protected abstract V getUI();

    /**
     * Sets up the content view; runs in onCreate before the presenter gets the UI.
     */
    protected void h() {
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewFinder = new ViewFinder(this);
        presenter = createPresenter();
        h();
        if (presenter != null) presenter.onUIReady(this, getUI());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }
}
