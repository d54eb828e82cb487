package io.bhex.sdk.trade.bean;

import io.bhex.baselib.network.response.BaseResponse;

public class AssetListResponse extends BaseResponse {
    public static class BalanceBean {
    }
}
