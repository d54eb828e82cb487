/*
 * Holds one matched buy-and-sell order pair as a plain mutable bean. The pair-level fields
 * describe the trading symbol, its two coins, the status and the profit, while the nested BuyBean
 * and SellBean each describe one side's order. Values go in through the setters and come back out
 * through the getters with no validation or conversion in between. The outer class and both nested
 * classes implement Serializable, so a whole pair and its two sides can be serialized as one
 * object.
 */
package io.bhex.sdk.grid.bean;

import java.io.Serializable;

/**
 * Every field, including the nested sides, must stay serializable. Serializing a pair also
 * serializes its buy and sell objects, so adding a non-serializable field type would make Java
 * serialization throw NotSerializableException at runtime.
 */
public class TransactoinOrderPairsBean implements Serializable {

    private String baseCoin;
    /**
     * Null until setBuy is called, so code reading getBuy() must handle a pair whose buy side was
     * never set; the same holds for sell.
     */
    private BuyBean buy;
    /**
     * displayStatus and displayStatusCode are stored independently. Nothing here keeps the text
     * and the code in step, so calling one setter leaves the other unchanged.
     */
    private String displayStatus;
    private int displayStatusCode;
    /**
     * Profit and the order amounts are kept as strings, so values pass through exactly as given
     * with no floating-point rounding. Any arithmetic needs the caller to parse them first, for
     * example with BigDecimal.
     */
    private String profit;
    private String quoteCoin;
    private SellBean sell;
    private String status;
    private String symbol;
    /**
     * The pair has its own updateTime, separate from each side's. The long and int fields default
     * to 0 when never set, unlike the String fields, which default to null.
     */
    private long updateTime;

    public String getBaseCoin() {
        return baseCoin;
    }

    public BuyBean getBuy() {
        return buy;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public int getDisplayStatusCode() {
        return displayStatusCode;
    }

    public String getProfit() {
        return profit;
    }

    public String getQuoteCoin() {
        return quoteCoin;
    }

    public SellBean getSell() {
        return sell;
    }

    public String getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setBaseCoin(String baseCoin) {
        this.baseCoin = baseCoin;
    }

    public void setBuy(BuyBean buy) {
        this.buy = buy;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setDisplayStatusCode(int displayStatusCode) {
        this.displayStatusCode = displayStatusCode;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setQuoteCoin(String quoteCoin) {
        this.quoteCoin = quoteCoin;
    }

    public void setSell(SellBean sell) {
        this.sell = sell;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * BuyBean and SellBean declare the same seven fields but are distinct types, so a BuyBean
     * cannot be passed where a SellBean is expected. A field change to one side has to be repeated
     * on the other by hand to keep them alike.
     */
    public static class BuyBean implements Serializable {

        /**
         * direction is stored as given; neither nested class checks that it matches the side it is
         * held in.
         */
        private String direction;
        private String fee;
        private String orderStatus;
        private String qty;
        /**
         * totalAmount, qty and unitPrice are separate strings. Nothing computes any of them from
         * the others or checks that they agree.
         */
        private String totalAmount;
        private String unitPrice;
        private long updateTime;

        public String getDirection() {
            return direction;
        }

        public String getFee() {
            return fee;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getQty() {
            return qty;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Mirrors BuyBean field for field and is what getSell() returns.
     */
    public static class SellBean implements Serializable {

        private String direction;
        private String fee;
        private String orderStatus;
        private String qty;
        private String totalAmount;
        private String unitPrice;
        private long updateTime;

        public String getDirection() {
            return direction;
        }

        public String getFee() {
            return fee;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getQty() {
            return qty;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
