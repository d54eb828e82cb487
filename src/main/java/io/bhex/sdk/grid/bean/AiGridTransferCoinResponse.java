package io.bhex.sdk.grid.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The coins that AI grid transfers can be filtered by.
 */
public class AiGridTransferCoinResponse extends BaseResponse {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
