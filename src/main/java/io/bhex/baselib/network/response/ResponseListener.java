package io.bhex.baselib.network.response;

import android.os.Handler;

/**
 * Callbacks of one request. parserResponse and onResponse run on the network thread, the others on
 * the main thread in the order onBefore, onFinish, onSuccess or onError, onAfter.
 */
public interface ResponseListener<T> {
    void onBefore();

    void onResponse(String json);

    T parserResponse(Handler workHandler, String response, Class<T> clazz);

    void onSuccess(T response);

    void onError(Throwable error);

    void onFinish();

    void onAfter();
}
