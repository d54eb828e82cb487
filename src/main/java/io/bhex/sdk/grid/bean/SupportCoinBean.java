/*
 * Pairs a coin name string with a Serializable local selection flag.
 */
package io.bhex.sdk.grid.bean;

import java.io.Serializable;

public class SupportCoinBean implements Serializable{

    /**
     * 币名称 比如usdt  
     */
    private String string;

    /**
     * 是否本地选择
     */
    private boolean isLocalSelect;

    /**
     * The constructor sets only the name, so isLocalSelect starts at its default of false until
     * setLocalSelect changes it.
     */
    public SupportCoinBean(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public boolean isLocalSelect() {
        return isLocalSelect;
    }

    public void setLocalSelect(boolean localSelect) {
        isLocalSelect = localSelect;
    }

    public void setString(String string) {
        this.string = string;
    }
}
