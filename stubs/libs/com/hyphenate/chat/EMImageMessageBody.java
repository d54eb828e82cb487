// Stand-in for the chat SDK's EMImageMessageBody.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

public class EMImageMessageBody extends EMFileMessageBody {
    private int width;
    private int height;
    private boolean sendOriginalImage;

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (getLocalUrl() != null) BitmapFactory.decodeFile(getLocalUrl(), options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    /**
     * The full image's uri and remote url serve as thumbnail here; the SDK keeps a separate
     * thumbnail.
     */
    public Uri thumbnailLocalUri() {
        return localUri;
    }

    public String getThumbnailUrl() {
        return remoteUrl;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return downloadStatus;
    }
}
