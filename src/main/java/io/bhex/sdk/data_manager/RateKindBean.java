/*
 * Serializable holder of four strings describing one currency rate entry: its name, flag, symbol
 * and price against USDT.
 */
package io.bhex.sdk.data_manager;

import java.io.Serializable;

public class RateKindBean implements Serializable {
    private String name;
    private String countryFlag;
    /**
     * The price is stored as text, so callers must parse it before doing any arithmetic.
     */
    private String priceToUSDT;
    private String symbol;

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getName() {
        return name;
    }

    public String getPriceToUSDT() {
        return priceToUSDT;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceToUSDT(String priceToUSDT) {
        this.priceToUSDT = priceToUSDT;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
