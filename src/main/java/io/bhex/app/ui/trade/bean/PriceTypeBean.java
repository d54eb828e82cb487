/*
 * Pairs a display name with a PRICE_TYPE value. The constructor sets both and the setters can
 * replace either later; neither path checks for null, so the getters return whatever was last
 * stored.
 */
package io.bhex.app.ui.trade.bean;

import io.bhex.app.enums.PRICE_TYPE;

public class PriceTypeBean {

    private String priceName;

    private PRICE_TYPE priceType;

    public PriceTypeBean(String priceName, PRICE_TYPE priceType) {
        this.priceName = priceName;
        this.priceType = priceType;
    }

    public String getPriceName() {
        return priceName;
    }

    public PRICE_TYPE getPriceType() {
        return priceType;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public void setPriceType(PRICE_TYPE priceType) {
        this.priceType = priceType;
    }
}
