package io.bhex.sdk.quote.bean;

import java.io.Serializable;

/**
 * An underlying of the futures in config_v3.
 */
public class OptionCategoryBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
