/*
 * Pairs a buy and a sell string under an int index; the values are set through the constructor and
 * can be changed through the setters, and nothing links index to a position or checks the strings.
 */
package io.bhex.sdk.grid.bean;

public class CurrentEntrustBean {

    private String buy;
    private int index;
    private String sell;

    /**
     * Arguments come in the order index, buy, sell, which differs from the field declaration
     * order, so callers must not swap buy and sell.
     */
    public CurrentEntrustBean(int index, String buy, String sell) {
        this.index = index;
        this.buy = buy;
        this.sell = sell;
    }

    public String getBuy() {
        return buy;
    }

    public int getIndex() {
        return index;
    }

    public String getSell() {
        return sell;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }
}
