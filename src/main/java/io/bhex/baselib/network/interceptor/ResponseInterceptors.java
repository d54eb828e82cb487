package io.bhex.baselib.network.interceptor;

import java.util.ArrayList;

/**
 * The registered response interceptors.
 */
public class ResponseInterceptors extends ArrayList<ResponseInterceptor> {
}
