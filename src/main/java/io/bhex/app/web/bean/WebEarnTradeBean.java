package io.bhex.app.web.bean;

/**
 * Arguments of the EarnDetail bridge call: the earn product to open.
 */
public class WebEarnTradeBean {
    public String productType;
    public String productId;
}
