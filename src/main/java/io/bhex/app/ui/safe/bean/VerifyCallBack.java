/*
 * Callback for a verification's outcome: success with a result string, failure, or close.
 */
package io.bhex.app.ui.safe.bean;

import androidx.annotation.NonNull;

public interface VerifyCallBack {
    void onSuccess(String result);

    void onFailure(@NonNull Exception exception);

    void onClose();
}
