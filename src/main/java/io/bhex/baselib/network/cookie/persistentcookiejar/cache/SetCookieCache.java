/*
 * Stores OkHttp cookies in a HashSet keyed by IdentifiableCookie, so a new cookie replaces one
 * with the same name, domain, path and flags. While adding, it checks a "user_id" cookie against
 * the user id held by UserManager. On a mismatch for a logged-in user, it clears the user and all
 * cookies. When backup domains are configured, each incoming cookie is stored as a copy under
 * every backup domain instead of its own domain.
 */
package io.bhex.baselib.network.cookie.persistentcookiejar.cache;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.BhexSdk;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.config.bean.BackupDomainBean;
import io.bhex.sdk.config.domain.BackupDomainManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;

/**
 * {@link HashSet} cookie cache (based in {@link java.util.Set}).
 *
 * @see CookieCache
 * @see IdentifiableCookie
 */
public class SetCookieCache implements CookieCache {

    private Set<IdentifiableCookie> cookies;

    public SetCookieCache() {
        cookies = new HashSet<>();
    }

    @Override
    public synchronized void addAll(Collection<Cookie> cookies) {
        for (IdentifiableCookie identifiableCookie : IdentifiableCookie.wrapCookies(cookies)) {
            Cookie rawCookie = identifiableCookie.getCookie();

            // After a user_id mismatch the loop stops once logout is done. Cookies earlier in the
            // collection stay added and later ones are not processed.
            if (rawCookie.name().equals("user_id") && !verifyCookie(rawCookie.value()) && UserManager.getInstance().isLogin()) {
                DebugLog.e("COOKIE-VERIFY", "The status is abnormal, please log in again [-1]");
                ToastUtils.showShort("The status is abnormal, please log in again [-1]");
                logout();
                break;
            }

            List<BackupDomainBean> domainList = BackupDomainManager.getInstance().getBackupDomainList();
            if (CollectionUtils.isNotEmpty(domainList)) {
                for (BackupDomainBean backupDomainBean : domainList) {
                    if (backupDomainBean == null) {
                        continue;
                    }
                    // Each copy keeps only name, value and expiry under the new domain; path and
                    // other attributes fall back to the builder's defaults.
                    String domain = backupDomainBean.getDomain().trim();
                    if (!TextUtils.isEmpty(domain)) {
                        Cookie newCookie = new Cookie.Builder().domain(domain).expiresAt(rawCookie.expiresAt()).name(rawCookie.name()).value(rawCookie.value()).build();
                        IdentifiableCookie newIdentifiable = new IdentifiableCookie(newCookie);
                        // HashSet.add keeps an existing equal element, so the old entry is removed
                        // first to let the new value and expiry take effect.
                        this.cookies.remove(newIdentifiable);
                        this.cookies.add(newIdentifiable);
                    }
                }
                // With backup domains present, the incoming cookie itself is never added under its
                // own domain.
                continue;
            }
            // Replace a previous matching cookie with the new one
            this.cookies.remove(identifiableCookie);
            this.cookies.add(identifiableCookie);
        }
    }

    private void logout() {
        Context context = BhexSdk.getContext();
        UserManager.getInstance().clearUserInfo();
        CookieUtils.getInstance().clearCookies(context);
    }

    /**
     * An empty stored user id means there is no login state, so any user_id value is accepted.
     */
    private boolean verifyCookie(String userId) {
        String shareUID = UserManager.getInstance().getUserId();
        // 为空说明是无登陆状态
        return TextUtils.isEmpty(shareUID) || shareUID.equals(userId);
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        return new SetCookieCacheIterator();
    }

    /**
     * Adapts the set's iterator to return raw cookies. Its remove deletes from the backing set, so
     * callers can evict cookies while iterating.
     */
    private class SetCookieCacheIterator implements Iterator<Cookie> {

        private Iterator<IdentifiableCookie> iterator;

        public SetCookieCacheIterator() {
            iterator = cookies.iterator();
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Cookie next() {
            return iterator.next().getCookie();
        }

        @Override
        public void remove() {
            iterator.remove();
        }
    }
}
