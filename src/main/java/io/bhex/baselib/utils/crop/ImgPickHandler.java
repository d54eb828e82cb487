package io.bhex.baselib.utils.crop;

import android.net.Uri;

/**
 * Result of a picture pick: a file uri, a cancel, or a failure message.
 */
public interface ImgPickHandler {
    void onSuccess(Uri uri);

    void onCancel();

    void onFailed(String message);
}
