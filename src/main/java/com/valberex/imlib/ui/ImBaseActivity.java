/*
 * Base activity that removes fragments the system restores on creation, reapplies a skin-aware
 * status bar on every resume, and shows one shared loading dialog guarded by a show count so
 * nested show and dismiss calls pair up. updateStatusBar uses getStatusBarColor and the black-mode
 * check unless a subclass returns true from isTransparentStatusBar.
 */
package com.valberex.imlib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralvevio.imlib.R;
import com.blankj.utilcode.util.BarUtils;
import com.valberex.imlib.ImHelper;
import com.valberex.imlib.ImSkinColorUitls;
import com.valberex.imlib.interfaceOrImplement.UserActivityLifecycleCallbacks;

import java.util.List;

public class ImBaseActivity extends AppCompatActivity {

    private Dialog dialog;
    /**
     * Number of unmatched showProgressDialog calls made while alive; a dismiss never takes it
     * below zero.
     */
    private int dialogRef;

    public ImBaseActivity mContext;
    public boolean isAlive = true;

    // 关闭所有fragment
    public void clearFragmentsBeforeCreate() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() == 0) {
            return;
        }
        // One transaction removes every fragment, and commitNow applies it synchronously so they
        // are gone before the subclass adds its own.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment item : fragments) {
            beginTransaction.remove(item);
        }
        beginTransaction.commitNow();
    }

    public void dismissProgressDialog() {
        if (isAlive()) {
            if (dialog != null) {
                // Example: two shows leave the count at 2; the first dismiss brings it to 1 and
                // keeps the dialog open, the second brings it to 0 and closes it.
                dialogRef = Math.max(dialogRef - 1, 0);
                if (dialogRef <= 0)
                    dialog.dismiss();
            }
        }
    }

    protected void finishOtherActivities() {
        // Without tracked activities there is nothing else to close, so this activity finishes
        // itself instead.
        UserActivityLifecycleCallbacks activityLifecycle = ImHelper.Companion.getInstance().getLifecycleCallbacks();
        if (activityLifecycle == null) {
            finish();
            return;
        }
        List<Activity> activityList = activityLifecycle.getActivityList();
        if (activityList == null || activityList.isEmpty()) {
            finish();
            return;
        }
        // Finishes each tracked activity except the one the callbacks report as current, which
        // stays open.
        for (Activity a : activityList) {
            if (a != activityLifecycle.current())
                a.finish();
        }
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    public int getStatusBarColor() {
        return ContextCompat.getColor(this, ImSkinColorUitls.isBlackMode() ? R.color.page_bg_night : R.color.page_bg);
    }

    protected void updateStatusBar() {
        if (isTransparentStatusBar()) {
            BarUtils.transparentStatusBar(this);
        } else {
            // Light status bar mode (dark icons) is requested only outside black mode, matching
            // the light page background color.
            BarUtils.setStatusBarLightMode(this, !ImSkinColorUitls.isBlackMode());
            BarUtils.setStatusBarColor(this, getStatusBarColor());
        }
    }

    protected boolean isTransparentStatusBar() {
        return false;
    }

    public boolean isAlive() {
        return isAlive && !isFinishing();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which restores saved fragments, so any restored fragments are
        // removed here.
        clearFragmentsBeforeCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateStatusBar();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog whatever the count is, so it does not outlive the window.
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }

    public void showProgressDialog(String title, String hint) {
        if (!isAlive()) return;
        // The count grows on every call, even when the dialog is already showing and no new one is
        // built.
        dialogRef++;
        if (dialog != null && dialog.isShowing())
            return;
        // A new dialog is built whenever none is showing, replacing the reference to any earlier
        // one.
        dialog = new Dialog(this, R.style.dialogLoading);
        dialog.setContentView(R.layout.loading_waiting_layout_dark);
        if (!TextUtils.isEmpty(title))
            dialog.setTitle(title);
        if (!TextUtils.isEmpty(hint)) {
            TextView text = dialog.findViewById(R.id.loading_hint_text);
            text.setText(hint);
        }
        dialog.show();
    }
}
