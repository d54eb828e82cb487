package io.bhex.sdk.trade.bean;

import java.io.Serializable;

/**
 * A spot plan order: when the last price reaches triggerPrice it places an order (type LIMIT at
 * price, or MARKET). status ORDER_NEW, ORDER_FILLED (triggered), ORDER_CANCELED or ORDER_REJECTED.
 */
public class PlanOrderBean implements Serializable {
    private String orderId;
    private String clientOrderId;
    private String accountId;
    private String exchangeId;
    private String symbolId;
    private String symbolName;
    private String baseTokenId;
    private String baseTokenName;
    private String quoteTokenId;
    private String quoteTokenName;
    private String triggerPrice;
    private String price;
    private String quantity;
    private String type;
    private String side;
    private String status;
    private String executedOrderId;
    private String time;
    private String updateTime;

    public String getOrderId() {
        return orderId;
    }

    public String getClientOrderId() {
        return clientOrderId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public String getBaseTokenId() {
        return baseTokenId;
    }

    public String getBaseTokenName() {
        return baseTokenName;
    }

    public String getQuoteTokenId() {
        return quoteTokenId;
    }

    public String getQuoteTokenName() {
        return quoteTokenName;
    }

    public String getTriggerPrice() {
        return triggerPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getType() {
        return type;
    }

    public String getSide() {
        return side;
    }

    public String getStatus() {
        return status;
    }

    public String getExecutedOrderId() {
        return executedOrderId;
    }

    public String getTime() {
        return time;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
