package io.bhex.baselib.network.params;

import java.io.Serializable;
import java.net.URL;

import okhttp3.CacheControl;

/**
 * One request's data: where it goes, which IRequestBuilder builds it, and its tag and cache control.
 */
public interface IParams extends Serializable {
    String getUrl();

    URL getUrlObject();

    String getRequestBuilderClazz();

    Object getTag();

    CacheControl getCacheControl();

    long getRequestTime();

    void setRequestTime(long requestTime);
}
