/*
 * Turns a raw response string into the type the listener expects: for String.class the text comes
 * back unchanged, and any other class is parsed from JSON by Gson.
 */
package io.bhex.baselib.network.listener;

import android.os.Handler;

import com.blankj.utilcode.util.GsonUtils;

import io.bhex.baselib.network.response.ResponseListener;

/**
 * 解析数据
 *
 */
public abstract class BParseListener<T> implements ResponseListener<T> {

    @Override
    public T parserResponse(final Handler workHandler, final String response, final Class<T> clazz) {
        try {
            if (clazz == String.class) {
                return (T) response;
            }
            return GsonUtils.fromJson(response, clazz);
        } catch (final Exception e) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(e);
                }
            });
            return null;
        }
    }
}
