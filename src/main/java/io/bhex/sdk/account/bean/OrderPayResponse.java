/*
 * Response for an order payment, carrying orderId, clientOrderId and a status, all kept as plain
 * Strings with getters and setters.
 */
package io.bhex.sdk.account.bean;

import io.bhex.baselib.network.response.BaseResponse;

public class OrderPayResponse extends BaseResponse {
    private String clientOrderId;
    private String orderId;
    private String status;

    public String getClientOrderId() {
        return clientOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
