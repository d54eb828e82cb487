/*
 * Deserialized trade push: the pair symbol, the f flag and the trade list.
 */
package io.bhex.sdk.quote.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Trades pushed on the "trade" topic, oldest first.
 */
public class DealPriceSocketResponse extends BaseResponse {
    private String symbol;
    /**
     * Boxed, so it is null when the message has no f, and unboxing it without a check throws.
     */
    private Boolean f;
    private List<DealPriceItem> data;

    public String getSymbol() {
        return symbol;
    }

    public Boolean getF() {
        return f;
    }

    public List<DealPriceItem> getData() {
        return data;
    }
}
