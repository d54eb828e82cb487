package io.bhex.sdk.config.domain;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.sdk.BhexSdk;
import io.bhex.sdk.config.bean.BackupDomainBean;
import io.bhex.sdk.data_manager.AppConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that passes the "normal" backup domains from AppConfigManager to the cookie sync.
 */
public class BackupDomainManager {
    /**
     * volatile is needed for the double-checked locking below, so no thread sees a half-built
     * instance.
     */
    private static volatile BackupDomainManager instance = null;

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
     * Cookies are synced only when at least one domain is present.
     */
    public void firstLoadBackupDomainList() {
        List<BackupDomainBean> backupDomainList = getBackupDomainList();
        if(CollectionUtils.isNotEmpty(backupDomainList)){
            setCookie(backupDomainList);
        }
    }

    /**
     * Never returns null: gives an empty list when the config or its normal list is absent or
     * empty.
     */
    public List<BackupDomainBean> getBackupDomainList() {
        if(AppConfigManager.getInstance().getBackupDomainList() != null && CollectionUtils.isNotEmpty(AppConfigManager.getInstance().getBackupDomainList().getNormal())){
            return AppConfigManager.getInstance().getBackupDomainList().getNormal();
        } else
        return new ArrayList<>();
    }

    public void setCookie(List<BackupDomainBean> list){
        if(list != null){
            CookieUtils.getInstance().syncDomainsCookies(BhexSdk.getContext(), list);
        }
    }
}
