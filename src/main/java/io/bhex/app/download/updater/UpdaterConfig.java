/*
 * Holds the settings of one update download, built through Builder. The caller sets a context,
 * file url, notification texts, allowed networks and the media-scan flag, and build hands back the
 * config that Updater.download passes to startDownload. Unset fields keep their defaults; for
 * example, allowedNetworkTypes stays mobile | wifi and showDownloadUI stays true.
 */
package io.bhex.app.download.updater;

import android.app.DownloadManager;
import android.content.Context;

/**
 * What an update download fetches and how: file url, notification title and description, the
 * networks it may use (DownloadManager.Request.NETWORK_* flags), roaming, media scan, and whether
 * it shows in the Downloads app.
 */
public class UpdaterConfig {
    private Context context;
    private String fileUrl;
    private String title;
    private String description;
    /**
     * Defaults to both mobile and wifi; setAllowedNetworkTypes replaces the whole bitmask rather
     * than adding to it.
     */
    private int allowedNetworkTypes = DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI;
    private boolean allowedOverRoaming;
    private boolean canMediaScanner;
    private boolean showDownloadUI = true;

    /**
     * Private, so instances come only from Builder.
     */
    private UpdaterConfig() {
    }

    public Context getContext() {
        return context;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getAllowedNetworkTypes() {
        return allowedNetworkTypes;
    }

    public boolean isAllowedOverRoaming() {
        return allowedOverRoaming;
    }

    public boolean isCanMediaScanner() {
        return canMediaScanner;
    }

    public boolean isShowDownloadUI() {
        return showDownloadUI;
    }

    public static class Builder {
        private final UpdaterConfig config = new UpdaterConfig();

        public Builder(Context context) {
            // Keeps the application context, not the one passed in, so a config held beyond an
            // activity's lifetime does not hold that activity.
            config.context = context.getApplicationContext();
        }

        public Builder setFileUrl(String fileUrl) {
            config.fileUrl = fileUrl;
            return this;
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            config.description = description;
            return this;
        }

        public Builder setAllowedNetworkTypes(int allowedNetworkTypes) {
            config.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        public Builder setCanMediaScanner(boolean canMediaScanner) {
            config.canMediaScanner = canMediaScanner;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so setters called after build
         * change the returned config too.
         */
        public UpdaterConfig build() {
            return config;
        }
    }
}
