// Stand-in for the chat SDK's EMNormalFileMessageBody.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(Uri fileUri) {
        super(fileUri);
    }

    /**
     * In this stub, the size is read from the local file on each call, so a body with no local
     * path, or whose file is missing, gives 0. The SDK's body instead carries the size that came
     * with the file.
     */
    public long getFileSize() {
        return getLocalUrl() == null ? 0 : new File(getLocalUrl()).length();
    }
}
