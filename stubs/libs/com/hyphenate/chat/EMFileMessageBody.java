// Stand-in for the chat SDK's EMFileMessageBody: the "upload" keeps the local file's uri as its remote url.
package com.hyphenate.chat;

import android.net.Uri;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus { DOWNLOADING, SUCCESSED, FAILED, PENDING }

    protected Uri localUri;
    protected String fileName;
    protected String remoteUrl;
    /**
     * Fixed at SUCCESSED; the SDK updates it as an attachment downloads.
     */
    protected EMDownloadStatus downloadStatus = EMDownloadStatus.SUCCESSED;

    protected EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
        fileName = localUri == null ? null : localUri.getLastPathSegment();
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getLocalUrl() {
        return localUri == null ? null : localUri.getPath();
    }

    public String getFileName() {
        return fileName;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }
}
