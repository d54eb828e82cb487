/*
 * Response bean whose data is a single string, null when the answer has none.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * A text answer.
 */
public class StringResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
