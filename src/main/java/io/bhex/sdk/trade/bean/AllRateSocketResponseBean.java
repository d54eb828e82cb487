package io.bhex.sdk.trade.bean;

/**
 * A push of a topic that the app relays as it is.
 */
public class AllRateSocketResponseBean {
    public String topic;
    public Object data;
}
