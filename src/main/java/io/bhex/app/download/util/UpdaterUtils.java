package io.bhex.app.download.util;

import android.content.Context;

/**
 * Keeps the id of the last update download, so a second tap does not start it again.
 */
public class UpdaterUtils {
    private static final String PREFS = "updater";
    private static final String KEY_DOWNLOAD_ID = "download_id";

    public static void saveDownloadId(Context context, long downloadId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_DOWNLOAD_ID, downloadId).apply();
    }

    public static long getDownloadId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_DOWNLOAD_ID, -1L);
    }
}
