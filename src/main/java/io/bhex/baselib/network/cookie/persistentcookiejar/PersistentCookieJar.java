/*
 * An OkHttp cookie jar backed by a memory cache and SharedPreferences. The constructor loads the
 * stored cookies into the cache. A save merges cookies into the cache and rewrites every held
 * cookie to storage. A load prunes expired cookies from both stores before matching the url. All
 * three operations are synchronized on the jar, so the cache and the store change together.
 */
package io.bhex.baselib.network.cookie.persistentcookiejar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.cookie.persistentcookiejar.cache.CookieCache;
import io.bhex.baselib.network.cookie.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie jar of the HTTP client: cookies live in the cache and are written through to the persistor,
 * so a restart finds them again. Received cookies also refresh the tokens CookieUtils signs with.
 */
public class PersistentCookieJar implements ClearableCookieJar {
    private final CookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(CookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        // The whole cache is written, not just the new cookies, so storage mirrors what the jar
        // holds after the merge.
        List<Cookie> held = new ArrayList<>();
        for (Cookie cookie : cache) held.add(cookie);
        persistor.saveAll(held);
        // Only the freshly received cookies are passed on to refresh the signing tokens.
        CookieUtils.getInstance().refreshCookie(cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // A cookie whose expiry time is before now is removed through the iterator, which
            // avoids a concurrent modification error.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        // Deleting expired cookies from storage as well keeps them from coming back at the next
        // start.
        persistor.removeAll(expired);
        return valid;
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
