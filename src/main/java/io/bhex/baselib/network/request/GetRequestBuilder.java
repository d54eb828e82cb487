/*
 * Turns GetParams into an OkHttp GET request carrying the url with its query, the tag, each header
 * value passed through Encode.urlEncode, and the cache control when one is set.
 */
package io.bhex.baselib.network.request;

import io.bhex.baselib.network.Encode;
import io.bhex.baselib.network.params.GetParams;

import okhttp3.Request;

public class GetRequestBuilder implements IRequestBuilder<GetParams> {
    private GetParams params;

    @Override
    public Request build() {
        Request.Builder builder = new Request.Builder();
        // getUrl() rebuilds the query string from the current parameters on each call.
        builder.url(params.getUrl());
        builder.tag(params.getTag());
        builder.get();
        if (params.getHeaders() != null && params.getHeaders().size() > 0) {
            for (String key : params.getHeaders().keySet()) {
                builder.addHeader(key, Encode.urlEncode(params.getHeaders().get(key)));
            }
        }
        if (params.getCacheControl() != null)
            builder.cacheControl(params.getCacheControl());
        return builder.build();
    }

    @Override
    public IRequestBuilder params(GetParams params) {
        this.params = params;
        return this;
    }
}
