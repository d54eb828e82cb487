// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// reads orientation and screen size from the configuration.
package com.ixrerex.commons.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceRotationManager {
    private final Context context;

    public DeviceRotationManager(Context context) {
        this.context = context;
    }

    public boolean isScreenLandscape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isTablet() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
