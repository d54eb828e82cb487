package io.bhex.baselib.network.request;

import io.bhex.baselib.network.params.IParams;

import okhttp3.Request;

/**
 * Turns one kind of params into an OkHttp request.
 */
public interface IRequestBuilder<T extends IParams> {
    IRequestBuilder params(T params);

    Request build();
}
