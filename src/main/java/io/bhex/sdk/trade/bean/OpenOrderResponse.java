package io.bhex.sdk.trade.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Orders; the body is a JSON array (wrapped as "array").
 */
public class OpenOrderResponse extends BaseResponse {
    private List<OrderBean> array;

    public List<OrderBean> getArray() {
        return array;
    }

    public void setArray(List<OrderBean> array) {
        this.array = array;
    }
}
