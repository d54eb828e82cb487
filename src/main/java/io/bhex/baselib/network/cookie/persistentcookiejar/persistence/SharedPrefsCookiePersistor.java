/*
 * Stores each cookie as a JSON string under a key made from scheme, domain, path and name, so a
 * cookie with the same identity overwrites its earlier entry. loadAll rebuilds cookies with
 * OkHttp's builder and skips any entry that fails to parse. saveAll and removeAll batch their
 * changes in one editor and commit them synchronously.
 */
package io.bhex.baselib.network.cookie.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Keeps cookies in SharedPreferences, one JSON entry per cookie identity.
 */
public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : prefs.getAll().values()) {
            try {
                // A stored value that is not a JSON string throws here, and the entry is skipped.
                JSONObject o = new JSONObject((String) value);
                Cookie.Builder b = new Cookie.Builder().name(o.getString("name")).value(o.getString("value"))
                        .path(o.getString("path")).expiresAt(o.getLong("expiresAt"));
                // hostOnly restores exact-host matching; otherwise the domain also matches its
                // subdomains.
                if (o.getBoolean("hostOnly")) b.hostOnlyDomain(o.getString("domain"));
                else b.domain(o.getString("domain"));
                if (o.getBoolean("secure")) b.secure();
                if (o.getBoolean("httpOnly")) b.httpOnly();
                cookies.add(b.build());
            } catch (Exception ignored) {
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : cookies) {
            try {
                // If building the JSON fails, only that cookie is skipped and the rest are still
                // saved.
                JSONObject o = new JSONObject().put("name", c.name()).put("value", c.value()).put("domain", c.domain())
                        .put("path", c.path()).put("expiresAt", c.expiresAt()).put("secure", c.secure())
                        .put("httpOnly", c.httpOnly()).put("hostOnly", c.hostOnly());
                editor.putString(key(c), o.toString());
            } catch (Exception ignored) {
            }
        }
        // commit writes to disk before returning, so the calling thread waits for the write.
        editor.commit();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : cookies) editor.remove(key(c));
        editor.commit();
    }

    public void clear() {
        prefs.edit().clear().commit();
    }

    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }
}
