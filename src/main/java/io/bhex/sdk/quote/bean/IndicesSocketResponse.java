package io.bhex.sdk.quote.bean;

import java.util.List;

import io.bhex.sdk.trade.bean.IndicesBean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Index values pushed on the "index" topic.
 */
public class IndicesSocketResponse extends BaseResponse {
    private List<IndicesBean> data;

    public List<IndicesBean> getData() {
        return data;
    }
}
