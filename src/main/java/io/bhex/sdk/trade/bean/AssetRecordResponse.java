package io.bhex.sdk.trade.bean;

import io.bhex.baselib.network.response.BaseResponse;

public class AssetRecordResponse extends BaseResponse {
    public static class RecordBean {
    }
}
