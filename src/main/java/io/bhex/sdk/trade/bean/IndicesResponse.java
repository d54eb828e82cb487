package io.bhex.sdk.trade.bean;

import java.util.Map;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Index values by index id.
 */
public class IndicesResponse extends BaseResponse {
    public Map<String, IndicesBean> data;
}
