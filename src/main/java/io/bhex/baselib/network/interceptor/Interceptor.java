package io.bhex.baselib.network.interceptor;

import okhttp3.Request;

/**
 * Rewrites each outgoing request of the default client, e.g. to add a header.
 */
public interface Interceptor {
    Request intercept(Request request);
}
