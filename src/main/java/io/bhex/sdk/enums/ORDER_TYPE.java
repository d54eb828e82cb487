package io.bhex.sdk.enums;

/**
 * The order lists of the trade screen: open orders, open plan orders and their histories.
 */
public enum ORDER_TYPE {
    ORDER_TYPE_GENERAL_ENTRUSTMENT(0),
    ORDER_TYPE_PLANNING_ENTRUSTMENT(1),
    ORDER_TYPE_HISTOREY_GENERAL_ENTRUSTMENT(2),
    ORDER_TYPE_HISTOREY_PLANNING_ENTRUSTMENT(3);

    private final int orderType;

    ORDER_TYPE(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderType() {
        return orderType;
    }
}
