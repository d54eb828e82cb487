package io.bhex.sdk.trade.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Balances of the user that changed, pushed on the "balance" topic.
 */
public class AssetListSocketResponse extends BaseResponse {
    public List<AssetListResponse.BalanceBean> data;
}
