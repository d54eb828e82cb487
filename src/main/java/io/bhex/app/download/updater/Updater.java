/*
 * Starts an APK download and opens the installer when it completes. download first checks the id
 * stored by UpdaterUtils and returns it if that download is still pending or running. Otherwise it
 * starts a new download and registers a one-shot receiver keyed to the new id. Updater is a lazily
 * created singleton whose showLog flag gates its debug logging.
 */
package io.bhex.app.download.updater;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import io.bhex.app.download.util.UpdaterUtils;
import io.bhex.baselib.utils.DebugLog;

/**
 * Downloads the new APK through the system DownloadManager and, when it has arrived, opens the
 * package installer on it. A download that is still running is not started twice.
 */
public class Updater {
    private static final String TAG = "Updater";
    private static Updater instance;
    private boolean showLog;

    public static Updater get() {
        if (instance == null) {
            instance = new Updater();
        }
        return instance;
    }

    public Updater showLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    public long download(UpdaterConfig config) {
        Context context = config.getContext();
        FileDownloadManager manager = FileDownloadManager.getInstance();
        long lastId = UpdaterUtils.getDownloadId(context);
        // -1 means no id was saved; it also acts as a status that is neither pending nor running,
        // so the download below starts. A saved id whose download failed gives STATUS_FAILED and
        // falls through the same way.
        int status = lastId == -1 ? -1 : manager.getDownloadStatus(context, lastId);
        if (status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING) {
            log("already downloading: " + lastId);
            return lastId;
        }
        long downloadId = manager.startDownload(config);
        log("download " + downloadId + ": " + config.getFileUrl());
        // Registered on the config's context, which the Builder sets to the application context,
        // so the receiver outlives the calling screen.
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // DOWNLOAD_COMPLETE is broadcast for every finished download, so other ids are
                // ignored.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return;
                // Unregistered on its own completion, so it runs once per download.
                c.unregisterReceiver(this);
                Uri apk = manager.getDownloadUri(c, downloadId);
                log("download " + downloadId + " done: " + apk);
                if (apk != null) {
                    // NEW_TASK is needed to start an activity from a non-activity context; the
                    // read grant lets the installer open the content uri.
                    c.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(apk, "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
        return downloadId;
    }

    private void log(String message) {
        if (showLog) DebugLog.d(TAG, message);
    }
}
