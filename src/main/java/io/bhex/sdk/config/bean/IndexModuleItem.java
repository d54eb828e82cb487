package io.bhex.sdk.config.bean;

import java.io.Serializable;

/**
 * A shortcut on the home page: jumpType "H5" opens jumpUrl, "NATIVE" reads it as page parameters.
 * orderNumber is filled by the app (pending P2P orders).
 */
public class IndexModuleItem implements Serializable {
    private String moduleName;
    private String defaultIcon;
    private String jumpType;
    private String jumpUrl;
    private int orderNumber;

    public String getModuleName() {
        return moduleName;
    }

    public String getDefaultIcon() {
        return defaultIcon;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }
}
