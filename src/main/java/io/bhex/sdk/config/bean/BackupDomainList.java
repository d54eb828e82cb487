package io.bhex.sdk.config.bean;

import java.util.List;

/**
 * The decrypted "domains" of config_v3.
 */
public class BackupDomainList {
    private List<BackupDomainBean> normal;

    public List<BackupDomainBean> getNormal() {
        return normal;
    }
}
