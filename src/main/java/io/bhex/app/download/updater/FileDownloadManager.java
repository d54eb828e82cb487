/*
 * Wraps the system DownloadManager to fetch an update package and look up its state. startDownload
 * builds a request from an UpdaterConfig, enqueues it and saves the returned id through
 * UpdaterUtils; the status and URI lookups then take that id. Every call goes through getDM, which
 * caches one DownloadManager, and callers share one lazily created instance.
 */
package io.bhex.app.download.updater;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import io.bhex.app.download.util.UpdaterUtils;

class FileDownloadManager {
    private DownloadManager mDownloadManager;
    private static FileDownloadManager instance;

    private FileDownloadManager() {
    }

    static FileDownloadManager getInstance() {
        if (instance == null) {
            instance = new FileDownloadManager();
        }
        return instance;
    }

    /**
     * Reads COLUMN_LOCAL_URI, so the result is a URI string rather than a plain path; it is null
     * when there is no cursor or no row, and the cursor is closed in finally either way.
     */
    private String getDownloadPath(Context context, long downloadId) {
        String downFilePath = null;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = getDM(context).query(query);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
                    downFilePath = c.getString(columnIndex);
                }
            } finally {
                c.close();
            }
        }
        return downFilePath;
    }

    /**
     * 开始下载
     */
    long startDownload(UpdaterConfig config) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(config.getFileUrl()));
        request.setAllowedNetworkTypes(config.getAllowedNetworkTypes());
        request.setAllowedOverRoaming(config.isAllowedOverRoaming());

        request.setAllowedNetworkTypes(config.getAllowedNetworkTypes());
        if (config.isCanMediaScanner()) { //设置可以被扫描到
            request.allowScanningByMediaScanner();
        }
        //设置通知显示的模式
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(config.isShowDownloadUI());
        //设置下载的路径
        request.setDestinationInExternalFilesDir(config.getContext(), Environment.DIRECTORY_DOWNLOADS, "update.apk");
        request.setTitle(config.getTitle());
        request.setDescription(config.getDescription());
        // The id from enqueue is the key the query methods take, so it is persisted for later
        // lookups.
        long downloadId = getDM(config.getContext()).enqueue(request);
        UpdaterUtils.saveDownloadId(config.getContext(), downloadId);
        return downloadId;
    }

    public DownloadManager getDM(Context context) {
        if (mDownloadManager == null) {
            // Taken from the application context; later calls reuse it whatever context they pass.
            mDownloadManager = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        }
        return mDownloadManager;
    }

    /**
     * Returns the row's DownloadManager status value, or -1 when the query gives no cursor or no
     * row.
     */
    public int getDownloadStatus(Context context, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = getDM(context).query(query);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                    return c.getInt(columnIndex);
                }
            } finally {
                c.close();
            }
        }
        return -1;
    }

    /**
     * 获取文件下载的URI
     *
     * @param downloadId 任务id
     */
    public Uri getDownloadUri(Context context, long downloadId) {
        return getDM(context).getUriForDownloadedFile(downloadId);
    }
}
