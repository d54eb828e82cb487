/*
 * Makes a login-result callback survive an Intent even though callbacks cannot be parcelled. The
 * constructor puts the callback in a process-wide map under a new int id. Only that id is written
 * to the Parcel, and CREATOR rebuilds a carrier that holds just the id. The two result methods
 * then take the callback out of the map and call it, so each callback runs at most once.
 */
package io.bhex.sdk.login;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Carries a LoginResultCallback through an Intent: the callback stays in this process, keyed by the
 * id that is parcelled. The first result delivered releases it.
 */
public class LoginResultCarrier implements Parcelable {
    /**
     * Shared by every carrier in the process and guarded by its own lock, so ids and callbacks
     * stay consistent across threads.
     */
    private static final SparseArray<LoginResultCallback> CALLBACKS = new SparseArray<>();
    /**
     * Increments from 0 under the lock, so ids start at 1 and never repeat while the process
     * lives.
     */
    private static int lastId;
    private final int id;

    public LoginResultCarrier(LoginResultCallback callback) {
        synchronized (CALLBACKS) {
            id = ++lastId;
            CALLBACKS.put(id, callback);
        }
    }

    /**
     * Reads back only the id; the callback is looked up later in the static map.
     */
    protected LoginResultCarrier(Parcel in) {
        id = in.readInt();
    }

    /**
     * Removes the entry while it reads it. A second result call, or a carrier rebuilt after the
     * process restarted, finds nothing and gets null.
     */
    private LoginResultCallback take() {
        synchronized (CALLBACKS) {
            LoginResultCallback callback = CALLBACKS.get(id);
            CALLBACKS.remove(id);
            return callback;
        }
    }

    public void onLoginSucceed() {
        LoginResultCallback callback = take();
        if (callback != null) callback.onLoginSucceed();
    }

    public void onLoginFailed() {
        LoginResultCallback callback = take();
        if (callback != null) callback.onFailed();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Needed by Parcelable so an Intent can rebuild the carrier from its parcelled id.
     */
    public static final Creator<LoginResultCarrier> CREATOR = new Creator<LoginResultCarrier>() {
        @Override
        public LoginResultCarrier createFromParcel(Parcel in) {
            return new LoginResultCarrier(in);
        }

        @Override
        public LoginResultCarrier[] newArray(int size) {
            return new LoginResultCarrier[size];
        }
    };
}
