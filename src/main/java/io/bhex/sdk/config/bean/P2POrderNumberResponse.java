package io.bhex.sdk.config.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * How many P2P orders of the user are still open.
 */
public class P2POrderNumberResponse extends BaseResponse {
    private Integer data;

    public Integer getData() {
        return data;
    }
}
