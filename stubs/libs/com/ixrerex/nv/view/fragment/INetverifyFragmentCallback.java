// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// what the host screen offers the fragments it shows.
package com.ixrerex.nv.view.fragment;

import androidx.fragment.app.Fragment;

import com.ixrerex.commons.utils.DeviceRotationManager;

public interface INetverifyFragmentCallback {
    void registerActivityCallback(INetverifyActivityCallback callback);

    void hideActionbar(boolean animate, String title, Runnable endAction);

    void animateActionbar(boolean show, boolean animate, String title, String subtitle, Runnable endAction);

    boolean isRunningTest();

    DeviceRotationManager getRotationManager();

    LoadingView getLoadingView(LoadingView.LoadingCallback callback, LoadingView.ViewState state);

    void setUiAutomationId(int stringId);

    void startFragment(Fragment fragment, boolean addToBackStack, int enterAnimation, int exitAnimation);

    void setBackgroundColor(int color);
}
