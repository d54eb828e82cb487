/*
 * Creates OkHttp requests from any IParams. It looks up the builder class named by
 * getRequestBuilderClazz, creates it by reflection with its public no-argument constructor, and
 * caches one instance per class name in a static map. Later calls with that name reuse the
 * instance and set the params on it just before build.
 */
package io.bhex.baselib.network.request;

import io.bhex.baselib.network.params.IParams;
import io.bhex.baselib.utils.DebugLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestFactory {
    private static Map<String, IRequestBuilder> builderMap = new HashMap<>();

    public static Request createRequest(IParams params) {
        String requestClazz = params.getRequestBuilderClazz();
        IRequestBuilder requestBuilder = builderMap.get(requestClazz);
        if (requestBuilder == null) {
            try {
                Class clazz = Class.forName(requestClazz);
                requestBuilder = (IRequestBuilder) clazz.newInstance();
                builderMap.put(requestClazz, requestBuilder);
            } catch (Exception e) {
                DebugLog.e(e);
            }
        }
        return requestBuilder.params(params).build();
    }

    public static RequestBody createRequestBody(IParams params) {
        String requestClazz = params.getRequestBuilderClazz();
        IRequestBuilder requestBuilder = builderMap.get(requestClazz);
        if (requestBuilder == null) {
            try {
                Class clazz = Class.forName(requestClazz);
                requestBuilder = (IRequestBuilder) clazz.newInstance();
                builderMap.put(requestClazz, requestBuilder);
            } catch (Exception e) {
                DebugLog.e(e);
            }
        }
        // Builds a full request and returns only its body.
        return requestBuilder.params(params).build().body();
    }
}
