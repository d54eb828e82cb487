/*
 * Runs the app's own request rewriters inside OkHttp's interceptor chain: each registered
 * Interceptor receives the request returned by the one before it, and only the last result is sent
 * on through the chain.
 */
package io.bhex.baselib.network.interceptor;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One OkHttp interceptor that runs the registered Interceptors, in the order added, on every request.
 */
public class InterceptorWrapper implements okhttp3.Interceptor {
    /**
     * A copy-on-write list, so adding or removing while a request is looping works on a snapshot
     * and never throws ConcurrentModificationException.
     */
    private final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();

    public void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void removeInterceptor(Interceptor interceptor) {
        interceptors.remove(interceptor);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        for (Interceptor interceptor : interceptors) {
            request = interceptor.intercept(request);
        }
        // The request after every rewrite goes on; with no interceptors registered the original
        // request passes unchanged.
        return chain.proceed(request);
    }
}
