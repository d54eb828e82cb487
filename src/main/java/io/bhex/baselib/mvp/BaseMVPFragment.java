package io.bhex.baselib.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.bhex.baselib.utils.ViewFinder;

/**
 * Fragment with a presenter. The presenter is made in onCreate, gets the UI once d() and initData()
 * have set up the views, follows onResume and onPause, and hears onVisibleChanged when the fragment
 * is shown or hidden.
 */
public abstract class BaseMVPFragment<P extends BaseFragmentPresenter<V>, V> extends Fragment {
    private P presenter;
    private View rootView;
    private boolean visible;
    protected ViewFinder viewFinder;

    protected abstract P createPresenter();

    protected abstract V getUI();

    /**
     * The fragment's view; subclasses override this or createContentView.
     */
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Sets up the views under rootView; runs before initData and before the presenter gets the UI.
     */
    protected void d(View rootView) {
    }

    protected void initData() {
    }

    /**
     * The fragment was shown (resumed and not hidden) or hidden; the presenter hears it too.
     */
    protected void onVisibleChanged(boolean visible) {
    }

    public P getPresenter() {
        return presenter;
    }

    public View getRootView() {
        return rootView;
    }

    public boolean isAlive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) presenter.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container, savedInstanceState);
        viewFinder = new ViewFinder(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        d(view);
        initData();
        if (presenter != null) presenter.onUIReady((BaseCoreActivity) getActivity(), getUI());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.onResume();
        setVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
        if (presenter != null) presenter.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) setVisible(!hidden);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.onDestroy();
        super.onDestroyView();
    }

    private void setVisible(boolean visible) {
        if (this.visible == visible) return;
        this.visible = visible;
        onVisibleChanged(visible);
        if (presenter != null) presenter.onVisibleChanged(visible);
    }
}
