// Stand-in for Intercom's IntercomStatusCallback (see Intercom.java).
package io.intercom.android.sdk;

import androidx.annotation.NonNull;

public interface IntercomStatusCallback {
    void onSuccess();

    void onFailure(@NonNull IntercomError intercomError);
}
