package io.bhex.sdk.socket;

import io.bhex.utils.ThreadUtilsEx;

/**
 * What an observer's onShow does to reach its UI: hand the reply to onShowUI on the main thread.
 */
public class NetWorkObserverHelper {

    public static <T> void dispatchShow(NetWorkObserver<T> observer, T response) {
        ThreadUtilsEx.runOnUiThread(() -> observer.onShowUI(response));
    }

    public static <T> void showResponse(NetWorkObserver<T> observer, T response) {
        dispatchShow(observer, response);
    }
}
