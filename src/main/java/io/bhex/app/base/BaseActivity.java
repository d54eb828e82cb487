/*
 * Base for the app's MVP activities: it builds the screen from getLayoutId() through ordered
 * hooks, colors the status bar and toolbar for day or night mode, and keeps one reference-counted
 * loading dialog that the base fragments also use through their host. Each instance registers for
 * app foreground and background callbacks in onCreate and unregisters in onDestroy. The time
 * recorded in the shared AppData.LAST_BACKGROUND_TIME decides, on return to the foreground,
 * whether a logged-in user with fingerprint enabled must verify again; if verification fails,
 * toLogin runs. An activity opened with the notification extra starts MainActivity when it
 * finishes.
 */
package io.bhex.app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;
import io.bhex.app.ui.main.ui.MainActivity;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.baselib.analytics.AppsFlyerLibEvent;
import io.bhex.baselib.constant.AppData;
import io.bhex.baselib.mvp.BaseMVPActivity;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.mvp.BaseUI;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.LoginResultCallback;
import io.bhex.sdk.login.LoginResultCarrier;
import io.bhex.sdk.login.UserInfo;
import io.bhex.utils.Strings;

/**
 * Basic class of all Activities to provide basic configuration;
 */
public abstract class BaseActivity<P extends BasePresenter<V>, V extends AppUI & BaseUI> extends BaseMVPActivity<P, V> implements AppUI, Utils.OnAppStatusChangedListener {

    /**
     * Boolean intent extra, read into fromNotification on every resume; when true, a finishing
     * activity opens MainActivity from onDestroy.
     */
    public static final String INTENT_KEY_FROM_NOTIFICATION = "from.notification";

    protected boolean fromNotification;
    private Dialog dialog;
    protected Toolbar toolbar;
    /**
     * Number of showProgressDialog calls not yet matched by dismissProgressDialog; onCreate resets
     * it to 0.
     */
    private int dialogRef;

    /**
     * When false, updateStatusBar leaves the status bar alone; onCreate sets it to true, so a
     * subclass must clear it after super.onCreate to keep its own bar styling.
     */
    public boolean isInitBarMode = true;

    /**
     * Only the call that balances the last show closes the dialog: two shows make dialogRef 2, the
     * first dismiss drops it to 1 and returns, and the second drops it to 0 and dismisses. An
     * extra dismiss at 0 goes to -1, is clamped back to 0 and dismisses again. When isAlive() is
     * false the counter is left unchanged.
     */
    @Override
    public void dismissProgressDialog() {
        if (isAlive() && dialog != null) {
            dialogRef--;
            if (dialogRef > 0) return;
            dialogRef = 0;
            dialog.dismiss();
        }
    }

