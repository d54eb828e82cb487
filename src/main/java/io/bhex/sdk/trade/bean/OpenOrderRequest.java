package io.bhex.sdk.trade.bean;

/**
 * Paging of an order history request: the last order id of the page before.
 */
public class OpenOrderRequest {
    public String orderPageId;
}
