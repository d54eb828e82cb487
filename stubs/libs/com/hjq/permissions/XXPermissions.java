// Stand-in for XXPermissions (not served by any registry): checks the permissions the app holds and reports
// the granted and denied ones; it shows no system dialog.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> allowed = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) (granted(context, p) ? allowed : denied).add(p);
        if (!allowed.isEmpty()) callback.onGranted(allowed, denied.isEmpty());
        // doNotAskAgain is always false here, whereas the library sets it to true when a
        // permission has been denied permanently.
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }

    private static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, String[]... permissionGroups) {
        for (String[] group : permissionGroups) for (String p : group) if (!granted(context, p)) return false;
        return true;
    }
}
