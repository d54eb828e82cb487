package io.bhex.sdk.login.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The order id that ties a sent verification code to the request that checks it.
 */
public class OrderParamResponse extends BaseResponse {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
