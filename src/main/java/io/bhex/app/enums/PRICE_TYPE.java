package io.bhex.app.enums;

/**
 * The price kinds an order can be placed at (PriceTypeBean pairs one with its display name).
 */
public enum PRICE_TYPE {
    LIMIT,
    MARKET
}
