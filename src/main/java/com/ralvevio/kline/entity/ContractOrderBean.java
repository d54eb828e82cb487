/*
 * Holds one contract order for display. Price, amount, side, symbol id, order id and the open flag
 * are fixed when the object is built. Order type, trigger text, color and an on-screen Rect can be
 * set later, and the getters return whatever was last set.
 */
package com.ralvevio.kline.entity;

import android.graphics.Rect;

public class ContractOrderBean {
    private final boolean isOpenOrder;
    private final float price;
    private final String amount;
    private final String side;
    private final String symbolId;
    private final String orderId;
    /**
     * Starts as an empty string, so getOrderType returns "" rather than null until setOrderType is
     * called; triggerText below works the same way.
     */
    private String orderType = "";
    private String triggerText = "";
    /**
     * Null until setPosition runs. The getter hands back the stored Rect itself, so changes made
     * through that reference show up in this bean.
     */
    private Rect position;

    /**
     * isOpen fills isOpenOrder. All six values are final and cannot be replaced after this point.
     */
    public ContractOrderBean(boolean isOpen, float price, String amount, String side, String symbolId, String orderId) {
        this.isOpenOrder = isOpen;
        this.price = price;
        this.amount = amount;
        this.side = side;
        this.symbolId = symbolId;
        this.orderId = orderId;

    }

    /**
     * A field even though it is declared after the constructor; it reads 0 until setColor is
     * called.
     */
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

    public String getOrderType() {
        return orderType;
    }

    public Rect getPosition() {
        return position;
    }

    public float getPrice() {
        return price;
    }

    public String getSide() {
        return side;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public String getTriggerText() {
        return triggerText;
    }

    public boolean isOpenOrder() {
        return isOpenOrder;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPosition(Rect position) {
        this.position = position;
    }

    public void setTriggerText(String triggerText) {
        this.triggerText = triggerText;
    }
}
