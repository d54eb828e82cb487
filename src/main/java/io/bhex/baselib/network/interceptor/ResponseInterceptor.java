package io.bhex.baselib.network.interceptor;

/**
 * Marker for the deprecated response interceptors that HttpUtils still registers.
 */
public interface ResponseInterceptor {
}
