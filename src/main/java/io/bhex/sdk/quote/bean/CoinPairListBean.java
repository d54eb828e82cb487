package io.bhex.sdk.quote.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * A list of pairs; the body is a JSON array (wrapped as "array").
 */
public class CoinPairListBean extends BaseResponse {
    private List<CoinPairBean> array;

    public List<CoinPairBean> getArray() {
        return array;
    }
}
