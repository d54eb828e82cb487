package io.bhex.baselib.network.cookie.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * A cookie jar that can forget every cookie, on logout.
 */
public interface ClearableCookieJar extends CookieJar {
    void clear();
}
