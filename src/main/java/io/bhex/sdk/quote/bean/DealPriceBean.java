package io.bhex.sdk.quote.bean;

import java.util.List;

/**
 * The latest trades of a pair.
 */
public class DealPriceBean {
    private String symbol;
    private List<DealPriceItem> data;

    public String getSymbol() {
        return symbol;
    }

    public List<DealPriceItem> getData() {
        return data;
    }
}
