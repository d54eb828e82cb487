package io.bhex.sdk.trade.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Orders of the user that changed, pushed on the "order" topic.
 */
public class OrderSocketResponse extends BaseResponse {
    public List<OrderBean> data;
}
