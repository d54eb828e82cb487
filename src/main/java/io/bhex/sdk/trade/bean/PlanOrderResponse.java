package io.bhex.sdk.trade.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Plan orders; the body is a JSON array (wrapped as "array").
 */
public class PlanOrderResponse extends BaseResponse {
    private List<PlanOrderBean> array;

    public List<PlanOrderBean> getArray() {
        return array;
    }

    public void setArray(List<PlanOrderBean> array) {
        this.array = array;
    }
}
