package io.bhex.sdk.quote.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Tickers, from the ticker request or the "realtimes" topic.
 */
public class TickerListBean extends BaseResponse {
    private List<TickerBean> data;

    public List<TickerBean> getData() {
        return data;
    }
}
