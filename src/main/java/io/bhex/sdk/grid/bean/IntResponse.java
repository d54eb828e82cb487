package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * A number answer, e.g. a count.
 */
public class IntResponse extends BaseResponse {
    private Integer data;

    public Integer getData() {
        return data;
    }
}
