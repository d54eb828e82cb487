package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Whether the request did what it asked.
 */
public class BooleanResponse extends BaseResponse {
    private boolean data;

    public boolean getData() {
        return data;
    }
}
