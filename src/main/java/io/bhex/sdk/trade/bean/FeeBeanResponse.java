package io.bhex.sdk.trade.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Whether the user may withdraw a token, and why not.
 */
public class FeeBeanResponse extends BaseResponse {
    private boolean allowWithdraw;
    private String refuseReason;

    public boolean isAllowWithdraw() {
        return allowWithdraw;
    }

    public String getRefuseReason() {
        return refuseReason;
    }
}
