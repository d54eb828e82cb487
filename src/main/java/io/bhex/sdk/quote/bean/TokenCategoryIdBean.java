/*
 * Holds an exchangeId and symbolId pair with plain getters and setters and no other behavior.
 */
package io.bhex.sdk.quote.bean;

public class TokenCategoryIdBean {
    private String exchangeId;
    private String symbolId;

    public String getExchangeId() {
        return exchangeId;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setSymbolId(String symbolId) {
        this.symbolId = symbolId;
    }
}
