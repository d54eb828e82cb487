package io.bhex.sdk.config.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * How many quick-buy orders of the user are still open.
 */
public class QuickOrderNumberResponse extends BaseResponse {
    private Integer data;

    public Integer getData() {
        return data;
    }
}
