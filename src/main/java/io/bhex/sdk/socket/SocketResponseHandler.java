package io.bhex.sdk.socket;

/**
 * Receives the parsed replies of one BHSocketController subscription on the main thread.
 */
public interface SocketResponseHandler<T> {
    void onSuccess(T response);

    void onFailed(String message);
}
