package io.bhex.sdk.quote.bean;

/**
 * The net value of a leveraged token.
 */
public class NetValueBean {
    public String symbol;
    public String price;
}
