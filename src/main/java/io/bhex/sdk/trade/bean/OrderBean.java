/*
 * Parsed spot order, as returned by TradeApi's create, cancel and order lists, and the element of
 * the order socket push; PlanOrderBean extends it. Every number is a decimal string, and there are
 * no setters, so the fields are filled only by the parser.
 */
package io.bhex.sdk.trade.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

/**
 * A spot order: type LIMIT or MARKET, side BUY or SELL, status NEW, PARTIALLY_FILLED, FILLED or
 * CANCELED; origQty is in the base token (the quote amount for a market buy), times are ms.
 */
public class OrderBean extends BaseResponse implements Serializable {
    /**
     * The server's order id; cancelOrder takes it, and the last one of a history page becomes
     * from_order_id for the next page.
     */
    private String orderId;
    /**
     * The id sent on create, or the millisecond time createOrder generated in its place.
     */
    private String clientOrderId;
    private String accountId;
    private String exchangeId;
    private String symbolId;
    private String symbolName;
    private String baseTokenId;
    private String baseTokenName;
    private String quoteTokenId;
    private String quoteTokenName;
    /**
     * For a MARKET order this is not a limit, since createOrder sends price as an empty string.
     */
    private String price;
    /**
     * Its unit depends on type and side (see the class doc), so check both before showing this
     * value or comparing it with other quantities.
     */
    private String origQty;
    private String executedQty;
    private String executedAmount;
    private String avgPrice;
    private String type;
    private String side;
    /**
     * A plain string; code that compares it must match the exact spellings given in the class doc.
     */
    private String status;
    /**
     * Times in milliseconds as strings; parse them to long before formatting.
     */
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

    public String getPrice() {
        return price;
    }

    /**
     * PlanOrderBean overrides this to return its own quantity field instead.
     */
    public String getOrigQty() {
        return origQty;
    }

    public String getExecutedQty() {
        return executedQty;
    }

    public String getExecutedAmount() {
        return executedAmount;
    }

    public String getAvgPrice() {
        return avgPrice;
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

    public String getTime() {
        return time;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
