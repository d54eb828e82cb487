package io.bhex.sdk.trade.bean;

import io.bhex.baselib.network.response.BaseResponse;

public class AssetDataResponse extends BaseResponse {
    public static class ArrayBean {
    }
}
