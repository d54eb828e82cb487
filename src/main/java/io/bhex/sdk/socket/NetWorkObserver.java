package io.bhex.sdk.socket;

/**
 * Receives the replies of a socket subscription (or of the HTTP request standing in for it):
 * onShowUI on the main thread, onShow on the thread that parsed the reply, onError with the reason.
 */
public interface NetWorkObserver<T> {
    void onShowUI(T response);

    void onError(String error);

    default void onShow(T response) {
    }
}
