/*
 * Rewrites query parameters for device, theme and language on URLs. Each append helper goes
 * through appendQueryParameter, which adds the key or replaces an existing value. Also tells
 * whether a URL points at the app's own hosts, and maps production domains to preview domains when
 * the server type is PREV_SERVER.
 */
package io.bhex.app.utils;

import android.net.Uri;
import android.text.TextUtils;

import io.bhex.sdk.UrlsConfig;
import io.bhex.sdk.account.bean.SysConfigResponse;
import io.bhex.sdk.data_manager.LanguageManager;
import io.bhex.utils.CacheUtils;
import io.bhex.utils.Strings;
import okhttp3.HttpUrl;

public class UrlUtils {

    public static String appendDevice(String url) {
        return appendQueryParameter(url, "device", "pro");
    }

    public static String appendTheme(String url) {
        return appendQueryParameter(url, "theme", CommonUtil.isBlackMode() ? "dark" : "light");
    }

    public static String appendLang(String url) {
        return appendQueryParameter(url, "language", LanguageManager.GetInstance().getLangForNetwork());
    }

    public static String appendQueryParameter(String url, String key, String value) {
        String result = getQueryParameter(url, key);
        if (Strings.isEmpty(result)) {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter(key, value);
            return builder.toString();
        } else {
            return changeQueryParameter(url, key, value);
        }
    }

    public static String changeQueryParameter(final String url, final String key, final String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key))
            return url;
        // The key goes into the regular expression as is, "[^&]*" takes the old value up to the
        // next '&', and every match in the URL is replaced.
        return url.replaceAll("(" + key + "=[^&]*)", key + "=" + value);
    }

    public static String getQueryParameter(String url, String key) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(key);
    }

    /**
     * True only for an http(s) url on the app's own hosts: the domain it runs on and its
     * subdomains, or the host of its H5 base url.
     */
    public static boolean isOwnUrl(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse returns null for anything that is not a well-formed http or https URL,
        // which counts as not own.
        if (httpUrl == null) return false;
        String host = httpUrl.host();
        // The leading dot in the suffix check means a host that merely ends with the same
        // characters as the domain, without a dot before them, is not accepted.
        return host.equals(UrlsConfig.mDefaultDomain) || host.endsWith("." + UrlsConfig.mDefaultDomain) || host.equals(HttpUrl.parse(UrlsConfig.API_H5_URL).host());
    }

    public static String replaceDomain(String url) {
        if (Strings.isEmpty(url)) return url;
        // Only preview builds rewrite. Domains from the cached system config win when both test
        // and prod are non-empty; otherwise the fixed H5 and SENIO pairs are used. The prod domain
        // is used as a regex, so its dots match any character.
        if (UrlsConfig.mServerType == UrlsConfig.ServerType.PREV_SERVER) {
            SysConfigResponse.Data response = CacheUtils.getSysConfigResponse();
            if (response != null && response.getDomain() != null && Strings.isNotEmpty(response.getDomain().getTest()) && Strings.isNotEmpty(response.getDomain().getProd())) {
                return url.replaceAll(response.getDomain().getProd(), response.getDomain().getTest());
            } else {
                return url.replaceAll(UrlsConfig.H5_URL_ONLINE, UrlsConfig.H5_URL_PREV).replaceAll(UrlsConfig.SENIO_URL_ONLINE, UrlsConfig.SENIO_URL_PREV);
            }
        }
        return url;
    }

}
