/*
 * Base for the MVP bottom-sheet fragments: once its view is ready it runs initViews then addEvent,
 * links a host activity that implements NotifyActivity, and forwards loading-dialog calls to a
 * BaseActivity host. Dialog calls therefore share the host's reference count, so each show still
 * needs a matching dismiss.
 */
package io.bhex.app.base;

import android.app.Activity;
import android.view.View;

import io.bhex.app.utils.KeyBoardUtil;
import io.bhex.baselib.mvp.BaseBootSheetFragmentPresenter;
import io.bhex.baselib.mvp.BaseMVPBootSheetFragment;

public abstract class BaseBootSheetFragment<P extends BaseBootSheetFragmentPresenter<V>,V extends AppUI> extends BaseMVPBootSheetFragment<P,V> {
    public NotifyActivity mOnNotifyActivity;


    /**
     * initViews runs before addEvent, so listeners attach to views that are already set up.
     */
    @Override
    protected void e(View rootView) {
        super.e(rootView);
        initViews();
        addEvent();
    }

    protected void initViews(){}
    protected void addEvent(){}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement NotifyActivity leaves mOnNotifyActivity null.
        if (activity instanceof NotifyActivity)
            setOnNotifyActivity((NotifyActivity) activity);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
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
        // With no registered host, the call does nothing.
        if (mOnNotifyActivity != null)
            mOnNotifyActivity.onNotifyActivity();
    }

    /**
     * 关闭键盘事件
     */
    public void hideKeyBoard() {
        KeyBoardUtil.hideKeyboard(getActivity());
    }

    /**
     * Under a host that is not a BaseActivity, this and the other dialog methods do nothing.
     */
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