    //防字体变大的bug
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A fresh default Configuration, with font scale 1, is written into the Resources on every
        // call, so the system font-size setting does not enlarge this app's text.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public int getStatusBarColor() {
        return ContextCompat.getColor(this, CommonUtil.isBlackMode() ? R.color.page_bg_night : R.color.page_bg);
    }

    protected abstract int getLayoutId();

    /**
     * Runs the hooks only when the layout id is not -1, in a fixed order: the toolbar and views
     * can only be found after setContentView, and addEvent follows initView so listeners attach to
     * views that exist.
     */
    @Override
    protected void h() {
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
            initToolbar();
            initView();
            addEvent();
            initData();
        }
    }

    protected void initData() {

    }

    protected void initView() {
    }

    /**
     * Attaches the listeners, once initView has set up the views.
     */
    protected void addEvent() {
    }

    /**
     * Subclasses return false to skip the fingerprint check in onForeground.
     */
    public boolean isNeedVerFinger() {
        return true;
    }

    /**
     * A non-empty name is logged once as an analytics event in onCreate; the empty default logs
     * nothing.
     */
    protected String getEventName() {
        return "";
    }

    /**
     * Called from onResume, so a day/night switch is applied each time the activity returns.
     */
    protected void updateStatusBar() {
        if (!isInitBarMode) {
            return;
        }
        if (isTransparentStatusBar()) {
            BarUtils.transparentStatusBar(this);
        } else {
            BarUtils.setStatusBarLightMode(this, !CommonUtil.isBlackMode());
            BarUtils.setStatusBarColor(this, getStatusBarColor());
        }
    }

    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitleTextColor(SkinColorUtil.getDark(this));
            // A layout with R.id.toolbar may lack R.id.collapsing_toolbar; its title colors are
            // then left alone.
            CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            if (collapsingToolbarLayout != null) {
                collapsingToolbarLayout.setCollapsedTitleTextColor(SkinColorUtil.getDark(this));
                collapsingToolbarLayout.setExpandedTitleColor(SkinColorUtil.getDark(this));
            }

            // The toolbar's navigation icon finishes the activity rather than going through
            // onBackPressed.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * layout whether full screen
     *
     * @return boolean
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * whether set status bar color to transparent
     *
     * @return boolean
     */
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every live BaseActivity receives this callback; only the one whose simple class name matches
     * the backgrounded activity records the time.
     */
    @Override
    public void onBackground(Activity activity) {
        if (Strings.equals(this.getClass().getSimpleName(), activity.getClass().getSimpleName())) {
            AppData.LAST_BACKGROUND_TIME = System.currentTimeMillis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called early so the default font configuration is in place before any layout is
        // inflated.
        getResources();

        dialogRef = 0;
        isInitBarMode = true;
        AppUtils.registerAppStatusChangedListener(this);

        if(Strings.isNotEmpty(getEventName())){
            AppsFlyerLibEvent.onEvent(this, getEventName());
        }
    }

    @Override
    protected void onDestroy() {
        // isFinishing separates a real close from a destroy for a configuration change, so
        // MainActivity is started only when the user actually leaves a notification-opened screen.
        if (fromNotification && isFinishing()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        AppUtils.unregisterAppStatusChangedListener(this);
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onForeground(Activity activity) {
        // Each guard returns early: another activity, fewer than 2 × 60 × 60 × 1000 = 7,200,000 ms
        // (two hours) since the last recorded background time, no logged-in user, a subclass that
        // opted out, or fingerprint not turned on.
        if (activity != this) {
            return;
        }
        //两小时以内不需要验证
        if (System.currentTimeMillis() < (AppData.LAST_BACKGROUND_TIME + 2 * 60 * 60 * 1000)) {
            return;
        }
        if (!UserInfo.isLogin()) {
            return;
        }

        if (!isNeedVerFinger()) {
            return;
        }

        //如果没有打开指纹，不需要验证
        if (!UserManager.getInstance().isFingerSetOpenStatus()) {
            return;
        }
        // A successful check does nothing; a failure runs toLogin, which subclasses may override.
        IntentUtils.openFinger(activity, new LoginResultCarrier(new LoginResultCallback() {
            @Override
            public void onLoginSucceed() {

            }

            @Override
            public void onFailed() {
                toLogin();
            }
        }));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateStatusBar();
        // Read again on every resume; a null intent keeps the previous value.
        if (getIntent() != null) {
            fromNotification = getIntent().getBooleanExtra(INTENT_KEY_FROM_NOTIFICATION, false);
        }
    }

    @Override
    public void showProgressDialog(String title, String message) {
        if (!isAlive()) {
            return;
        }
        // Counted even when the dialog is already showing, so every show needs its own dismiss.
        dialogRef++;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // A new dialog is built only when none is showing; a dialog already on screen keeps its
        // text and settings.
        dialog = new Dialog(this, R.style.dialogLoading);
        int resId = R.layout.loading_waiting_layout_dark;
        dialog.setContentView(resId);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) dialog.findViewById(R.id.loading_hint_text)).setText(message);
        }
        dialog.show();
    }

    /**
     * Hands off to IntentUtils.goMain with this activity as the context.
     */
    public void toLogin() {
        IntentUtils.goMain(this);
    }

    @Override
    public void showProgressDialog(String title, String message, boolean cancelable) {
        if (!isAlive()) {
            return;
        }
        dialogRef++;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(this, R.style.dialogLoading);
        int resId = R.layout.loading_waiting_layout_dark;
        dialog.setContentView(resId);
        // Both back presses and outside touches follow the same cancelable flag.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        // Unlike the two-argument overload, this one hides the hint view when the message is
        // empty.
        if (!TextUtils.isEmpty(message)) {
            ((TextView) dialog.findViewById(R.id.loading_hint_text)).setText(message);
            dialog.findViewById(R.id.loading_hint_text).setVisibility(View.VISIBLE);
        } else {
            dialog.findViewById(R.id.loading_hint_text).setVisibility(View.GONE);
        }

        dialog.show();
    }
}
