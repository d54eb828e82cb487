package io.bhex.sdk.trade.bean;

import java.io.Serializable;

/**
 * The value of an index at a time (ms).
 */
public class IndicesBean implements Serializable {
    private String symbol;
    private String index;
    private String time;

    public String getSymbol() {
        return symbol;
    }

    public String getIndex() {
        return index;
    }

    public String getTime() {
        return time;
    }
}
