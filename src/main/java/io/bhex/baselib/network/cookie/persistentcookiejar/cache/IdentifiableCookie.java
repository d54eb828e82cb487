/*
 * Gives OkHttp cookies an identity for hash-based sets. Two wrappers are equal when name, domain,
 * path, secure and hostOnly match, regardless of value or expiry. That lets a cache replace an
 * older cookie with a newer one of the same identity by removing and re-adding it.
 */
package io.bhex.baselib.network.cookie.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * A wrapper of a {@link okhttp3.Cookie} that can be compared with another using the method {@code equals}.
 */
class IdentifiableCookie {

    private Cookie cookie;

    IdentifiableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    static List<IdentifiableCookie> wrapCookies(Collection<Cookie> cookies) {

        // The wrapped list keeps the input order and is sized to the collection up front.
        List<IdentifiableCookie> identifiableCookies = new ArrayList<>(cookies.size());

        for (okhttp3.Cookie cookie : cookies) {
            identifiableCookies.add(new IdentifiableCookie(cookie));
        }

        return identifiableCookies;
    }

    Cookie getCookie() {
        return cookie;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IdentifiableCookie)) {
            return false;
        }

        IdentifiableCookie that = (IdentifiableCookie) object;

        return that.cookie.name().equals(cookie.name()) && that.cookie.domain().equals(cookie.domain()) && that.cookie.path().equals(cookie.path()) && that.cookie.secure() == cookie.secure() && that.cookie.hostOnly() == cookie.hostOnly();
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        // Uses the same fields as equals, so equal cookies always hash alike; each boolean
        // contributes 0 or 1.
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }

}
