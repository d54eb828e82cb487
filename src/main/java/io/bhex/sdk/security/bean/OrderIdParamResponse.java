package io.bhex.sdk.security.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The order id of a sent verification code; the request that checks the code names it.
 */
public class OrderIdParamResponse extends BaseResponse {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
