/*
 * Builds GET parameters whose values are URL-encoded as they are added, and writes them into the
 * url's query each time the url is read. Values from a base params object are merged first and the
 * builder's own values second. getRequestBuilderClazz names GetRequestBuilder, which turns this
 * into an OkHttp GET request.
 */
package io.bhex.baselib.network.params;

import io.bhex.baselib.network.request.GetRequestBuilder;
import io.bhex.baselib.utils.DebugLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class GetParams extends AbstractParams implements IGetParams {

    private static final long serialVersionUID = -1220428192068000189L;

    private URL urlObject = null;
    private Map<String, Object> getParamsMap = new HashMap<>();

    public GetParams(GetParams.Builder<? extends GetParams.Builder, ? extends GetParams> builder) {
        super(builder);
        if (builder.baseParams != null) {
            getParamsMap.putAll(builder.baseParams.getParams());
        }
        // Copied after the base's values, so on a duplicate key the builder's value wins.
        getParamsMap.putAll(builder.getParams);
    }

    private String generateUrlWithParams() {
        // With no parameters the url comes back unchanged, including any query it already had.
        if (getParamsMap.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        if (builder.indexOf("?") == -1) {
            builder.append("?");
        } else {
            builder = new StringBuilder(builder.substring(0, builder.indexOf("?") + 1));
        }

        for (String paramName : getParamsMap.keySet()) {
            builder.append(paramName + "=" + getParamsMap.get(paramName) + "&");
        }
        return builder.substring(0, builder.length() - 1);
    }

    @Override
    public Map<String, Object> getParams() {
        return getParamsMap;
    }

    @Override
    public String getUrl() {
        // Built on every call, so the time, c_token and sig that signing adds to getParams() are
        // part of the url that is sent.
        return generateUrlWithParams();
    }

    @Override
    public String getRequestBuilderClazz() {
        return GetRequestBuilder.class.getName();
    }


    @Override
    public URL getUrlObject() {
        // The URL is built on the first call and reused, so parameters added to getParams() later
        // are not in it. If the string is malformed, the error is printed and null is returned.
        if (urlObject != null) {
            return urlObject;
        }
        String urlString = generateUrlWithParams();
        try {
            urlObject = new URL(urlString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return urlObject;
    }

    public static class Builder<B extends GetParams.Builder, P extends GetParams> extends AbstractParams.Builder<B, P> {
        private Map<String, Object> getParams = new HashMap<>();

        @Deprecated
        public B addGetParams(String key, Object value) {
            return addParam(key, value);
        }

        @Override
        public B addParam(String key, Object value) {
            // If encoding throws, for example because value is null, the error is logged and the
            // raw value is stored unencoded.
            try {
                getParams.put(key, URLEncoder.encode(value.toString(), "UTF-8"));
            } catch (Exception e) {
                DebugLog.e(e);
                getParams.put(key, value);
            }
            return (B) this;
        }

        @Override
        public P build() {
            return (P) new GetParams(this);
        }

    }
}
