package io.bhex.sdk.config.bean;

import java.io.Serializable;

/**
 * A backup API domain; a lower level is tried first.
 */
public class BackupDomainBean implements Serializable {
    private String domain;
    private int level;

    public String getDomain() {
        return domain;
    }

    public int getLevel() {
        return level;
    }
}
