// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// the SDK's host screen. It loads the face plug-in through the registry, shows its fragment with the
// intent's extras as arguments and serves the fragment callback.
package com.ixrerex.nv.view;

import android.app.ActivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerex.commons.utils.DeviceRotationManager;
import com.ixrerex.core.plugins.FragmentPlugin;
import com.ixrerex.core.plugins.PluginRegistry;
import com.ixrerex.nv.models.ReportingModel;
import com.ixrerex.nv.view.fragment.INetverifyActivityCallback;
import com.ixrerex.nv.view.fragment.INetverifyFragmentCallback;
import com.ixrerex.nv.view.fragment.LoadingView;
import com.ixrerex.persistence.DataAccess;

public class NetverifyActivity extends FragmentActivity implements INetverifyFragmentCallback {
    private FrameLayout root;
    private INetverifyActivityCallback activityCallback;
    private DeviceRotationManager rotationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        rotationManager = new DeviceRotationManager(this);
        if (savedInstanceState == null) {
            DataAccess.update(this, ReportingModel.class, new ReportingModel());
            FragmentPlugin plugin = PluginRegistry.getPlugin(PluginRegistry.PluginMode.FACE_JALLELOR);
            plugin.preload(this);
            startFragment(plugin.getFragment(getIntent().getExtras()), false, 0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        if (activityCallback == null || !activityCallback.onBackButtonPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void registerActivityCallback(INetverifyActivityCallback callback) {
        activityCallback = callback;
    }

    @Override
    public void hideActionbar(boolean animate, String title, Runnable endAction) {
        if (endAction != null) {
            endAction.run();
        }
    }

    @Override
    public void animateActionbar(boolean show, boolean animate, String title, String subtitle, Runnable endAction) {
        if (endAction != null) {
            endAction.run();
        }
    }

    @Override
    public boolean isRunningTest() {
        return ActivityManager.isRunningInTestHarness();
    }

    @Override
    public DeviceRotationManager getRotationManager() {
        return rotationManager;
    }

    @Override
    public LoadingView getLoadingView(LoadingView.LoadingCallback callback, LoadingView.ViewState state) {
        return new LoadingView(root, callback, state);
    }

    @Override
    public void setUiAutomationId(int stringId) {
        root.setContentDescription(getString(stringId));
    }

    @Override
    public void startFragment(Fragment fragment, boolean addToBackStack, int enterAnimation, int exitAnimation) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enterAnimation, exitAnimation)
                .replace(root.getId(), fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }
}
