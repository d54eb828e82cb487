/*
 * Holds the request settings shared by GET and POST params: url, tag, cache control, headers, a
 * request time and a log flag. The nested Builder collects these values, a subclass builder adds
 * its own parameters, and build() passes the builder to a constructor that starts here, where an
 * optional base params object supplies defaults.
 */
package io.bhex.baselib.network.params;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.CacheControl;

public abstract class AbstractParams implements IParams {
    /**
     * The constructor leaves this at 0 until setRequestTime is called.
     */
    protected long requestTime;
    protected String url;
    protected Object tag;
    protected CacheControl cacheControl;

    protected Map<String, String> headers = new HashMap<>();

    private boolean isLog = false;

    /**
     * Base params give url and tag first; a non-empty builder url and a non-null builder tag then
     * replace them. Cache control and headers come from the builder alone, so a base's headers are
     * not carried over.
     */
    public AbstractParams(Builder builder) {
        if (builder.baseParams != null) {
            this.url = builder.baseParams.url;
            this.tag = builder.baseParams.tag;
        }

        if (!TextUtils.isEmpty(builder.url)) {
            this.url = builder.url;
        }

        if (builder.tag != null) {
            this.tag = builder.tag;
        }

        this.cacheControl = builder.cacheControl;
        // The builder's map is assigned, not copied, so addHeader calls on the same builder after
        // build() still appear here.
        this.headers = builder.headers;
    }

    @Override
    public CacheControl getCacheControl() {
        return cacheControl;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public long getRequestTime() {
        return requestTime;
    }


    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public boolean isLog() {
        return isLog;
    }

    public void setLog(boolean isLog) {
        this.isLog = isLog;
    }

    @Override
    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }


    /**
     * B is the concrete builder type that every setter returns through an unchecked cast of this,
     * so chained calls keep subclass methods such as addFile.
     */
    public abstract static class Builder<B extends Builder, T extends AbstractParams> {
        protected String url;
        protected Object tag;
        protected CacheControl cacheControl;
        protected Map<String, String> headers = new HashMap<>();

        public T baseParams;

        public void addHeader(String key, String value) {
            headers.put(key, value);
        }

        public B base(T baseParams) {
            this.baseParams = baseParams;
            return (B) this;
        }

        public B cacheControl(CacheControl val) {
            this.cacheControl = val;
            return (B) this;
        }

        public B tag(Object val) {
            this.tag = val;
            return (B) this;
        }

        public B url(String url) {
            this.url = url;
            return (B) this;
        }

        public abstract B addParam(String key, Object value);

        public abstract T build();
    }
}
