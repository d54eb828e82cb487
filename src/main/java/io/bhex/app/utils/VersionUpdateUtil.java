package io.bhex.app.utils;

import android.content.Context;

/**
 * Sends the user to this app's store page to update it.
 */
public class VersionUpdateUtil {

    public static void openGooglePlay(Context context) {
        ApkUtils.openStore(context, context.getPackageName());
    }
}
