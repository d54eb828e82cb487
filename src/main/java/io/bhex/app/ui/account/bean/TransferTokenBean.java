package io.bhex.app.ui.account.bean;

import java.io.Serializable;

/**
 * A token offered for transfer: its account kind (1 spot, 2 contract) and its name.
 */
public class TransferTokenBean implements Serializable {

    private final int type;
    private final String name;

    public TransferTokenBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
