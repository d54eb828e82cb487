/*
 * Keeps an in-memory map of cookies, loaded from persisted cookie storage at construction and
 * updated by refreshCookie, and extracts the au_token and c_token values from it. A process-wide
 * singleton supplies this state to syncDomainsCookies. While a user is logged in, that method
 * copies the cookies and device parameters into the WebView CookieManager for each backup domain.
 * clearCookies wipes the map, the tokens, WebView cookies, persisted cookies and the HTTP client's
 * cookie jar, in that order.
 */
package io.bhex.baselib.network.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import io.bhex.baselib.core.CApplication;
import io.bhex.baselib.network.Encode;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.cookie.persistentcookiejar.ClearableCookieJar;
import io.bhex.baselib.network.cookie.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import io.bhex.baselib.utils.DevicesUtil;
import io.bhex.baselib.utils.StringUtils;
import io.bhex.sdk.config.bean.BackupDomainBean;
import io.bhex.sdk.login.UserInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class CookieUtils {
    /**
     * Keyed by cookie name only, so when two cookies share a name across domains or paths, only
     * the last one added is kept.
     */
    private volatile ConcurrentHashMap<String, Cookie> localCookies = new ConcurrentHashMap<>();

    private volatile static CookieUtils instance;
    /**
     * Holds the value of the last refreshed cookie whose name contains "au_token"; clearCookies
     * resets it to empty.
     */
    private String auToken = "";
    private String cToken = "";

    public CookieUtils() {
        loadCookies();
    }

    /**
     * Double-checked locking: the volatile field ensures other threads see a fully constructed
     * instance, including the cookies loaded in the constructor.
     */
    public static CookieUtils getInstance() {
        if (instance == null) {
            synchronized (CookieUtils.class) {
                if (instance == null) {
                    instance = new CookieUtils();
                }
            }
        }
        return instance;
    }

    private void loadCookies(){
        // Reads every cookie saved by SharedPrefsCookiePersistor under the application context and
        // merges it through refreshCookie, so both tokens are restored as well.
        refreshCookie(new SharedPrefsCookiePersistor(CApplication.getInstance()).loadAll());
    }

    @SuppressWarnings("deprecation")
    public static void syncCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieSyncManager.getInstance().sync();
    }

    @SuppressWarnings("deprecated")
    public static void syncDomainsCookies(Context context, List<BackupDomainBean> backupDomains) {
        // Nothing is written unless the user is logged in, the local map has entries and at least
        // one backup domain is given.
        if (UserInfo.isLogin()) {
            ConcurrentHashMap<String, Cookie> localCookies = CookieUtils.getInstance().getLocalCookies();
            if (localCookies != null && !localCookies.isEmpty()) {
                if (backupDomains != null && backupDomains.size() > 0) {
                    Map<String, String> deviceParams = DevicesUtil.getDeviceParams();
                    CookieSyncManager.createInstance(context);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    for (BackupDomainBean backupDomainBean : backupDomains) {
                        String domain = backupDomainBean.getDomain();
                        if (!TextUtils.isEmpty(domain)) {
                            // Strips a port and prefixes a dot, so "host:8443" becomes ".host" and
                            // the cookie applies to subdomains as well.
                            if (domain.contains(":")) {
                                domain = domain.split(":")[0];
                            }
                            if (!domain.startsWith(".")) {
                                domain = "." + domain;
                            }
                            for (String key : localCookies.keySet()) {
                                Cookie cookie = localCookies.get(key);
                                // Only name=value is written; the local cookie's path, expiry and
                                // secure flag are not carried over, and the callback ignores the
                                // result.
                                cookieManager.setCookie(domain, cookie.name() + "=" + cookie.value() + ";", new ValueCallback<Boolean>() {
                                    @Override
                                    public void onReceiveValue(Boolean value) {

                                    }
                                });
                            }
                            for (String str : deviceParams.keySet()) {
                                // Empty device parameter values are skipped. The others pass
                                // through StringUtils.replaceSpace and are URL-encoded before
                                // being set as cookies.
                                if (!TextUtils.isEmpty(deviceParams.get(str))) {
                                    cookieManager.setCookie(domain, str + "=" + Encode.urlEncode(StringUtils.replaceSpace(deviceParams.get(str))) + ";");
                                }
                            }
                        }
                    }
                    // A single flush after the loop persists the setCookie calls made for all
                    // domains.
                    cookieManager.flush();
                }
            }
        }
    }

    public void clearCookies(Context context) {
        if (localCookies != null) {
            localCookies.clear();
        }
        // The tokens are reset here because refreshCookie only ever overwrites them and never
        // clears them.
        auToken = "";
        cToken = "";
        clearWebCookie(context);
        SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(CApplication.getInstance());
        persistor.clear();

        // The running client's cookie jar is cleared along with the saved copies; a null client or
        // jar is skipped.
        OkHttpClient client = HttpUtils.getInstance().getHttpClient();
        if (client != null) {
            CookieJar cookieJar = client.cookieJar();
            if (cookieJar != null) {
                ((ClearableCookieJar) cookieJar).clear();
            }
        }
    }

    @SuppressWarnings("deprecation")
    public void clearWebCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    public String getCToken() {
        return cToken;
    }

    public String getCookieToken() {
        return auToken;
    }

    public ConcurrentHashMap<String, Cookie> getLocalCookies() {
        return localCookies;
    }

    /**
     * A null or empty list changes nothing. Each cookie overwrites any entry with the same name.
     * Because matching uses contains, a name such as "x_au_token" also sets auToken, and when
     * several cookies match, the last one in the list wins.
     */
    public void refreshCookie(List<Cookie> cookies) {
        if (cookies == null || cookies.isEmpty()) {
            return;
        }
        for (Cookie client : cookies) {
            if (client != null) {
                localCookies.put(client.name(), client);
                if (client.name().contains("au_token")) {
                    auToken = client.value();
                }
                if (client.name().contains("c_token")) {
                    cToken = client.value();
                }
            }
        }
    }
}
