/*
 * Mutable holder for one order's id, type, amount, symbol id, side, price, status and color,
 * filled entirely through setters. Nothing is set at construction: the string fields stay null and
 * price and color stay 0 until their setters run.
 */
package com.ralvevio.kline.entity;

public class OrderBean {
    private String orderId;
    private String type;
    private String amount;
    private String symbolId;
    private String side;
    /**
     * Only price is numeric; amount is kept as text, so callers must parse it themselves before
     * doing arithmetic with it.
     */
    private float price;
    private String status;
    private int color;

    public String getAmount() {
        return amount;
    }

    public int getColor() {
        return color;
    }

    public String getOrderId() {
        return orderId;
    }

    public float getPrice() {
        return price;
    }

    public String getSide() {
        return side;
    }

    public String getStatus() {
        return status;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSymbolId(String symbolId) {
        this.symbolId = symbolId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
