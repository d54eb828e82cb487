package io.bhex.sdk.trade.bean;

/**
 * A spot plan order: when the last price reaches triggerPrice it places an order (type LIMIT at
 * price, or MARKET). status ORDER_NEW, ORDER_FILLED (triggered), ORDER_CANCELED or ORDER_REJECTED.
 * The fields it shares with OrderBean come from there; origQty is its quantity.
 */
public class PlanOrderBean extends OrderBean {
    private String triggerPrice;
    private String quantity;
    private String executedOrderId;

    public String getTriggerPrice() {
        return triggerPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    @Override
    public String getOrigQty() {
        return quantity;
    }

    public String getExecutedOrderId() {
        return executedOrderId;
    }
}
