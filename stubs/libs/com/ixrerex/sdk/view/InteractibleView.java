// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// what every SDK view offers its presenter.
package com.ixrerex.sdk.view;

import android.content.Context;

import com.ixrerex.sdk.exception.IxrerexError;

public interface InteractibleView {
    Context getContext();

    void onError(IxrerexError error);
}
