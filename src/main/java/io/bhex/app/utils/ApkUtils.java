package io.bhex.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;

/**
 * Opens other apps' pages: this app's system settings, and the store page of the authenticator app.
 */
public class ApkUtils {

    private static final String GA_PACKAGE = "com.google.android.apps.authenticator2";

    public static void launchAppDetailsSettings() {
        AppUtils.launchAppDetailsSettings();
    }

    public static void gotToGAInstall(Context context) {
        openStore(context, GA_PACKAGE);
    }

    /** The package's page in the store app, or on the store's web site when there is no store app. */
    static void openStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
