// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt).
package com.ixrerex.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DeviceUtil {
    public static boolean isDebug(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
