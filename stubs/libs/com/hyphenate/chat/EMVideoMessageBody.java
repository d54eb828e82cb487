// Stand-in for the chat SDK's EMVideoMessageBody.
package com.hyphenate.chat;

import android.net.Uri;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final Uri thumbUri;
    private final int duration;
    private final long fileLength;

    public EMVideoMessageBody(Uri videoUri, Uri thumbUri, int duration, long fileLength) {
        super(videoUri);
        this.thumbUri = thumbUri;
        this.duration = duration;
        this.fileLength = fileLength;
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return fileLength;
    }

    public Uri getLocalThumbUri() {
        return thumbUri;
    }

    /**
     * Gives the local thumbnail uri, not the SDK's server url.
     */
    public String getThumbnailUrl() {
        return thumbUri == null ? null : thumbUri.toString();
    }

    public int getThumbnailWidth() {
        return 0;
    }

    public int getThumbnailHeight() {
        return 0;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return downloadStatus;
    }
}
