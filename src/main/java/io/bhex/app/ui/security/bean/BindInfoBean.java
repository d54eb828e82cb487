package io.bhex.app.ui.security.bean;

/**
 * A verification method offered on the bind help page: its bind type (a BindHelpActivity page
 * type), icon and name.
 */
public class BindInfoBean {

    private final int bindType;
    private final int icon;
    private final String name;

    public BindInfoBean(int bindType, int icon, String name) {
        this.bindType = bindType;
        this.icon = icon;
        this.name = name;
    }

    public int getBindType() {
        return bindType;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
