/*
 * Holds two strings, an order id and an index, and adds no logic; both stay null until their
 * setters run.
 */
package io.bhex.sdk.login.bean;

import io.bhex.baselib.network.response.BaseResponse;

public class FindPwdSend2FAVerifyCodeResponse extends BaseResponse {
    private String orderId;
    private String index;

    public String getIndex() {
        return index;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
