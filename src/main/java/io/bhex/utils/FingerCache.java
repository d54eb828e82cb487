/*
 * Per-user biometric lock settings: an enabled flag and an authenticated flag, each stored through
 * CacheUtils under a key ending in the current user id. The id is read from UserManager on every
 * call, so the same method reads a different entry after the user changes.
 */
package io.bhex.utils;

import io.bhex.sdk.UserManager;

/**
 * 生物锁缓存类
 */
public class FingerCache {

    public static boolean isFingerOpen() {
        // Returns false when no flag has been saved for the current user.
        return CacheUtils.get(getFingerKey(), false);
    }

    public static void setFingerOpen(boolean open) {
        CacheUtils.put(getFingerKey(), open);
    }

    public static void removeFingerOpen() {
        CacheUtils.remove(getFingerKey());
    }

    /**
     * String concatenation gives fingerpwdkey123 for user id 123, and a null id becomes the text
     * "null".
     */
    private static String getFingerKey() {
        return "fingerpwdkey" + UserManager.getInstance().getUserId();
    }

    public static boolean isFingerAuth() {
        return CacheUtils.get(getFingerAuthKey(), false);
    }

    public static void setFingerAuth(boolean isAuthOk) {
        CacheUtils.put(getFingerAuthKey(), isAuthOk);
    }

    public static void removeFingerAuth() {
        CacheUtils.remove(getFingerAuthKey());
    }

    public static String getFingerAuthKey() {
        return "fingerauth" + UserManager.getInstance().getUserId();
    }
}
