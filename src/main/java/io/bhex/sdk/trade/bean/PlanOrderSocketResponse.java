package io.bhex.sdk.trade.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Plan orders of the user that changed, pushed on the "plan_order" topic.
 */
public class PlanOrderSocketResponse extends BaseResponse {
    public List<PlanOrderBean> data;
}
