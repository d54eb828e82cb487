/*
 * The exchange id and the symbol id together name one favorite; the setters let the app build
 * entries itself, as for the list a sort request sends.
 */
package io.bhex.sdk.quote.bean;

import java.io.Serializable;

/**
 * A favorite pair of the user.
 */
public class FavoriteBean implements Serializable {
    private String exchangeId;
    private String symbolId;

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(String symbolId) {
        this.symbolId = symbolId;
    }
}
