/*
 * Reads the backup domain list out of the decrypted app config held by AppConfigManager, syncs
 * cookies onto those domains, and remembers which one the user picked. switchDomain stores the
 * chosen domain under KEY_DOMAIN, and firstLoadBackupDomainList reads it back on a later start. It
 * switches back to that domain only if the current config still lists it. getCurrentDomain finds
 * the listed entry that matches UrlsConfig.mDefaultDomain.
 */
package io.bhex.sdk.config.domain;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.sdk.BhexSdk;
import io.bhex.sdk.UrlsConfig;
import io.bhex.sdk.config.bean.BackupDomainBean;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class BackupDomainManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile BackupDomainManager instance = null;
    /**
     * Cache key that switchDomain writes and firstLoadBackupDomainList reads.
     */
    private static final String KEY_DOMAIN = "backup_domain";

    private BackupDomainManager() {}

    public static BackupDomainManager getInstance() {
        if (null == instance) {
            synchronized (BackupDomainManager.class) {
                if (null == instance) {
                    instance = new BackupDomainManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when the config offers no domains, so the app stays on its default. Otherwise
     * it syncs cookies to every listed domain before switching, so whichever domain it ends on
     * already has them.
     */
    public void firstLoadBackupDomainList() {
        List<BackupDomainBean> backupDomainList = getBackupDomainList();
        if(CollectionUtils.isNotEmpty(backupDomainList)){
            setCookie(backupDomainList);
            String saved = CacheUtils.get(KEY_DOMAIN, "");
            for (BackupDomainBean bean : backupDomainList) {
                // Switches only when the saved value equals a listed domain, so a choice the
                // config no longer offers is ignored. The loop does not break, so a domain listed
                // twice is switched to twice with the same value.
                if (bean != null && saved.equals(bean.getDomain())) {
                    UrlsConfig.switchDomain(saved);
                }
            }
        }
    }

    /**
     * Never returns null: when the config holds no list or its normal list is empty, it returns a
     * new empty list, so callers can iterate without checks.
     */
    public List<BackupDomainBean> getBackupDomainList() {
        if(AppConfigManager.getInstance().getBackupDomainList() != null && CollectionUtils.isNotEmpty(AppConfigManager.getInstance().getBackupDomainList().getNormal())){
            return AppConfigManager.getInstance().getBackupDomainList().getNormal();
        } else
        return new ArrayList<>();
    }

    /**
     * The backup domain the app runs on, or null when it runs on none of them.
     */
    public BackupDomainBean getCurrentDomain() {
        for (BackupDomainBean bean : getBackupDomainList()) {
            if (bean != null && UrlsConfig.mDefaultDomain.equals(bean.getDomain())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Moves the app onto this domain; the choice is kept for the next start.
     */
    public void switchDomain(BackupDomainBean bean) {
        // Saves before switching, so the choice is read back by firstLoadBackupDomainList on the
        // next start.
        CacheUtils.put(KEY_DOMAIN, bean.getDomain());
        UrlsConfig.switchDomain(bean.getDomain());
    }

    public void setCookie(List<BackupDomainBean> list){
        if(list != null){
            CookieUtils.getInstance().syncDomainsCookies(BhexSdk.getContext(), list);
        }
    }
}
