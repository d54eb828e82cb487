/*
 * Base for the MVP fragments: besides running initViews then addEvent and forwarding dialog calls
 * to a BaseActivity host, it reports two derived events to subclasses. onThemeChanged fires on
 * resume when day/night mode differs from the previous resume, and onVisibleChanged fires only
 * when the shown state (resumed and not hidden) actually flips.
 */
package io.bhex.app.base;

import android.app.Activity;
import android.view.View;

import io.bhex.app.utils.CommonUtil;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.mvp.BaseMVPFragment;

/**
 * Basic class of all Fragments to provide basic configuration
 *
 */
public abstract class BaseFragment<P extends BaseFragmentPresenter<V>, V extends AppUI> extends BaseMVPFragment<P, V> {

    public NotifyActivity mOnNotifyActivity;
    /**
     * Mode seen at the last resume; null before the first resume, so that first resume never fires
     * onThemeChanged.
     */
    private Boolean darkMode;
    /**
     * Last shown state reported, so onVisibleChanged never fires twice in a row with the same
     * value.
     */
    private boolean visibleToUser;

    @Override
    protected void d(View rootView) {
        super.d(rootView);
        initViews();
        addEvent();
    }

    protected void initViews(){}
    protected void addEvent(){}

    @Override
    public void onResume() {
        super.onResume();
        boolean dark = CommonUtil.isBlackMode();
        // Example: resumed in day mode, paused, night mode switched on, resumed again: darkMode is
        // false and dark is true, so onThemeChanged(true) fires.
        if (darkMode != null && darkMode != dark) {
            onThemeChanged(dark);
        }
        darkMode = dark;
        setVisibleToUser(!isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Ignored while paused; onResume reads isHidden() again, so the state is caught up then.
        if (isResumed()) setVisibleToUser(!hidden);
    }

    /**
     * Resume while shown gives true; hide gives false; a pause while hidden gives false again,
     * which is dropped here.
     */
    private void setVisibleToUser(boolean visible) {
        if (visibleToUser == visible) return;
        visibleToUser = visible;
        onVisibleChanged(visible);
    }

    /**
     * Called when the fragment is shown (resumed and not hidden) or stops being shown.
     */
    protected void onVisibleChanged(boolean visible) {
    }

    /**
     * Called on resume when the day/night mode changed since the fragment was last resumed.
     */
    protected void onThemeChanged(boolean isDark) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused fragments always count as not shown.
        setVisibleToUser(false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof NotifyActivity)
            setOnNotifyActivity((NotifyActivity) activity);
    }

    public interface  NotifyActivity {
        void onNotifyActivity();
    }



    /**
     * *********************************以下是对activity操作的封装***********************************
     *
     */

    /**
     * 为Activity设置监听
     */
    public void setOnNotifyActivity(NotifyActivity onNotifyActivity) {
        mOnNotifyActivity = onNotifyActivity;
    }

    /**
     * 通知activity处理，由fragment触发
     */
    public void ActivityNotifyFragment() {
        if (mOnNotifyActivity != null)
            mOnNotifyActivity.onNotifyActivity();
    }

    public void showProgressDialog(String title, String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog(title, message);
        }
    }

    public void showProgressDialog(String title, String message, boolean cancelable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog(title, message, cancelable);
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressDialog();
        }
    }
}
